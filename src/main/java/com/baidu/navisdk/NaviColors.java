package com.baidu.navisdk;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.DimenUtil;

/** Colours the guidance's views share. */
public final class NaviColors {
    private NaviColors() {
    }

    /** The translucent mask laid over content that is not active, in the day or night style. */
    public static int getMaskColor() {
        // Read on each call rather than cached, so callers get the resource's current value.
        return DimenUtil.getColor(R.color.nsdk_navi_mask_color);
    }
}
