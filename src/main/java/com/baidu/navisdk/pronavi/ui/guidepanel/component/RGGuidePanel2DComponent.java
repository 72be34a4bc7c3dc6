/*
 * Places a 2D guide panel in the page's guide-panel container and feeds it panel models. A
 * subclass creates guidePanel and registers observer on its live data. The observer switches the
 * full-panel mode and passes each model on to the panel. onDestroy releases both the panel and the
 * device-state view.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component;

import android.content.res.Configuration;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RGMultiGuidePanelShowModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanel2DView;
import com.baidu.navisdk.pronavi.ui.guidepanel.RGSimpleGuideDeviceStateView;

/**
 * The 2D guide panel component: puts its panel view in the page's guide-panel container and shows each panel model
 * it observes (a guide without a turn fills the whole panel); the device state shows with the panel.
 */
public class RGGuidePanel2DComponent extends RGUiComponent<RGUiContext> {
    /**
     * Created by subclasses in their content-view step and null until then, so every use checks it
     * first.
     */
    public RGGuidePanel2DView guidePanel;
    public RGSimpleGuideDeviceStateView deviceStateView;

    /**
     * Kept as one final instance so a subclass can remove exactly the observer it added. A null
     * model is ignored; show type 2 turns the full panel on and any other type turns it off.
     */
    public final Observer<RGMultiGuidePanelShowModel> observer = model -> {
        if (model != null) {
            setFullPanelShown(model.getPanelShowType() == 2);
            if (guidePanel != null) {
                guidePanel.updatePanelData(model);
            }
        }
    };

    public RGGuidePanel2DComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public int containerId() {
        return R.id.bnav_rg_guide_panel_container;
    }

    public ViewGroup getPanelContainer() {
        return containerView;
    }

    public int getCurrentOrientation() {
        return orientation;
    }

    public boolean isLandscape() {
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void setFullPanelShown(boolean full) {
        if (guidePanel != null) {
            guidePanel.setFullPanelShown(full);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (guidePanel != null) {
            guidePanel.destroy();
        }
        if (deviceStateView != null) {
            deviceStateView.dispose();
        }
    }
}
