/*
 * A no-argument Kotlin function that RGSpeedItem passes to LazyKt.lazy, so that the
 * SpeedViewCompat used for the I_HIGH_SPEED style is built only once, on first access.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed;

import android.widget.FrameLayout;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.speed.SpeedViewCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class IHighSpeedViewInitializer extends Lambda<SpeedViewCompat> implements Function0<SpeedViewCompat> {
    public final RGUiContext uiContext;

    public final RGSpeedItem speedItem;

    public IHighSpeedViewInitializer(RGUiContext uiContext, RGSpeedItem speedItem) {
        super(0);
        this.uiContext = uiContext;
        this.speedItem = speedItem;
    }

    @Override
    @NotNull
    public final SpeedViewCompat invoke() {
        SpeedViewCompat view = new SpeedViewCompat(this.uiContext, null, 0);
        // The width is used for both sides, so the view is square. It is read once at creation, so
        // a later switch into or out of iCar mode does not resize this view.
        view.setLayoutParams(new FrameLayout.LayoutParams(this.speedItem.getSpeedViewWidth(), this.speedItem.getSpeedViewWidth()));
        return view;
    }
}
