package com.baidu.navisdk.pronavi.ui.enlarge;

import android.os.Bundle;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 * The enlarged road map (junction view) of the guidance page. The engine sends no junction images here: entering
 * the "EnlargeRoadmap" state is logged.
 */
public class RGEnlargeRoadMapComponent extends RGUiComponent<RGUiContext> {

    public RGEnlargeRoadMapComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGEnlargeRoadMapComponent";
    }

    @Override
    public void onEnterFSM(String orgState, String destState, Bundle params) {
        super.onEnterFSM(orgState, destState, params);
        // Logs only when the PRO_NAV log is on and the target state is "EnlargeRoadmap". The
        // parent's handling runs first in every case.
        if (LogUtil2.PRO_NAV.isEnabled() && "EnlargeRoadmap".equals(destState)) {
            LogUtil2.PRO_NAV.e(logTag, "onEnterFSM: " + orgState + " -> " + destState);
        }
    }
}
