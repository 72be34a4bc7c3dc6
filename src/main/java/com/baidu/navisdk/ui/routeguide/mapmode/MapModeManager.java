package com.baidu.navisdk.ui.routeguide.mapmode;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.nplatform.comapi.map.MapViewController;

/**
 * The map behind the in-car guide panel: the panel shows traffic, the route and the compass on the map while it is
 * shown; hidden, it takes them away and leaves the map in its plain (2D, north-up) state until it shows again.
 */
public final class MapModeManager {
    private static final MapModeManager INSTANCE = new MapModeManager();
    /**
     * Caller tag passed to setLayerVisible, which only logs it.
     */
    private static final int FROM = 4;
    /** The map's 2D look before the reset (restored by updateMapState). */
    private volatile boolean lookBeforeReset;

    public static MapModeManager getInstance() {
        return INSTANCE;
    }

    private static void set(int layer, boolean visible) {
        RGMapModeController.getInstance().setLayerVisible(layer, visible, FROM);
    }

    public void showTrafficLayer() {
        set(RGMapModeController.LAYER_TRAFFIC, true);
    }

    public void hideTrafficLayer() {
        set(RGMapModeController.LAYER_TRAFFIC, false);
    }

    public void showRouteOverlay() {
        set(RGMapModeController.LAYER_ROUTE, true);
    }

    public void hideRouteOverlay() {
        set(RGMapModeController.LAYER_ROUTE, false);
    }

    public void showCompass() {
        BNMapController.getInstance().getMapController().setCompassVisible(true);
    }

    public void hideCompass() {
        BNMapController.getInstance().getMapController().setCompassVisible(false);
    }

    /** The plain map: a 2D north-up look. */
    public void resetMapState() {
        MapViewController map = BNMapController.getInstance().getMapController();
        // Two resets without an update in between record the already-2D look, so the next update
        // keeps 2D.
        lookBeforeReset = map.look2D;
        map.set2DLook(true);
    }

    /** The guidance's map again (the look it had before the reset). */
    public void updateMapState() {
        MapViewController map = BNMapController.getInstance().getMapController();
        // Before any reset, lookBeforeReset is false, so this sets the non-2D look.
        map.set2DLook(lookBeforeReset);
    }
}
