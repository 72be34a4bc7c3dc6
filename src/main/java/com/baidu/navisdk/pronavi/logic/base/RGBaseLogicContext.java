package com.baidu.navisdk.pronavi.logic.base;

import android.app.Activity;
import android.content.Context;

import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.config.CarLifeConfig;
import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.framework.interfaces.BNInterfaceManager;
import com.baidu.navisdk.framework.interfaces.IBNOpenSdkInterface;
import com.baidu.navisdk.module.pronavi.model.ProNaviModel;
import com.baidu.navisdk.pageframe.logic.BNStoreLogicContext;
import com.baidu.navisdk.pageframe.store.BNModelStore;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.util.DimenUtil;

/** The route-guidance page's logic context: its data, its models, the screen orientation and the guidance kind. */
public class RGBaseLogicContext extends BNStoreLogicContext {
    public final boolean isLand;
    public final ProNaviModel proNaviModel;

    public RGBaseLogicContext(Activity activity, BNDataCenter dataCenter, BNModelStore modelStore, boolean isLand,
            ProNaviModel proNaviModel) {
        // "RouteGuide" names this page to the store logic base.
        super(activity, "RouteGuide", dataCenter, modelStore);
        this.isLand = isLand;
        this.proNaviModel = proNaviModel;
    }

    /** The page passes its in-car mode as the fourth argument. */
    public boolean isICar() {
        // Same flag as isLand: both read the fourth constructor argument.
        return isLand;
    }

    public boolean isMockNavi() {
        // A null model is allowed, and it then counts as not mock.
        return proNaviModel != null && proNaviModel.isMockNavi();
    }

    public int getNaviType() {
        // 0 when there is no model.
        return proNaviModel == null ? 0 : proNaviModel.getNaviType();
    }

    /** The guidance runs on the phone itself, not on a car screen through CarLife or a car link. */
    public boolean isPhoneNavi() {
        // Global state is read on each call, so this follows CarLife or car-link changes during
        // guidance.
        return !CarLifeConfig.getInstance().isCarLifeEnabled() && !RouteGuideController.getInstance().isFromCarLink();
    }

    public boolean isNightMode() {
        return !DimenUtil.isDayStyle();
    }

    /** True when the guidance's UI state machine has entered one of the states. */
    public boolean isInFsmState(String... states) {
        return RouteGuideFSM.getInstance().hasState(states);
    }

    /** True when the state machine's current (top) state is one of the states. */
    public boolean isCurrentFsmState(String... states) {
        String current = RouteGuideFSM.getInstance().getCurrentState();
        for (String state : states) {
            // A null current state matches nothing, while a null entry in states throws.
            if (state.equals(current)) {
                return true;
            }
        }
        return false;
    }

    public int getScreenWidth() {
        return CarModeUtil.getScreenWidth();
    }

    public int getScreenHeight() {
        return CarModeUtil.getScreenHeight();
    }

    public String getCurrentFsmState() {
        return RouteGuideFSM.getInstance().getCurrentState();
    }

    public Context getAndroidContext() {
        return getContext();
    }

    public Context getApplicationContext() {
        // The same context as getAndroidContext.
        return getContext();
    }

    /** The interface of a host that embeds the guidance through the open SDK; null when there is none. */
    public IBNOpenSdkInterface getSdkInterface() {
        return BNInterfaceManager.getInstance().getOpenSdkInterface();
    }

    /** Calls the API the target (a component or service) registered, with message what and up to three arguments. */
    public ApiResult callApi(String target, int what, Object paramA, Object paramB, Object paramC) {
        // Each call builds a new request, and execute runs it and returns its result.
        return getApiHelper().newRequest(target).withWhat(what).setParamA(paramA).setParamB(paramB).setParamC(paramC)
                .execute();
    }
}
