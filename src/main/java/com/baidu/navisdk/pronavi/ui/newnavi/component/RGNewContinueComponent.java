/*
 * Shows a tap-to-continue button only while the guidance state machine is in BrowseMap. The
 * button's visibility is set from the current state when it is created and updated on each state
 * entry. A tap runs the state machine's exit-browsing transition.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * The "continue navigation" button: it shows while the user browses the map (the guidance UI's state "BrowseMap")
 * and, tapped, leaves browsing so the map follows the car again.
 */
public class RGNewContinueComponent extends RGUiComponent<RGUiContext> {
    public static final String BROWSE_STATE = "BrowseMap";
    private TextView continueButton;

    public RGNewContinueComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGNewContinueComponent";
    }

    @Override
    public int containerId() {
        return R.id.bnav_rg_continue_container;
    }

    @Override
    public View onContentViewCreate(int orientation, View parentModuleContentView) {
        continueButton = (TextView) JarUtils.inflate(uiContext.getContext(), R.layout.nsdk_layout_rg_continue_navi, null);
        continueButton.setOnClickListener(v -> exitBrowse());
        // The button can be created after BrowseMap was entered, so its first visibility comes
        // from the current state rather than waiting for the next transition.
        continueButton.setVisibility(uiContext.isCurrentState(BROWSE_STATE) ? View.VISIBLE : View.GONE);
        return continueButton;
    }

    private void exitBrowse() {
        // Without a state machine the tap does nothing.
        if (uiContext.getStateMachine() != null) {
            uiContext.getStateMachine().run("退出游览态");
        }
    }

    @Override
    public void onEnterFSM(String orgState, String destState, Bundle params) {
        super.onEnterFSM(orgState, destState, params);
        if (continueButton != null) {
            // Entering any state other than BrowseMap hides the button.
            continueButton.setVisibility(BROWSE_STATE.equals(destState) ? View.VISIBLE : View.GONE);
        }
    }
}
