// Stand-in for the map renderer's map controller (MapController): keeps the map status and surface listener set.
package com.baidu.platform.comapi.map;

public class MapController {
    private MapStatus mapStatus = new MapStatus();
    private MapViewSurfaceListener surfaceListener;
    /** The map state (0 2D, 2 split, 3 3D) last switched to. */
    public int mapState;

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatus status) {
        if (status != null) {
            mapStatus = status;
        }
    }

    public void setMapStatusWithAnimation(MapStatus status, int animationType, int durationMs) {
        setMapStatus(status);
    }

    public void setMapViewSurfaceListener(MapViewSurfaceListener listener) {
        surfaceListener = listener;
    }

    public MapViewSurfaceListener getMapViewSurfaceListener() {
        return surfaceListener;
    }
}
