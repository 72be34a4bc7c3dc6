// Stand-in for the walk navigation engine's manager: its map controller hands out the map view the walk route is
// shown on (kept by the engine stand-in, NaviEngine), its guidance controller keeps the mode set.
package com.baidu.platform.comapi.walknavi;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.walknavi.WalkNavigateHelper;

public final class WalkNaviManager {
    private static final WalkNaviManager INSTANCE = new WalkNaviManager();
    private final MapController mapController = new MapController();
    private final Controller controller = new Controller();

    public static WalkNaviManager getInstance() {
        return INSTANCE;
    }

    public MapController getMapController() {
        return mapController;
    }

    public Controller getController() {
        return controller;
    }

    public static final class MapController {
        public MapView getMapView() {
            return WalkNavigateHelper.getInstance().getShownOn();
        }
    }

    public static final class Controller {
        public volatile int mode;

        public void setMode(int mode) {
            this.mode = mode;
        }
    }
}
