package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.DimenUtil;

/** Sizes of the guide panel that other views of the page lay themselves out by. */
public final class GuidePanelSizeManager {
    private static final GuidePanelSizeManager INSTANCE = new GuidePanelSizeManager();

    public static GuidePanelSizeManager getInstance() {
        return INSTANCE;
    }

    /** Width in pixels of the guide panel at the left of the landscape screen. */
    public int getLeftPanelWidth() {
        // Read from the dimension resource on each call; nothing is cached here.
        return DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_land_left_panel_width_new);
    }
}
