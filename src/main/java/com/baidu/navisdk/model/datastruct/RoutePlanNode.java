/*
 * Holds one route-plan point as plain public fields that any caller can read or overwrite. The
 * position is kept as two ints and converted to and from a GeoPoint on each access, with a null
 * point stored as GeoPoint.INVALID_VALUE in both fields. The getters and setters only read and
 * write the fields, and toString gives a short form for logs.
 */
package com.baidu.navisdk.model.datastruct;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/** A route-plan point: position (degrees x 1e5), name, description, uid, how it was chosen and where it lies. */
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
    public String floorId;
    public String cityName;
    /** The route engine's park type of the node (see ParkUtils). */
    public int parkType;

    public RoutePlanNode() {
    }

    /**
     * Takes latitude before longitude, the reverse of the GeoPoint argument order in getGeoPoint;
     * both values are stored as given, with no check.
     */
    public RoutePlanNode(int lat, int lon, int coordType, String name, String description, String uid) {
        this.latitudeE6 = lat;
        this.longitudeE6 = lon;
        this.coordType = coordType;
        this.name = name;
        this.description = description;
        this.uid = uid;
    }

    /** A node at the point (an invalid one when null), chosen as from says. */
    public RoutePlanNode(GeoPoint point, int from, String name, String description) {
        // Goes through setGeoPoint so that a null point leaves both coordinates at
        // GeoPoint.INVALID_VALUE rather than at the default 0.
        setGeoPoint(point);
        this.from = from;
        this.name = name;
        this.description = description;
    }

    /**
     * Builds a new GeoPoint on every call, longitude first, so changing the returned point does
     * not move this node.
     */
    public GeoPoint getGeoPoint() {
        return new GeoPoint(longitudeE6, latitudeE6);
    }

    /**
     * Both coordinates are set together; a null point marks the node invalid rather than placing
     * it at 0,0.
     */
    public void setGeoPoint(GeoPoint point) {
        longitudeE6 = point == null ? GeoPoint.INVALID_VALUE : point.getLongitudeE6();
        latitudeE6 = point == null ? GeoPoint.INVALID_VALUE : point.getLatitudeE6();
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
    public int getIconType() { return iconType; }
    public int getDistrictID() { return districtID; }
    public String getFloorId() { return floorId; }
    public void setFloorId(String floorId) { this.floorId = floorId; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public int getParkType() { return parkType; }
    public void setParkType(int parkType) { this.parkType = parkType; }

    @Override
    public String toString() {
        // Leaves out description, coordType and the district, floor, city and park fields, so logs
        // show only identity, position, source and node type.
        return "RoutePlanNode(name=" + name + ", uid=" + uid + ", " + longitudeE6 + "," + latitudeE6 + ", from=" + from
                + ", nodeType=" + nodeType + ")";
    }
}
