package com.baidu.navisdk.pronavi.ui.hud;

import android.os.Bundle;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 * The HUD (head-up display) mode of the guidance page. This build has no HUD view: entering the HUD states
 * ("HUD", "HUDMirror") is logged.
 */
public class RGHUDComponent extends RGUiComponent<RGUiContext> {

    public RGHUDComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGHUDComponent";
    }

    @Override
    public void onEnterFSM(String orgState, String destState, Bundle params) {
        super.onEnterFSM(orgState, destState, params);
        // The isEnabled check comes first, so the message is not built when logging is off. Every
        // other destination state is ignored.
        if (LogUtil2.PRO_NAV.isEnabled() && ("HUD".equals(destState) || "HUDMirror".equals(destState))) {
            LogUtil2.PRO_NAV.e(logTag, "onEnterFSM: " + orgState + " -> " + destState);
        }
    }
}
