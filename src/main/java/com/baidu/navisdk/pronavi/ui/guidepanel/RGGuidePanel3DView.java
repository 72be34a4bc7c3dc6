/*
 * Wraps an inflated 3D panel layout and fills it through RGGuidePanel2DView.showGuide, the same
 * filling the 2D panel uses. The lane lines are shown or hidden apart from the guide data.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RG3DGuidePanelShowModel;

/** The guide panel over the 3D (lane-level) map: turn, distance and road of the next manoeuvre, and the lane lines. */
public final class RGGuidePanel3DView extends FrameLayout {
    private final View panel;
    private final View laneContainer;

    public RGGuidePanel3DView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.nsdk_layout_rg_guide_panel_3d, this, true);
        panel = findViewById(R.id.nsdk_rg_gp_3d_panel);
        laneContainer = findViewById(R.id.nsdk_rg_gp_lane_container);
    }

    public void updateShowModel(RG3DGuidePanelShowModel model) {
        if (model != null) {
            RGGuidePanel2DView.showGuide(panel, model);
            // Brings a fully transparent view back to opaque when the model asks for the panel,
            // e.g. after the alpha was set to 0. Partial alpha values are left unchanged.
            if (model.isShowGuidePanel && getAlpha() == 0f) {
                setPanelAlpha(1f);
            }
        }
    }

    public void setPanelAlpha(float alpha) {
        setAlpha(alpha);
    }

    public void setLaneLineVisible(boolean visible) {
        laneContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
