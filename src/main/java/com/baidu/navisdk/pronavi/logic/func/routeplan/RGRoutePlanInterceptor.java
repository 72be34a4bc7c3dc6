package com.baidu.navisdk.pronavi.logic.func.routeplan;

import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanRequest;

/** Takes over a route calculation of the guidance: when it accepts the request, the guidance does not calculate it. */
public interface RGRoutePlanInterceptor {
    /**
     * Return true to take the request; false leaves the guidance to calculate it.
     */
    boolean accept(RoutePlanRequest request);
}
