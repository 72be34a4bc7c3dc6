// Stand-in for the routing engine's route-plan result listener (BNRoutePlanListenerV2).
package com.baidu.navisdk.comapi.routeplan.v2;

import android.os.Bundle;

public interface BNRoutePlanListenerV2 {
    String getName();

    default void onRoutePlan(int type, int subType, RoutePlanData data, Bundle extData) {
    }

    /** Whether results are to reach this listener on the main thread. */
    default boolean mustOnMainThread() {
        return true;
    }
}
