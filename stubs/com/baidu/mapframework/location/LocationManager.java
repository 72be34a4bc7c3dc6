// Stand-in for the map app framework's location manager: holds the last location given to setLocation and
// tells the listeners of each new one.
package com.baidu.mapframework.location;

import java.util.concurrent.CopyOnWriteArrayList;

public class LocationManager {
    private static final LocationManager INSTANCE = new LocationManager();
    private final CopyOnWriteArrayList<LocationChangeListener> listeners = new CopyOnWriteArrayList<>();
    private LocData current;

    public static class LocData {
        /** Degrees x 1e5. */
        public double longitude;
        public double latitude;
    }

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public boolean isLocationValid() {
        return current != null;
    }

    public LocData getCurLocation(Object coordType) {
        return current;
    }

    public void setLocation(LocData data) {
        current = data;
        for (LocationChangeListener l : listeners) {
            l.onLocationChange(data);
        }
    }

    public void addLocationChangeLister(LocationChangeListener l) {
        listeners.addIfAbsent(l);
    }

    public void removeLocationChangeLister(LocationChangeListener l) {
        listeners.remove(l);
    }
}
