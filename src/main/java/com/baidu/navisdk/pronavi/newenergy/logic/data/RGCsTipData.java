package com.baidu.navisdk.pronavi.newenergy.logic.data;

import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationInfo;
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

/** The charge station tip: the station ahead (or the exit to a side-line station) and its distance. */
public final class RGCsTipData {
    private int type;
    private int distance;
    private String name;
    private String id;
    /**
     * Read back through isGetOffHighway.
     */
    private boolean sdeLine;
    private int totalCount;
    private int routeId;
    private GeoPoint location;
    /** The recommendation boards of the tip and the stations it names. */
    private final ArrayList<DestRecBoardData> rectBoardDataList = new ArrayList<>();
    private final ArrayList<ChargeStationInfo> chargeStationList = new ArrayList<>();

    public ArrayList<DestRecBoardData> getRectBoardDataList() {
        return rectBoardDataList;
    }

    public ArrayList<ChargeStationInfo> getChargeStationList() {
        return chargeStationList;
    }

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

    /** The station's id. */
    public String getUid() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** Whether the station lies off the highway (reached by its exit). */
    public boolean isGetOffHighway() {
        return sdeLine;
    }

    public void setSdeLine(boolean sdeLine) {
        this.sdeLine = sdeLine;
    }

    /** How many charge stations the route passes. */
    public int getTotalChargeStationOnWay() {
        return totalCount;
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
        rectBoardDataList.clear();
        rectBoardDataList.addAll(other.rectBoardDataList);
        chargeStationList.clear();
        chargeStationList.addAll(other.chargeStationList);
    }

    @Override
    public String toString() {
        // The two lists are left out of the text.
        return "RGCsTipData(type=" + type + ", distance=" + distance + ", name=" + name + ", id=" + id + ", sdeLine=" + sdeLine
                + ", totalCount=" + totalCount + ", routeId=" + routeId + ", location=" + location + ")";
    }
}
