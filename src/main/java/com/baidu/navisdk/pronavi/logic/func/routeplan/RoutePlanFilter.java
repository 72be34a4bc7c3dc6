/*
 * Declares a single test that decides whether an online route plan is accepted.
 */
package com.baidu.navisdk.pronavi.logic.func.routeplan;

import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanInfo;

import org.jetbrains.annotations.NotNull;

public interface RoutePlanFilter {

    boolean accept(@NotNull RoutePlanInfo onlineRoutePlan);
}
