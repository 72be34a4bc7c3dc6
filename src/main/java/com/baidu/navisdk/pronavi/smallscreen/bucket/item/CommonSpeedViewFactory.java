/*
 * Builds the common speed view for the small-screen speed item on first demand. RGSSSpeedItem
 * hands this factory to a lazy holder, so invoke runs once, when the item first asks for the view.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket.item;

import android.widget.FrameLayout;

import com.baidu.navisdk.pronavi.smallscreen.speed.RGSSSpeedView;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class CommonSpeedViewFactory extends Lambda<RGSSSpeedView> implements Function0<RGSSSpeedView> {
    public final RGSSSpeedItem speedItem;
    public final RGUiContext uiContext;

    public CommonSpeedViewFactory(RGUiContext uiContext, RGSSSpeedItem speedItem) {
        super(0);
        this.uiContext = uiContext;
        this.speedItem = speedItem;
    }

    @Override
    @NotNull
    public final RGSSSpeedView invoke() {
        RGSSSpeedView view = new RGSSSpeedView(uiContext, null, 0, 6, null);
        // Both sides come from getSpeedViewWidth, so the view is square (a 120 px size gives
        // 120×120). FrameLayout params are margin params, so the item's later style refresh can
        // resize them in place.
        view.setLayoutParams(new FrameLayout.LayoutParams(speedItem.getSpeedViewWidth(),
                speedItem.getSpeedViewWidth()));
        return view;
    }
}
