package com.baidu.navisdk.util.logic;

import com.baidu.navisdk.model.datastruct.LocData;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/** Location helpers of the guidance. */
public final class LocationUtil {
    private LocationUtil() {
    }

    /** The current position, or the last valid one; null when none is known. */
    public static GeoPoint getCurrentLocation() {
        LocData data = LocationProvider.getInstance().getCurLocation();
        // A missing or invalid current location falls back to the last valid one; the backup stays
        // null until some valid location has been seen.
        if (data == null || !data.isValid()) {
            data = BackupLocationProvider.getInstance().getCurLocation();
        }
        return data == null ? null : data.getGeoPoint();
    }
}
