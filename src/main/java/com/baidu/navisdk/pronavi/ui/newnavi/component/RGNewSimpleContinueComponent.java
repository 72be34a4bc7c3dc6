package com.baidu.navisdk.pronavi.ui.newnavi.component;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/** The "continue navigation" button of the simple guide: in the simple ETA bar, shown while the user browses the map. */
public class RGNewSimpleContinueComponent extends RGNewContinueComponent {

    public RGNewSimpleContinueComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGNewSimpleContinueComponent";
    }

    @Override
    public int containerId() {
        // Same button behavior, placed in the simple ETA bar's own continue container.
        return com.baidu.navisdk.embed.R.id.bnav_rg_simple_eta_continue_container;
    }
}
