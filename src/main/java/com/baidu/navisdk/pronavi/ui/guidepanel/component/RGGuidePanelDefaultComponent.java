package com.baidu.navisdk.pronavi.ui.guidepanel.component;

import android.view.View;

import com.baidu.navisdk.pronavi.data.vm.routeguide.RGGuidePanelDefaultViewVM;
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGGuidePanelModeViewVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanel2DView;

/**
 * The classic guide panel of the phone page: the default panel view model's guide (turn, distance and road of the
 * next manoeuvre). It shows in the classic guide panel mode (1, also while no mode is set) and hides in the 3D (2) and
 * AR (3) modes, whose panels show instead.
 */
public class RGGuidePanelDefaultComponent extends RGGuidePanel2DComponent {
    private RGGuidePanelDefaultViewVM panelVM;

    public RGGuidePanelDefaultComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGGuidePanelDefaultComponent";
    }

    @Override
    public View onContentViewCreate(int orientation, View parentModuleContentView) {
        // The panel is made once and the same view is returned on every later content-view
        // creation, such as a turn of the screen.
        if (guidePanel == null) {
            guidePanel = new RGGuidePanel2DView(uiContext.getContext());
        }
        return guidePanel;
    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        panelVM = uiContext.getViewModel(RGGuidePanelDefaultViewVM.class);
        RGGuidePanelModeViewVM modeVM = uiContext.getViewModel(RGGuidePanelModeViewVM.class);
        // Without a mode view model the panel shows as in mode 1 and never follows mode changes.
        if (modeVM == null) {
            showForMode(1);
            return;
        }
        showForMode(modeVM.getCurGuidePanelMode());
        // A null mode counts as the classic mode 1.
        modeVM.getGuidePanelMode().observe(this, mode -> showForMode(mode == null ? 1 : mode));
    }

    /**
     * Only mode 1 shows the container. Showing observes the guide data with the shared observer,
     * and hiding removes it, so a hidden panel gets no updates. LiveData ignores a repeated
     * observe of the same observer by the same owner, and it gives a re-added observer the latest
     * value.
     */
    private void showForMode(int mode) {
        boolean show = mode == 1;
        if (containerView != null) {
            containerView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        // Visibility is still set when there is no panel view model; only the data stays
        // unobserved.
        if (panelVM == null) {
            return;
        }
        if (show) {
            panelVM.getGuideViewLiveData().observe(this, observer);
        } else {
            panelVM.getGuideViewLiveData().removeObserver(observer);
        }
    }
}
