/*
 * Describes the current-speed display used during interval speed checks. Each override answers a
 * query from SpeedViewCompat with a fixed drawable, color or layout id. The choice depends only on
 * the over-speed flag or on car mode. The only object built here is the animation helper, which is
 * bound to the inner view.
 */
package com.baidu.navisdk.pronavi.ui.intervalspeed;

import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.speed.SpeedViewCompat;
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
public final class IntervalSpeedPanelView extends SpeedViewCompat {

    // 默认参数构造：mask 的位标记哪些参数取默认值
    public IntervalSpeedPanelView(RGUiContext uiContext, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0. For example, mask
        // 6 gives (uiContext, null, 0).
        this(uiContext, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public IntervalSpeedPanelView(@NotNull RGUiContext uiContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(uiContext, attrs, defStyleAttr);
    }

    @Override
    public int getBgResId(boolean overSpeed) {
        return R.drawable.bnav_common_speed_bg;
    }

    @Override
    public int getInnerViewResId(boolean isOver) {
        // The inner view switches between the over-speed and normal drawables, while the
        // background stays the same in both states.
        return isOver ? R.drawable.bn_rg_ic_2d_speed_over_inner : R.drawable.bn_rg_ic_2d_speed_normal_inner;
    }

    @Override
    public int getOuterViewBgResId(boolean isOver) {
        // Returns 0 in both states, whatever the flag.
        return 0;
    }

    @Override
    public int getInnerBaseBgViewResId(boolean isOver) {
        // When over speed, the base layer uses the same drawable as the inner view; otherwise it
        // gets 0.
        return isOver ? R.drawable.bn_rg_ic_2d_speed_over_inner : 0;
    }

    @Override
    public int getLayoutId() {
        // Car mode is read on every call, so the layout chosen depends on the mode at the moment
        // of the call.
        return CarModeUtil.INSTANCE.isCarMode() ? R.layout.bnav_layout_rg_icar_speed_view : R.layout.bnav_layout_rg_2d_speed_view;
    }

    @Override
    public int getTextColorId(boolean overSpeed) {
        return overSpeed ? R.color.nsdk_interval_cur_over_speed_color : R.color.nsdk_interval_cur_speed_color;
    }

    @Override
    @NotNull
    public SpeedAnimationHelper getRealAnimationHelper() {
        View mInnerView = getMInnerView();
        // Throws if the inner view is still null, so this must run only after the inner view
        // exists.
        Intrinsics.checkNotNull(mInnerView);
        return new BNIntervalSpeedAnimationHelper(this, mInnerView);
    }

    @Override
    @NotNull
    public Typeface getSpeedUnitStyle() {
        // Style 1 is Typeface.BOLD, as the message on the next line names.
        Typeface typeface = Typeface.defaultFromStyle(1);
        Intrinsics.checkNotNullExpressionValue(typeface, "defaultFromStyle(Typeface.BOLD)");
        return typeface;
    }
}
