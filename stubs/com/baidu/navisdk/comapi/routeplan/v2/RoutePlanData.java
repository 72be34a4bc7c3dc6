// Stand-in for the routing engine's route-plan result data (RoutePlanData); no member is read.
package com.baidu.navisdk.comapi.routeplan.v2;

public class RoutePlanData {
}
