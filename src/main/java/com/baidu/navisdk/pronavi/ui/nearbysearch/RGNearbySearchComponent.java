package com.baidu.navisdk.pronavi.ui.nearbysearch;

import android.os.Bundle;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 * The nearby search of the guidance page (gas stations, parking ... along the way). This build has no search panel:
 * entering the "NearbySearch" state is logged.
 */
public class RGNearbySearchComponent extends RGUiComponent<RGUiContext> {

    public RGNearbySearchComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGNearbySearchComponent";
    }

    @Override
    public void onEnterFSM(String orgState, String destState, Bundle params) {
        super.onEnterFSM(orgState, destState, params);
        // The isEnabled check comes first, so the message is not built when logging is off. Other
        // destination states are ignored.
        if (LogUtil2.PRO_NAV.isEnabled() && "NearbySearch".equals(destState)) {
            LogUtil2.PRO_NAV.e(logTag, "onEnterFSM: " + orgState + " -> " + destState);
        }
    }
}
