package com.baidu.navisdk.module.pronavi.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** A highway facility ahead on the route (service area, exit, charge station ...) as the engine reports it. */
public class BNServiceAreaBean {
    private int type;
    /** Route distance from the start to it, in metres. */
    private int addDist;
    /** Distance from the car to it, in metres. */
    private int distance;
    private String roadName;
    private String directionName;
    private String parkLotUid;
    /**
     * Values are untyped, so callers of getExtraValue cast them.
     */
    private final HashMap<String, Object> extras = new HashMap<>();
    private String uid;
    private String name;
    /** For an exit: 2 an entrance, 3 or 5 an exit. */
    private int entryExitType;
    private String exitCode;
    /** The via or end node of the route at this facility, if any. */
    private RouteNode routeNode;
    private boolean alert;
    /** The services it has (1 fuel, 2 charging, 8 parking, 64 toilets). */
    private final List<Integer> services = new ArrayList<>();
    private ServiceAreaDynaInfo dynaInfo;
    /** Whether it is the one the panel points out. */
    private boolean highlight;

    /** A node of the route (2 a via node, 4 the end) that lies at a facility. */
    public static class RouteNode {
        private int id;
        private int nodeType;

        public int getId() {
            return id;
        }

        public int getNodeType() {
            return nodeType;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAddDist() {
        return addDist;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getDirectionName() {
        return directionName;
    }

    public String getParkLotUid() {
        return parkLotUid;
    }

    public Object getExtraValue(String key) {
        return extras.get(key);
    }

    public boolean hasExtras() {
        return !extras.isEmpty();
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public int getEntryExitType() {
        return entryExitType;
    }

    public String getExitCode() {
        return exitCode;
    }

    public RouteNode getRouteNode() {
        return routeNode;
    }

    public boolean hasAlert() {
        return alert;
    }

    public List<Integer> getServices() {
        return services;
    }

    /**
     * The int is boxed, so contains compares service numbers by value.
     */
    public boolean hasService(int service) {
        return services.contains(service);
    }

    public ServiceAreaDynaInfo getDynaInfo() {
        return dynaInfo;
    }

    public boolean isHighlight() {
        return highlight;
    }

    /** The distance to it as shown: kilometres with one decimal from 1 km on, else metres. */
    public String getFormattedRemainDist() {
        // Locale.ROOT keeps a dot whatever the device locale. 1234 gives "1.2", 999 gives "999", a
        // negative distance "0".
        return distance >= 1000 ? String.format(Locale.ROOT, "%.1f", distance / 1000f) : String.valueOf(Math.max(distance, 0));
    }

    /**
     * Must use the same 1000 m threshold as getFormattedRemainDist, so change both together.
     */
    public String getRemainDistUnit() {
        return distance >= 1000 ? "公里" : "米";
    }

    @Override
    public String toString() {
        // Leaves out the exit, route node, alert, live info and highlight.
        return "BNServiceAreaBean(type=" + type + ", addDist=" + addDist + ", distance=" + distance + ", roadName=" + roadName
                + ", directionName=" + directionName + ", parkLotUid=" + parkLotUid + ", extras=" + extras + ", uid=" + uid
                + ", name=" + name + ", services=" + services + ")";
    }
}
