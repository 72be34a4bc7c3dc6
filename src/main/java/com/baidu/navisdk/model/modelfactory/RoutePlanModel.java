package com.baidu.navisdk.model.modelfactory;

import android.content.Context;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.pronavi.data.model.RGCommonM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;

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

    /**
     * Two separate writes: a reader on another thread may see the new start with the old end.
     */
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

    public String getStartName(Context context, boolean full) {
        return nameOf(startNode);
    }

    public String getEndName(boolean full) {
        return nameOf(endNode);
    }

    private static String nameOf(RoutePlanNode node) {
        // A null node or null name gives "".
        return node == null || node.getName() == null ? "" : node.getName();
    }

    /** Whether the car is on a highway or elevated road now. */
    public boolean isHighRoad() {
        // Reads the guidance state at call time; nothing is cached here.
        return RouteGuideModel.getInstance().isHighWay();
    }

    /** The engine's main road / side road / bridge state now (3 on a bridge, 4 under it); 0 when not known. */
    public int getBridgeState() {
        RGBaseLogicContext context = RouteGuideController.getInstance().getLogicContext();
        // No logic context, or no value yet, reads as 0.
        Integer state = context == null ? null : context.getModel(RGCommonM.class).getMainAuxiliaryBridgeType().getValue();
        return state == null ? 0 : state;
    }
}
