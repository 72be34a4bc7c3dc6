package com.baidu.navisdk.util.logic;

import com.baidu.navisdk.model.datastruct.LocationInfo;

/** The SDK's view of the device location, as the map app framework reports it. */
public final class LocationManager {
    private static final LocationManager INSTANCE = new LocationManager();

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    /** The current location, or null when there is none; a valid one is also kept as the last known. */
    public LocationInfo getLastLocation() {
        com.baidu.mapframework.location.LocationManager.LocData data =
                com.baidu.mapframework.location.LocationManager.getInstance().getCurLocation(null);
        if (data == null) {
            return null;
        }
        LocationInfo info = new LocationInfo((int) Math.round(data.longitude), (int) Math.round(data.latitude));
        if (info.isValid()) {
            LastKnownLocation.getInstance().setLastLocation(info);
        }
        return info;
    }
}
