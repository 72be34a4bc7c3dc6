// Stand-in for the routing engine's info on a computed route plan (RoutePlanInfo); no member is read.
package com.baidu.navisdk.comapi.routeplan.v2;

public class RoutePlanInfo {
}
