package com.baidu.navisdk.module.newguide;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMLaneLineView;
import com.baidu.navisdk.ui.util.DimenUtil;

/** The guidance page's top guide panel: its height, and the lane lines under it. */
public final class NewGuideManager {
    private static final NewGuideManager INSTANCE = new NewGuideManager();

    public static NewGuideManager getInstance() {
        return INSTANCE;
    }

    /** Height in pixels the top guide panel takes on the screen. */
    public int getTopPanelHeight() {
        // Read from the resource on each call; nothing is cached here.
        return DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_top_guide_panel_height);
    }

    /** The lane lines shown under the guide panel, in the container, in the day (true) or night style. */
    public RGMMLaneLineView createLaneLineView(Context context, ViewGroup container, boolean dayStyle) {
        // A new view on every call; the caller keeps and attaches it.
        RGMMLaneLineView view = new RGMMLaneLineView(context, container, null, 101);
        view.updateStyle(dayStyle);
        return view;
    }
}
