/*
 * Publishes route information to a shared model when a route plan build succeeds during guidance.
 * onCreate fetches the RGSwitchRouteM model from the context. The listener from
 * getRoutePlanListener reacts only to scene 18, checks two controller flags, fills a Bundle from
 * the route guider, tags it with the callback event id and sets it on the model's live data.
 * onCreate must run before callbacks arrive, or nothing is posted.
 */
package com.baidu.navisdk.pronavi.logic.service.switchroute;

import android.os.Bundle;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.comapi.routeplan.v2.BNRoutePlanListenerV2;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanData;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.data.model.RGSwitchRouteM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.util.common.LogUtil2;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * <pre>
 *
 * desc   : pronavi系列导航：换路场景service
 * </pre>
 */
public final class RGSwitchRouteService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {

    @Nullable
    public RGSwitchRouteM switchRoute;

    /**
     * 初始化
     */
    public RGSwitchRouteService(@NotNull C context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, switchRoute stays null and the listener silently drops every successful
        // build.
        switchRoute = context.getModel(RGSwitchRouteM.class);
    }

    @Override
    @NotNull
    public String getFuncName() {
        return "RGSwitchRouteService";
    }

    @Override
    @NotNull
    public BNRoutePlanListenerV2 getRoutePlanListener() {
        return new BNRoutePlanListenerV2() {
            @NotNull
            @Override
            public String getName() {
                return tag;
            }

            @Override
            public void onRoutePlan(int routePlanScene, int callbackEventId, @Nullable RoutePlanData routePlanData, @Nullable Bundle bundle) {
                // Any other scene falls through and is ignored.
                if (routePlanScene == 18) { // RP_BUILD_SUCCESS
                    // Each guard below returns without posting and logs only when PRO_NAV logging
                    // is enabled. A success is therefore published only once a route was
                    // calculated and the other-route check was called.
                    if (!RouteGuideController.getInstance().hasCalcRoute()) {
                        if (LogUtil2.PRO_NAV.isEnabled()) {
                            LogUtil2.PRO_NAV.e(tag, "RP_BUILD_SUCCESS return by hasCalcRoute fail");
                        }
                        return;
                    }
                    if (!RouteGuideController.getInstance().hasCallCheckOtherRoute()) {
                        if (LogUtil2.PRO_NAV.isEnabled()) {
                            LogUtil2.PRO_NAV.e(tag, "RP_BUILD_SUCCESS return by hasCallCheckOtherRoute fail");
                        }
                        return;
                    }
                    // 算路成功
                    Bundle bdInfoBundle = new Bundle();
                    // Fills the fresh bundle in place from the guider.
                    BNRouteGuider.getInstance().getRouteInfoInUniform(3, bdInfoBundle);
                    // Written after the fill, so the callback event id replaces any "subType"
                    // value the guider may have put there.
                    bdInfoBundle.putInt("subType", callbackEventId);
                    if (switchRoute != null) {
                        final SafeMutableLiveData<Bundle> liveData = switchRoute.getLiveData();
                        if (liveData != null) {
                            // Each successful build sets a new bundle, so observers of the model
                            // get one update per build.
                            liveData.setValue(bdInfoBundle);
                        }
                    }
                }
            }
        };
    }
}
