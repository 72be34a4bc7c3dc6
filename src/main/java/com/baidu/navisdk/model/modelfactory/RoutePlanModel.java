package com.baidu.navisdk.model.modelfactory;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

/** The route planned last: its start and end (the route planning sets them) and the destination's route id. */
public final class RoutePlanModel {
    private volatile RoutePlanNode startNode;
    private volatile RoutePlanNode endNode;
    private volatile String destRouteId;
    private volatile String permitInfoIds;

    public RoutePlanNode getStartNode() {
        return startNode;
    }

    public RoutePlanNode getEndNode() {
        return endNode;
    }

    public void setNodes(RoutePlanNode start, RoutePlanNode end) {
        startNode = start;
        endNode = end;
    }

    public void setDestRouteId(String id) {
        destRouteId = id;
    }

    /** The truck permit ids the route is planned with; null when none. */
    public String getPermitInfoIds() {
        return permitInfoIds;
    }
}
