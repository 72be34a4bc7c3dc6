package com.baidu.navisdk.model.datastruct;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/** A device location: longitude/latitude times 1e5. */
public class LocationInfo {
    public final int longitudeE5;
    public final int latitudeE5;

    public LocationInfo(int longitudeE5, int latitudeE5) {
        this.longitudeE5 = longitudeE5;
        this.latitudeE5 = latitudeE5;
    }

    /** Whether it is a real position (not unset, not 0/0). */
    public boolean isValid() {
        return longitudeE5 != GeoPoint.INVALID_VALUE && latitudeE5 != GeoPoint.INVALID_VALUE
                && (longitudeE5 != 0 || latitudeE5 != 0);
    }

    public GeoPoint getGeoPoint() {
        return new GeoPoint(longitudeE5, latitudeE5);
    }
}
