package com.baidu.navisdk.pronavi.newenergy.logic.data;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/** The charge station tip: the station ahead (or the exit to a side-line station) and its distance. */
public final class RGCsTipData {
    private int type;
    private int distance;
    private String name;
    private String id;
    private boolean sdeLine;
    private int totalCount;
    private int routeId;
    private GeoPoint location;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSdeLine(boolean sdeLine) {
        this.sdeLine = sdeLine;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setLocation(GeoPoint location) {
        this.location = location;
    }

    /** Takes over every value of the other tip. */
    public void update(RGCsTipData other) {
        type = other.type;
        distance = other.distance;
        name = other.name;
        id = other.id;
        sdeLine = other.sdeLine;
        totalCount = other.totalCount;
        routeId = other.routeId;
        location = other.location;
    }

    @Override
    public String toString() {
        return "RGCsTipData(type=" + type + ", distance=" + distance + ", name=" + name + ", id=" + id + ", sdeLine=" + sdeLine
                + ", totalCount=" + totalCount + ", routeId=" + routeId + ", location=" + location + ")";
    }
}
