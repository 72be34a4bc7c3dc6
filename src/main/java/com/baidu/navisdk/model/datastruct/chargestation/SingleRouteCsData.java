package com.baidu.navisdk.model.datastruct.chargestation;

import java.util.ArrayList;
import java.util.HashMap;

/** The charge stations along one route, in route order, and the groups some of them stand for (by station id). */
public final class SingleRouteCsData {
    private final int routeId;
    private final ArrayList<Object> csList = new ArrayList<>();
    private final HashMap<String, CsGroup> groups = new HashMap<>();

    public SingleRouteCsData(int routeId) {
        this.routeId = routeId;
    }

    public int getRouteId() {
        return routeId;
    }

    public ArrayList<Object> getCsList() {
        return csList;
    }

    public CsGroup getGroup(String id) {
        // Null when no group has this id.
        return groups.get(id);
    }

    public void putGroup(CsGroup group) {
        // A group with an id already present replaces the earlier one.
        groups.put(group.getId(), group);
    }
}
