/*
 * A no-argument Kotlin function that RGSpeedItem passes to LazyKt.lazy, so that the common-style
 * SpeedView is built only once, on first access, within the given UI context.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed;

import android.widget.FrameLayout;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.speed.SpeedView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class CommonSpeedViewInitializer extends Lambda<SpeedView> implements Function0<SpeedView> {
    public final RGUiContext uiContext;

    public final RGSpeedItem speedItem;

    public CommonSpeedViewInitializer(RGUiContext uiContext, RGSpeedItem speedItem) {
        super(0);
        this.uiContext = uiContext;
        this.speedItem = speedItem;
    }

    @Override
    @NotNull
    public final SpeedView invoke() {
        SpeedView view = new SpeedView(this.uiContext, null, 0);
        // The width is used for both sides, so the view is square. It is read once at creation, so
        // a later switch into or out of iCar mode does not resize this view.
        view.setLayoutParams(new FrameLayout.LayoutParams(this.speedItem.getSpeedViewWidth(), this.speedItem.getSpeedViewWidth()));
        return view;
    }
}
