package com.baidu.navisdk.pronavi.ui.other;

import android.os.Bundle;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 * The common part of the guidance page, for what belongs to no panel: it names the page's state changes in the log.
 */
public class RGCommonComponent extends RGUiComponent<RGUiContext> {

    public RGCommonComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGCommonComponent";
    }

    /**
     * Runs the base class's handling first, then logs every state change of the page, whatever the
     * two states are.
     */
    @Override
    public void onEnterFSM(String orgState, String destState, Bundle params) {
        super.onEnterFSM(orgState, destState, params);
        if (LogUtil2.PRO_NAV.isEnabled() && true) {
            LogUtil2.PRO_NAV.e(logTag, "onEnterFSM: " + orgState + " -> " + destState);
        }
    }
}
