/*
 * Listens to route-plan results. When a new route is built, it resets the yaw state kept in two
 * models: the route-guide model's yawing flag and the yaw model's status live data.
 */
package com.baidu.navisdk.pronavi.logic.service.yaw;

import android.os.Bundle;

import com.baidu.navisdk.comapi.routeplan.v2.BNRoutePlanListenerV2;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanData;
import com.baidu.navisdk.pronavi.data.model.RouteGuideModel;
import com.baidu.navisdk.pronavi.data.model.YawModel;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;

/**
 * Leaving the route (yaw): once a new route is built (plan results 2 and 18) the car is on a route again, so the
 * guidance is no longer yawing (yaw status 0).
 */
public final class RGYawService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    private final YawModel yawModel;
    private final RouteGuideModel routeGuideModel;

    public RGYawService(C context) {
        super(context);
        yawModel = context.getModel(YawModel.class);
        routeGuideModel = context.getModel(RouteGuideModel.class);
    }

    @Override
    public String getFuncName() {
        return "RGYawService";
    }

    @Override
    public BNRoutePlanListenerV2 getRoutePlanListener() {
        return new BNRoutePlanListenerV2() {
            @Override
            public String getName() {
                return "RGYawService";
            }

            @Override
            public void onRoutePlan(int type, int subType, RoutePlanData data, Bundle extData) {
                // Plan results other than 2 and 18 are ignored, so any other plan outcome leaves
                // both yaw values as they were.
                if (type == 2 || type == 18) {
                    routeGuideModel.setIsYawing(false, true);
                    // postValue can be called from any thread. Observers get status 0 later, on
                    // the main thread, after the yawing flag above has already changed.
                    yawModel.getYawStatusLiveData().postValue(0);
                }
            }
        };
    }
}
