// Stand-in for the map renderer's layer manager (MapLayerManager): hands out the map controller of the main map and keeps its overlays.
package com.baidu.baidunavis.maplayer;

import com.baidu.platform.comapi.map.MapController;

public class MapLayerManager {
    private static final MapLayerManager INSTANCE = new MapLayerManager();
    private final MapController mapController = new MapController();

    public static MapLayerManager getInstance() {
        return INSTANCE;
    }

    public MapController getMapController() {
        return mapController;
    }

    /** The overlays on the map's layers. */
    public final java.util.List<BMItemizedOverlay> overlays = new java.util.ArrayList<>();

    public void removeOverlay(BMItemizedOverlay overlay) {
        overlays.remove(overlay);
    }
}
