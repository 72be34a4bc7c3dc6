// Stand-in for the routing engine's route-plan result listener (BNRoutePlanListenerV2).
package com.baidu.navisdk.comapi.routeplan.v2;

import android.os.Bundle;

public abstract class BNRoutePlanListenerV2 {
    public abstract String getName();

    public void onRoutePlan(int type, int subType, RoutePlanData data, Bundle extData) {
    }
}
