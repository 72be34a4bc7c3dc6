/*
 * Describes the current-speed view used during interval speed checks, built on SpeedView. Each
 * override returns a fixed drawable, color or layout id. The choice depends only on the over-speed
 * flag or on whether car mode is active. The animation helper is created around this view and its
 * inner view, which must already exist when it is requested.
 */
package com.baidu.navisdk.pronavi.ui.intervalspeed;

import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.speed.SpeedView;
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimationHelper;
import com.baidu.navisdk.pronavi.ui.speed.helper.BNIntervalSpeedAnimationHelper;
import com.baidu.navisdk.pronavi.util.CarModeUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 区间测速：当前速度view
 */
public final class IntervalSpeedView extends SpeedView {

    // 默认参数构造：mask 的位标记哪些参数取默认值
    public IntervalSpeedView(RGUiContext uiContext, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        // Bit 2 makes attrs null and bit 4 makes defStyleAttr 0. For example, mask 4 keeps attrs
        // but passes 0.
        this(uiContext, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public IntervalSpeedView(@NotNull RGUiContext uiContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(uiContext, attrs, defStyleAttr);
    }

    @Override
    public int getBgResId(boolean overSpeed) {
        return R.drawable.bnav_common_speed_bg;
    }

    @Override
    public int getInnerViewResId(boolean isOver) {
        // Only the inner drawable changes with speeding; the background from getBgResId is
        // constant.
        return isOver ? R.drawable.bn_rg_ic_2d_speed_over_inner : R.drawable.bn_rg_ic_2d_speed_normal_inner;
    }

    @Override
    public int getOuterViewBgResId(boolean isOver) {
        // No outer background id is supplied in either state.
        return 0;
    }

    @Override
    public int getInnerBaseBgViewResId(boolean isOver) {
        // The over-speed base layer reuses the inner over drawable; the normal state returns 0.
        return isOver ? R.drawable.bn_rg_ic_2d_speed_over_inner : 0;
    }

    @Override
    public int getLayoutId() {
        // Car mode is checked each time the layout id is requested.
        return CarModeUtil.INSTANCE.isCarMode() ? R.layout.bnav_layout_rg_icar_speed_view : R.layout.bnav_layout_rg_2d_speed_view;
    }

    @Override
    public int getTextColorId(boolean overSpeed) {
        // Text color is the only styling here that changes between normal and over speed.
        return overSpeed ? R.color.nsdk_interval_cur_over_speed_color : R.color.nsdk_interval_cur_speed_color;
    }

    @Override
    @NotNull
    public SpeedAnimationHelper getRealAnimationHelper() {
        View mInnerView = getMInnerView();
        // Fails fast with an exception if the inner view has not been set yet.
        Intrinsics.checkNotNull(mInnerView);
        return new BNIntervalSpeedAnimationHelper(this, mInnerView);
    }

    @Override
    @NotNull
    public Typeface getSpeedUnitStyle() {
        // 1 is Typeface.BOLD, so the speed unit is drawn in bold.
        Typeface typeface = Typeface.defaultFromStyle(1);
        Intrinsics.checkNotNullExpressionValue(typeface, "defaultFromStyle(Typeface.BOLD)");
        return typeface;
    }
}
