/*
 * A small-screen digital readout for interval speed checks. It is a HighSpeedSpeedView whose
 * layout is inflated through the UI helper under the widget key "interval_speed", and its
 * animations are handled by a BNIntervalSpeedAnimationHelper built around its inner view.
 */
package com.baidu.navisdk.pronavi.smallscreen.intervalSpeed;

import android.util.AttributeSet;
import android.view.View;

import com.baidu.navisdk.pronavi.smallscreen.speed.HighSpeedSpeedView;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.speed.helper.BNIntervalSpeedAnimationHelper;
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimationHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 小屏-区间测速-数字
 */
public final
class BNSSIntervalSpeedDigitalView extends HighSpeedSpeedView {
    /**
     * The bits in i choose default values: bit 2 replaces attrs with null and bit 4 replaces
     * defStyleAttr with 0. With i = 6, as BNSSIntervalSpeedView passes, both are replaced, so the
     * call becomes this(uiContext, null, 0).
     */
    public BNSSIntervalSpeedDigitalView(RGUiContext uiContext, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(uiContext, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void inflateLayout(@NotNull RGUiContext uiContext) {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        uiContext.getUiHelper().inflate(uiContext.getContext(), getLayoutId(), this, true, "interval_speed");
    }

    @Override
    @NotNull
    public SpeedAnimationHelper getRealAnimationHelper() {
        // The inner view must exist by now. checkNotNull throws a NullPointerException if it is
        // still null.
        View mInnerView = getMInnerView();
        Intrinsics.checkNotNull(mInnerView);
        return new BNIntervalSpeedAnimationHelper(this, mInnerView);
    }

    @JvmOverloads
    public BNSSIntervalSpeedDigitalView(@NotNull RGUiContext uiContext, @Nullable AttributeSet attrs,
                                        int i) {
        super(uiContext, attrs, i);
    }
}
