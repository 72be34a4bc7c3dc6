package com.baidu.navisdk.ui.routeguide.mapmode;

/**
 * The map layers of the 3D (lane-level) guidance: while the 3D guide panel shows, the map draws the lane-level road
 * map, 3D buildings and traffic instead of its base layer; back in 2D it is the other way round.
 */
public final class RGCommonMapManager {
    private static final RGCommonMapManager INSTANCE = new RGCommonMapManager();
    /**
     * Caller tag for setLayerVisible's log. It tells these calls apart from MapModeManager's (4).
     */
    private static final int FROM = 3;

    public static RGCommonMapManager getInstance() {
        return INSTANCE;
    }

    private static void set(int layer, boolean visible) {
        RGMapModeController.getInstance().setLayerVisible(layer, visible, FROM);
    }

    public void proShowGpsRoadMap() {
        set(RGMapModeController.LAYER_GPS_ROAD, true);
    }

    public void proHideGpsRoadMap() {
        set(RGMapModeController.LAYER_GPS_ROAD, false);
    }

    public void enableBdMapBuild3d() {
        set(RGMapModeController.LAYER_BUILDING_3D, true);
    }

    public void disableBdMapBuild3d() {
        set(RGMapModeController.LAYER_BUILDING_3D, false);
    }

    public void showBdMapBaseLayer() {
        set(RGMapModeController.LAYER_BASE, true);
    }

    public void hideBdMapBaseLayer() {
        set(RGMapModeController.LAYER_BASE, false);
    }

    /**
     * This is the same traffic layer MapModeManager toggles, so whichever call comes last decides
     * its visibility.
     */
    public void showBdMapTraffic() {
        set(RGMapModeController.LAYER_TRAFFIC, true);
    }

    public void hideBdMapTraffic() {
        set(RGMapModeController.LAYER_TRAFFIC, false);
    }
}
