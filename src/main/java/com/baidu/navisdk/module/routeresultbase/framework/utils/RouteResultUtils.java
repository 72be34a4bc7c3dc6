package com.baidu.navisdk.module.routeresultbase.framework.utils;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

/** Facts about the route-result page (the route tabs before guidance). */
public final class RouteResultUtils {
    private RouteResultUtils() {
    }

    /** The route-result page's state: 1 while it is shown in front, 0 otherwise. */
    public static int getState() {
        // Reads the resumed flag on every call, so the answer holds only for that moment.
        return BaiduNaviManagerFactory.getRouteResultManager().resumed ? 1 : 0;
    }
}
