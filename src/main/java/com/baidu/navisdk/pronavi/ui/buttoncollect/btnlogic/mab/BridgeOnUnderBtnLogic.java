/*
 * Decides whether the button shows and what a tap does from one int that the route plan model
 * reports. onVisible and onClickAction each read that int afresh, so a tap acts on the state at
 * tap time rather than at the last check. onVisible also rewrites the title on the current button
 * data, so the title follows each visibility check.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.mab;

import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceInterface;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ARGBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonData;
import com.baidu.navisdk.ui.util.ClickUtils;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * On/under-bridge switch: shown while the engine tells the car is on a bridge (state 3) or under it (4), titled with
 * where the car is; a tap asks the engine for the route on the other level.
 */
public final class BridgeOnUnderBtnLogic extends ARGBtnLogic {
    private static final int ON_BRIDGE = 3;
    private static final int UNDER_BRIDGE = 4;

    /**
     * Falls back to 0 when the model is missing or is not a RoutePlanModel (instanceof is false on
     * null). Since 0 is neither 3 nor 4, the button then hides and taps do nothing.
     */
    private static int bridgeState() {
        Object model = ModelFactory.getInstance().getModel("RoutePlanModel");
        return model instanceof RoutePlanModel ? ((RoutePlanModel) model).getBridgeState() : 0;
    }

    @Override
    public boolean onClickAction(RGUiContext uiContext, View view, Object anyParam) {
        int state = bridgeState();
        // A fast repeat tap, or a state other than 3 or 4, is reported as not handled.
        if (ClickUtils.isFastClick() || (state != ON_BRIDGE && state != UNDER_BRIDGE)) {
            return false;
        }
        JNIGuidanceInterface guidance = JNIGuidanceControl.getInstance();
        // The tap counts as handled only when the guidance interface exists and calcOtherRoute
        // returns a non-negative value. The current state goes in as the second argument, e.g. 3
        // while on the bridge.
        return guidance != null && guidance.calcOtherRoute(1, state) >= 0;
    }

    @Override
    public boolean onVisible(RGUiContext uiContext) {
        int state = bridgeState();
        if (state != ON_BRIDGE && state != UNDER_BRIDGE) {
            return false;
        }
        ButtonData data = getCurrentData();
        if (data != null) {
            data.setTitle(JarUtils.getResources().getString(
                    state == ON_BRIDGE ? R.string.nsdk_string_rg_on_bridge : R.string.nsdk_string_rg_under_bridge));
        }
        return true;
    }
}
