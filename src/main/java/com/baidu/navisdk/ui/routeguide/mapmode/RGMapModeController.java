package com.baidu.navisdk.ui.routeguide.mapmode;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;

/** Map mode of the guidance: shows or hides the map's layers. */
public final class RGMapModeController {
    private static final RGMapModeController INSTANCE = new RGMapModeController();

    /** The map's layers: the base map, traffic, the route, 3D buildings, the lane-level (GPS) road map, lane lines. */
    public static final int LAYER_BASE = 0;
    public static final int LAYER_TRAFFIC = 2;
    public static final int LAYER_ROUTE = 3;
    public static final int LAYER_BUILDING_3D = 5;
    public static final int LAYER_GPS_ROAD = 6;
    public static final int LAYER_LANE = 7;

    public static RGMapModeController getInstance() {
        return INSTANCE;
    }

    /** Shows or hides a map layer; from tells who asked (logged only). */
    public void setLayerVisible(int layer, boolean visible, int from) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGMapModeController", "setLayerVisible: " + layer + ", " + visible + ", from " + from);
        }
        BNMapController.getInstance().showLayer(layer, visible);
    }

    /** Shows the map in the state the guidance goes back to: 2D north-up for "North2D", else the 3D car view. */
    public void refreshMapMode() {
        String state = RouteGuideFSM.getInstance().getCurrentGlassState();
        BNMapController.getInstance().getMapController().set2DLook("North2D".equals(state));
    }
}
