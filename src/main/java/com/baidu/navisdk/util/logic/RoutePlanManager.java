package com.baidu.navisdk.util.logic;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import androidx.annotation.NonNull;

/**
 * The start and end of the car route last planned (the SDK's route-plan manager hands them over);
 * nodes without a position before the first plan.
 */
public final class RoutePlanManager {
    private static final RoutePlanManager INSTANCE = new RoutePlanManager();
    /**
     * Both nodes start as empty nodes, so the NonNull getters never return null before the first
     * setPlan.
     */
    private volatile RoutePlanNode startNode = new RoutePlanNode();
    private volatile RoutePlanNode endNode = new RoutePlanNode();

    private RoutePlanManager() {
    }

    public static RoutePlanManager getInstance() {
        return INSTANCE;
    }

    /**
     * The start and end are two separate volatile writes, so a reader between them can get the new
     * start with the previous end.
     */
    public void setPlan(@NonNull BNRoutePlanNode start, @NonNull BNRoutePlanNode end) {
        startNode = toNode(start);
        endNode = toNode(end);
    }

    @NonNull
    public RoutePlanNode getStartNode() {
        return startNode;
    }

    @NonNull
    public RoutePlanNode getEndNode() {
        return endNode;
    }

    private static RoutePlanNode toNode(BNRoutePlanNode node) {
        // Degrees become integer micro-degrees, rounded, latitude first: 39.9151 becomes 39915100.
        // Since 180 * 1e6 < 2^31, every valid coordinate fits an int.
        return new RoutePlanNode((int) Math.round(node.latitude * 1e6), (int) Math.round(node.longitude * 1e6), 0,
                node.name, node.description, null);
    }
}
