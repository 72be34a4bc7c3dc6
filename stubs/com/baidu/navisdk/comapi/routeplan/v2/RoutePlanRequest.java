// Stand-in for the routing engine's route-plan request (RoutePlanRequest): the nodes, scene, preference and extras.
package com.baidu.navisdk.comapi.routeplan.v2;

import android.os.Bundle;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import java.util.ArrayList;

public class RoutePlanRequest {
    public RoutePlanNode startNode;
    public RoutePlanNode endNode;
    public ArrayList<RoutePlanNode> viaNodes;
    public int scene;
    public int subScene;
    public int preference;
    public int netMode;
    public int mode;
    public int intent;
    public Object extraObject;
    public Bundle extraBundle;

    /** How guidance on the route is started: entry is where it was started from. */
    public static class GuidanceParams {
        public int entry;
    }

    public final GuidanceParams guidanceParams = new GuidanceParams();

    public GuidanceParams getGuidanceParams() {
        return guidanceParams;
    }
}
