/*
 * Holds one place from a search around the route: its name, uid and map point, set once in the
 * constructor and only read afterwards through getters.
 */
package com.baidu.navisdk.module.nearbysearch.model;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/** A place found by a search around the route. */
public class NearbyPoi {
    private final String name;
    private final String uid;
    private final GeoPoint geoPoint;

    public NearbyPoi(String name, String uid, GeoPoint geoPoint) {
        this.name = name;
        this.uid = uid;
        this.geoPoint = geoPoint;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the uid exactly as it was passed in, which may be null.
     */
    public String getUID() {
        return uid;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }
}
