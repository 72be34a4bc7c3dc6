package com.baidu.navisdk.pronavi.viewangle;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.nplatform.comapi.map.MapViewController;

/**
 * The view angle of a guidance page's map: 2D (looking straight down) or 3D (looking ahead of the car). Changing it
 * keeps the new angle and sets the map's look; the callback, if any, runs once the map has it.
 */
public class ViewAngleManager {
    public static final int VIEW_ANGLE_2D = 0;
    public static final int VIEW_ANGLE_3D = 1;
    private static final String TAG = "ViewAngleManager";

    /**
     * Starts at 3D; volatile so that a read on another thread sees the latest change.
     */
    private volatile int viewAngle = VIEW_ANGLE_3D;

    public int getViewAngle() {
        return viewAngle;
    }

    /**
     * @param viewAngle VIEW_ANGLE_2D or VIEW_ANGLE_3D
     * @param source    who asks (1: the page entering a state), for the log
     */
    public void changeViewAngle(int viewAngle, int source, RGUiContext uiContext, Runnable callback) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "changeViewAngle: " + viewAngle + ", source " + source);
        }
        // The angle is kept even when no map controller is found, and the callback still runs, on
        // this thread, before the method returns.
        this.viewAngle = viewAngle;
        // Without a page context the global map controller is used.
        MapViewController mapController = uiContext != null ? uiContext.getMapController()
                : BNMapController.getInstance().getMapController();
        if (mapController != null) {
            // Any value other than VIEW_ANGLE_2D gives the 3D look.
            mapController.set2DLook(viewAngle == VIEW_ANGLE_2D);
        }
        if (callback != null) {
            callback.run();
        }
    }
}
