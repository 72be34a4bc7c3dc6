package com.baidu.navisdk.model.datastruct;

/** A route-plan point: position (degrees x 1e6), name, description, uid and how it was chosen. */
public class RoutePlanNode {
    public int latitudeE6;
    public int longitudeE6;
    public int coordType;
    public String name;
    public String description;
    public String uid;
    public int from;
    public int nodeType;
    public int districtID;
    public int iconType;
    public boolean isUserPokingPoint;

    public RoutePlanNode() {
    }

    public RoutePlanNode(int lat, int lon, int coordType, String name, String description, String uid) {
        this.latitudeE6 = lat;
        this.longitudeE6 = lon;
        this.coordType = coordType;
        this.name = name;
        this.description = description;
        this.uid = uid;
    }

    public int getLatitudeE6() { return latitudeE6; }
    public int getLongitudeE6() { return longitudeE6; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public String getUID() { return uid; }
    public void setUID(String uid) { this.uid = uid; }
    public void setFrom(int from) { this.from = from; }
    public void setNodeType(int nodeType) { this.nodeType = nodeType; }
    public void setDistrictID(int districtID) { this.districtID = districtID; }
    public void setIconType(int iconType) { this.iconType = iconType; }
}
