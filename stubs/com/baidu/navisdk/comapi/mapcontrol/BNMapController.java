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

    /** The car logo's offset from the map centre and the HD data last given to the map. */
    public int carLogoOffsetX;
    public int carLogoOffsetY;
    public android.os.Bundle hdData;

    public void setCarLogoOffsetXY(int x, int y, boolean animate) {
        carLogoOffsetX = x;
        carLogoOffsetY = y;
    }

    /** Keeps the data; the map takes it (true). */
    public boolean setHDDataToMap(android.os.Bundle data) {
        hdData = data;
        return true;
    }

    /** The screen region the car logo may be moved within, as last set. */
    private android.graphics.Rect carLogoOffsetRegion;

    public android.graphics.PointF getCarLogoOffsetXY() {
        return new android.graphics.PointF(carLogoOffsetX, carLogoOffsetY);
    }

    public android.graphics.Rect getCarLogoOffsetRegion() {
        return carLogoOffsetRegion;
    }

    public void setCarLogoOffsetRegion(android.graphics.Rect region) {
        carLogoOffsetRegion = region == null ? null : new android.graphics.Rect(region);
    }

    private final com.baidu.nplatform.comapi.basestruct.MapStatus mapStatus = new com.baidu.nplatform.comapi.basestruct.MapStatus();

    /** The map's status (offset and visible bounds) as last set. */
    public com.baidu.nplatform.comapi.basestruct.MapStatus getMapStatus() {
        return mapStatus;
    }

    /** The route detail (step) the map points out; reset to the first. */
    public volatile int routeDetailIndex;

    public void resetRouteDetailIndex() {
        routeDetailIndex = 0;
    }
}
