/*
 * A small-screen panel display for interval speed checks, built on RGSSSpeedView. Its layout is
 * inflated through the UI helper under the widget key "interval_speed", and its animation helper
 * is a BNIntervalSpeedAnimationHelper built around its inner view.
 */
package com.baidu.navisdk.pronavi.smallscreen.intervalSpeed;

import android.util.AttributeSet;
import android.view.View;

import com.baidu.navisdk.pronavi.smallscreen.speed.RGSSSpeedView;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.speed.helper.BNIntervalSpeedAnimationHelper;
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimationHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 小屏-区间测速-仪表
 */
public final
class BNSSIntervalSpeedPanelView extends RGSSSpeedView {
    /**
     * Bit 2 of i replaces attrs with null and bit 4 replaces defStyleAttr with 0. For example, i =
     * 6 yields this(uiContext, null, 0), which is how BNSSIntervalSpeedView creates this panel.
     */
    public BNSSIntervalSpeedPanelView(RGUiContext uiContext, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(uiContext, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void inflateLayout(@NotNull RGUiContext uiContext) {
        // The layout is added directly to this view because attachToRoot is true.
        uiContext.getUiHelper().inflate(uiContext.getContext(), getLayoutId(), this, true, "interval_speed");
    }

    @Override
    @NotNull
    public SpeedAnimationHelper getRealAnimationHelper() {
        // checkNotNull throws a NullPointerException when the inner view has not been created yet.
        View mInnerView = getMInnerView();
        Intrinsics.checkNotNull(mInnerView);
        return new BNIntervalSpeedAnimationHelper(this, mInnerView);
    }

    @JvmOverloads
    public BNSSIntervalSpeedPanelView(@NotNull RGUiContext uiContext, @Nullable AttributeSet attrs,
                                      int i) {
        super(uiContext, attrs, i);
    }
}
