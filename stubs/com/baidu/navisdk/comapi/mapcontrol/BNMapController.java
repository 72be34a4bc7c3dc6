// Stand-in for the map renderer's navigation map controller (BNMapController): keeps the state its callers set.
package com.baidu.navisdk.comapi.mapcontrol;

import com.baidu.nplatform.comapi.map.MapViewController;

public class BNMapController {
    private static final BNMapController INSTANCE = new BNMapController();
    public volatile boolean simpleModeGuide;
    private final MapViewController mapController = new MapViewController();

    public static BNMapController getInstance() {
        return INSTANCE;
    }

    public MapViewController getMapController() {
        return mapController;
    }

    private static final BNDynamicOverlay DYNAMIC_OVERLAY = new BNDynamicOverlay();

    /** The map's dynamic overlay (its layers of elements by business id). */
    public static BNDynamicOverlay getDynamicOverlay() {
        return DYNAMIC_OVERLAY;
    }

    /** Layers shown (true) or hidden (false), by layer id. */
    public final java.util.Map<Integer, Boolean> layerVisible = new java.util.concurrent.ConcurrentHashMap<>();

    public void showLayer(int layer, boolean show) {
        layerVisible.put(layer, show);
    }

    public void setSimpleModeGuide(boolean simple) {
        simpleModeGuide = simple;
    }

    /** The screen areas the map keeps its route clear of, as last set. */
    public volatile java.util.List<android.os.Bundle> uiViewBounds = java.util.Collections.emptyList();

    public boolean setUIViewBound(java.util.ArrayList<android.os.Bundle> viewBounds, int animTime) {
        uiViewBounds = new java.util.ArrayList<>(viewBounds);
        return true;
    }
}
