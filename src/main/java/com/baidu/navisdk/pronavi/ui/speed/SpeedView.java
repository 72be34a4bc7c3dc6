/*
 * Supplies the resource choices for a speed display built on BNSpeedView. The layout follows the
 * global car-mode flag, read at each call. The backgrounds, inner drawables and text color switch
 * on the over-speed flag passed in. The speed unit is drawn in the default bold typeface, and no
 * state is kept here.
 */
package com.baidu.navisdk.pronavi.ui.speed;

import android.graphics.Typeface;
import android.util.AttributeSet;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.speed.base.BNSpeedView;
import com.baidu.navisdk.pronavi.util.CarModeUtil;

import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpeedView extends BNSpeedView {

    @JvmOverloads
    public SpeedView(@NotNull RGUiContext uiContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(uiContext, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // Car mode is queried on every call, so the layout follows the flag at that moment.
        return CarModeUtil.INSTANCE.isCarMode()
                ? R.layout.bnav_layout_rg_icar_speed_view : R.layout.bnav_layout_rg_2d_speed_view;
    }

    @Override
    public int getBgResId(boolean isOverSpeed) {
        return R.drawable.bnav_common_speed_bg;
    }

    @Override
    public int getOuterViewBgResId(boolean isOverSpeed) {
        // Returns 0 for both states; 0 is never a valid Android resource id.
        return 0;
    }

    @Override
    public int getInnerBaseBgViewResId(boolean isOverSpeed) {
        // When over speed, this gives the same drawable as getInnerViewResId; otherwise 0.
        return isOverSpeed ? R.drawable.bn_rg_ic_2d_speed_over_inner : 0;
    }

    @Override
    public int getInnerViewResId(boolean isOverSpeed) {
        return isOverSpeed ? R.drawable.bn_rg_ic_2d_speed_over_inner
                : R.drawable.bn_rg_ic_2d_speed_normal_inner;
    }

    @Override
    public int getTextColorId(boolean isOverSpeed) {
        // This is a color resource id, not a resolved color value.
        return isOverSpeed ? R.color.bnav_speed_view_over_speed_text_color
                : R.color.bnav_speed_view_normal_speed_text_color;
    }

    /**
     * 获取时速单位的显示
     */
    @NotNull
    @Override
    public Typeface getSpeedUnitStyle() {
        Typeface defaultFromStyle = Typeface.defaultFromStyle(Typeface.BOLD);
        return defaultFromStyle;
    }
}
