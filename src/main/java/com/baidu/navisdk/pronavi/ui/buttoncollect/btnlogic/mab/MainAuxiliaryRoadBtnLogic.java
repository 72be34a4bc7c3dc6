/*
 * Decides whether the button shows and what a tap does from one int that the route plan model
 * reports. onVisible and onClickAction each read that int afresh, so a tap acts on the state at
 * tap time. onVisible also rewrites the title on the current button data on each check.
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
 * Main/side road switch: shown while the engine tells the car is on the main road (state 1) or the side road (2),
 * titled with where the car is; a tap asks the engine for the route on the other road.
 */
public final class MainAuxiliaryRoadBtnLogic extends ARGBtnLogic {
    private static final int MAIN_ROAD = 1;
    private static final int SIDE_ROAD = 2;

    /**
     * Falls back to 0 when the model is missing or is not a RoutePlanModel (instanceof is false on
     * null). Since 0 is neither 1 nor 2, the button then hides and taps do nothing.
     */
    private static int roadState() {
        Object model = ModelFactory.getInstance().getModel("RoutePlanModel");
        return model instanceof RoutePlanModel ? ((RoutePlanModel) model).getBridgeState() : 0;
    }

    @Override
    public boolean onClickAction(RGUiContext uiContext, View view, Object anyParam) {
        int state = roadState();
        // A fast repeat tap, or a state other than 1 or 2, is reported as not handled.
        if (ClickUtils.isFastClick() || (state != MAIN_ROAD && state != SIDE_ROAD)) {
            return false;
        }
        JNIGuidanceInterface guidance = JNIGuidanceControl.getInstance();
        // The tap counts as handled only when the guidance interface exists and calcOtherRoute
        // returns a non-negative value. The current state goes in as the second argument, e.g. 2
        // while on the side road.
        return guidance != null && guidance.calcOtherRoute(1, state) >= 0;
    }

    @Override
    public boolean onVisible(RGUiContext uiContext) {
        int state = roadState();
        if (state != MAIN_ROAD && state != SIDE_ROAD) {
            return false;
        }
        ButtonData data = getCurrentData();
        if (data != null) {
            data.setTitle(JarUtils.getResources().getString(
                    state == MAIN_ROAD ? R.string.nsdk_string_rg_in_main_road : R.string.nsdk_string_rg_in_side_road));
        }
        return true;
    }
}
