package com.baidu.navisdk.pronavi.ui.park.component;

import android.os.Bundle;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 * Saving where the car is parked, at the end of the guidance. This build has no save-parking panel; arriving
 * ("ArriveDest") is logged.
 */
public class RGSaveParkComponent extends RGUiComponent<RGUiContext> {

    public RGSaveParkComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGSaveParkComponent";
    }

    @Override
    public void onEnterFSM(String orgState, String destState, Bundle params) {
        super.onEnterFSM(orgState, destState, params);
        // Only the arrival at the destination is logged; other state changes pass without a trace
        // here.
        if (LogUtil2.PRO_NAV.isEnabled() && "ArriveDest".equals(destState)) {
            LogUtil2.PRO_NAV.e(logTag, "onEnterFSM: " + orgState + " -> " + destState);
        }
    }
}
