package com.baidu.navisdk.util.logic;

import com.baidu.mapframework.location.LocationManager;
import com.baidu.navisdk.model.datastruct.LocData;

/** The current location, as the map framework's location manager last reported it. */
public final class LocationProvider {
    private static final LocationProvider INSTANCE = new LocationProvider();

    private LocationProvider() {
    }

    public static LocationProvider getInstance() {
        return INSTANCE;
    }

    /** Null while no location is known; a valid one is also kept as the backup location. */
    public LocData getCurLocation() {
        LocationManager.LocData loc = LocationManager.getInstance().getCurLocation(null);
        if (loc == null) {
            return null;
        }
        // The framework gives degrees x 1e5.
        LocData data = new LocData(loc.longitude / 1e5, loc.latitude / 1e5, 0f);
        // Only a valid location replaces the backup, so an invalid one is still returned but never
        // overwrites the last good one. For example, a longitude of 11640000 becomes 116.4
        // degrees.
        if (data.isValid()) {
            BackupLocationProvider.getInstance().update(data);
        }
        return data;
    }
}
