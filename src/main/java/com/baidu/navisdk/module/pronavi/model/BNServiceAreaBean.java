package com.baidu.navisdk.module.pronavi.model;

import java.util.HashMap;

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
    private final HashMap<String, Object> extras = new HashMap<>();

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

    @Override
    public String toString() {
        return "BNServiceAreaBean(type=" + type + ", addDist=" + addDist + ", distance=" + distance + ", roadName=" + roadName
                + ", directionName=" + directionName + ", parkLotUid=" + parkLotUid + ", extras=" + extras + ")";
    }
}
