package com.baidu.navisdk.pronavi.ui.guidepanel;

import android.content.Context;

import com.baidu.navisdk.embed.R;

/** The guide panel of the in-car screen: the 2D panel in the in-car layout (a column at the screen's side). */
public final class RGGuidePanelICarView extends RGGuidePanel2DView {
    public RGGuidePanelICarView(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.nsdk_layout_rg_guide_panel_icar;
    }
}
