package com.baidu.navisdk.module.pronavi.constant;

import com.baidu.navisdk.embed.R;

/** Constants of the guidance: the turn icons, in the order of the engine's turn icon names (RouteGuideParams). */
public final class ProNaviConstant {
    /**
     * Indexed by the engine's turn icon number, so the order must match its list; an index outside
     * 0 to 9 throws.
     */
    public static final int[] gTurnIconID = {
            R.drawable.nsdk_drawable_rg_ic_turn_back, R.drawable.nsdk_drawable_rg_ic_turn_front,
            R.drawable.nsdk_drawable_rg_ic_turn_right_front, R.drawable.nsdk_drawable_rg_ic_turn_right,
            R.drawable.nsdk_drawable_rg_ic_turn_right_back, R.drawable.nsdk_drawable_rg_ic_turn_left_back,
            R.drawable.nsdk_drawable_rg_ic_turn_left, R.drawable.nsdk_drawable_rg_ic_turn_left_front,
            R.drawable.nsdk_drawable_rg_ic_turn_ring, R.drawable.nsdk_drawable_rg_ic_turn_dest};

    private ProNaviConstant() {
    }
}
