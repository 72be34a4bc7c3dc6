package com.baidu.navisdk.pronavi.logic.service.multiroute;

import android.os.Bundle;

import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.routeplan.v2.BNRoutePlanListenerV2;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanData;
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteStateM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;

/**
 * The routes of the plan the guidance may switch between: their number is that of the routing engine's route tabs,
 * taken when the guidance starts and again when a new route is built (plan results 2 and 18).
 */
public final class RGMultiRouteService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    private final MultiRouteStateM multiRouteModel;

    public RGMultiRouteService(C context) {
        super(context);
        multiRouteModel = context.getModel(MultiRouteStateM.class);
    }

    @Override
    public String getFuncName() {
        return "RGMultiRouteService";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read once at start, so the count is right before any plan result arrives.
        multiRouteModel.updateMultiRouteNum(BNRoutePlaner.getInstance().getRouteCount());
    }

    @Override
    public BNRoutePlanListenerV2 getRoutePlanListener() {
        // Each call makes a new listener; it goes by the service's name.
        return new BNRoutePlanListenerV2() {
            @Override
            public String getName() {
                return "RGMultiRouteService";
            }

            @Override
            public void onRoutePlan(int type, int subType, RoutePlanData data, Bundle extData) {
                // Only plan results 2 and 18 re-read the count; other results leave it as it was.
                // The count comes from the planner, not from the data passed in.
                if (type == 2 || type == 18) {
                    multiRouteModel.updateMultiRouteNum(BNRoutePlaner.getInstance().getRouteCount());
                }
            }
        };
    }
}
