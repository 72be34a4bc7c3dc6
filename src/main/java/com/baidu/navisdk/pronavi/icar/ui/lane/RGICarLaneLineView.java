/*
 * Lane line view with rounded bottom corners and its own icon, margin and divider sizes. The
 * constructor sets the log tag and reads the corner radius from a dimension. updateClipPath traces
 * square top corners and rounded bottom corners of that radius. Each size getter maps big and
 * medium to their own dimensions, and any other type to the small one.
 */
package com.baidu.navisdk.pronavi.icar.ui.lane;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneLineView;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.jar.JarUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RGICarLaneLineView extends RG3DLaneLineView {

    public RGICarLaneLineView(@NotNull Context context) {
        super(context, null, 0);
        setTAG("RGICarLaneLineView");
        setRadius(DimenUtil.getDimension(R.dimen.nsdk_rg_icar_lane_radius_size));
    }

    @Override
    public void updateClipPath(float cw, float ch) {
        // After reset the path starts at the top-left origin, runs along the top edge, then down
        // the right edge to where the corner arc begins.
        getClipPath().reset();
        getClipPath().lineTo(cw, 0);
        getClipPath().lineTo(cw, ch - getRadius());
        // Android's y axis points down, so a 0 to 90 degree sweep goes clockwise from (cw, ch-r)
        // to (cw-r, ch); with cw 100, ch 40 and r 8 the oval spans 84,24 to 100,40 and ends at
        // (92,40).
        getClipPath().arcTo(cw - 2 * getRadius(), ch - 2 * getRadius(), cw, ch,
                0, 90f, false);
        // Runs along the bottom to (r, ch); the next arc sweeps 90 to 180 degrees and ends at (0,
        // ch-r) on the left edge.
        getClipPath().lineTo(getRadius(), ch);
        getClipPath()
                .arcTo(0f, ch - 2 * getRadius(), 2 * getRadius(), ch, 90f, 90f, false);
        // Closing up the left edge to the origin leaves the top corners square.
        getClipPath().lineTo(0, 0);
    }

    @Override
    public int getLaneIconHeight(int type) {
        // Any type that is neither big nor medium, unknown values included, gets the small height.
        if (type == getLANE_IMAGE_BIG()) {
            return JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_icar_lane_line_big_icon);
        } else if (type == getLANE_IMAGE_MEDIUM()) {
            return
                    JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_icar_lane_line_middle_icon);
        } else {
            return
                    JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_icar_lane_line_small_icon);
        }
    }

    @Override
    public int getLaneIconWidth(int type) {
        if (type == getLANE_IMAGE_BIG()) {
            return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_27dp);
        } else if (type == getLANE_IMAGE_MEDIUM()) {
            return
                    JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_23dp);
        } else {
            return
                    JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_18dp);
        }
    }

    @Override
    @Nullable
    public Drawable getDividerDrawable() {
        Drawable tempDrawable;
        try {
            tempDrawable = JarUtils.getResources()
                    .getDrawable(com.baidu.navisdk.embed.R.drawable.nsdk_icar_ic_lane_dotted_line);
        } catch (Throwable e) {
            // Any failure while loading the drawable is caught, and a plain color drawable stands
            // in so a divider still shows.
            tempDrawable = new ColorDrawable(Color.parseColor("#cc77797A"));

        }

        return tempDrawable;
    }

    @Override
    public int getLaneIconHorizonMargin(int type) {
        if (type == getLANE_IMAGE_BIG()) {
            return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_7dp);
        } else if (type ==  getLANE_IMAGE_MEDIUM()) {
            return
                    JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_5dp);
        } else {
            return
                    JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_4dp);
        }
    }
}
