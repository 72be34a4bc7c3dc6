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
}
