package com.baidu.navisdk.util.logic;

import com.baidu.navisdk.model.datastruct.LocationInfo;

/** The last valid location seen, for when there is no current one. */
public final class LastKnownLocation {
    private static final LastKnownLocation INSTANCE = new LastKnownLocation();
    private volatile LocationInfo lastLocation;

    public static LastKnownLocation getInstance() {
        return INSTANCE;
    }

    public LocationInfo getLastLocation() {
        return lastLocation;
    }

    void setLastLocation(LocationInfo location) {
        lastLocation = location;
    }
}
