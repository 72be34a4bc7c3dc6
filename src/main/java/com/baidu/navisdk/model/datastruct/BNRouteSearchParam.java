package com.baidu.navisdk.model.datastruct;

import android.os.Bundle;

import java.util.ArrayList;

/** The parameters of a route calculation: start, vias, end, entry, scene, preference and extra data. */
public class BNRouteSearchParam implements Cloneable {
    private RoutePlanNode startNode;
    private RoutePlanNode endNode;
    /**
     * Never null: setViaNodes turns null into an empty list. The setter keeps the caller's own
     * list, so the caller's later changes show here.
     */
    private ArrayList<RoutePlanNode> viaNodes = new ArrayList<>();
    private int entry;
    private int scene;
    private int subScene;
    private int preference;
    /** How the route is planned: 2 from route data the server sent (in the extra data). */
    private int planMode;
    private Bundle extraData = new Bundle();

    public RoutePlanNode getStartNode() {
        return startNode;
    }

    public void setStartNode(RoutePlanNode startNode) {
        this.startNode = startNode;
    }

    public RoutePlanNode getEndNode() {
        return endNode;
    }

    public void setEndNode(RoutePlanNode endNode) {
        this.endNode = endNode;
    }

    public void setPlanMode(int planMode) {
        this.planMode = planMode;
    }

    public ArrayList<RoutePlanNode> getViaNodes() {
        return viaNodes;
    }

    public void setViaNodes(ArrayList<RoutePlanNode> viaNodes) {
        this.viaNodes = viaNodes == null ? new ArrayList<>() : viaNodes;
    }

    /**
     * The index must be in 0..size, or ArrayList throws IndexOutOfBoundsException.
     */
    public void addViaNode(int index, RoutePlanNode node) {
        viaNodes.add(index, node);
    }

    /** Start, vias and end in route order (null ends left out). */
    public ArrayList<RoutePlanNode> getNodeList() {
        // A new list each call, so changing it leaves this param alone. Example: start A, vias
        // [B], no end gives [A, B].
        ArrayList<RoutePlanNode> nodes = new ArrayList<>();
        if (startNode != null) {
            nodes.add(startNode);
        }
        nodes.addAll(viaNodes);
        if (endNode != null) {
            nodes.add(endNode);
        }
        return nodes;
    }

    public int getEntry() {
        return entry;
    }

    public void setEntry(int entry) {
        this.entry = entry;
    }

    public int getScene() {
        return scene;
    }

    public int getSubScene() {
        return subScene;
    }

    public int getPreference() {
        return preference;
    }

    public Bundle getExtraData() {
        return extraData;
    }

    public void setExtraData(Bundle extraData) {
        // May be set to null; clone then keeps null.
        this.extraData = extraData;
    }

    /** A copy with its own via list and extra data; the nodes themselves are shared. */
    @Override
    public BNRouteSearchParam clone() {
        try {
            // super.clone copies the ints and node references. Only the via list and bundle get
            // their own copies, and the Bundle copy still shares the values inside it.
            BNRouteSearchParam copy = (BNRouteSearchParam) super.clone();
            copy.viaNodes = new ArrayList<>(viaNodes);
            copy.extraData = extraData == null ? null : new Bundle(extraData);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "BNRouteSearchParam(start=" + startNode + ", vias=" + viaNodes + ", end=" + endNode + ", entry=" + entry
                + ", scene=" + scene + ", preference=" + preference + ", planMode=" + planMode + ", extra=" + extraData + ")";
    }
}
