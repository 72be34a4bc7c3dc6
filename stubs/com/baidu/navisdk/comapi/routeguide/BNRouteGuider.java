// Stand-in for the native guidance engine (BNRouteGuider). There is no native engine here: its queries fill nothing.
package com.baidu.navisdk.comapi.routeguide;

import android.os.Bundle;

public final class BNRouteGuider {
    private static final BNRouteGuider INSTANCE = new BNRouteGuider();

    private BNRouteGuider() {
    }

    public static BNRouteGuider getInstance() {
        return INSTANCE;
    }

    /** Fills the bundle with the route info of the given kind; false, and the bundle untouched, without the engine. */
    public boolean getRouteInfoInUniform(int kind, Bundle bundle) {
        return false;
    }

    /** The engine's ACE A/B tag (1 = ACE switched off); 0 without the engine. */
    public int getACEABTag() {
        return 0;
    }

    /** Whether guidance is paused, and the demo (simulated) drive's speed factor: kept for whoever reads them. */
    public boolean paused;
    public int routeDemoSpeed = 1;

    public void pauseRouteGuide() {
        paused = true;
    }

    public void resumeRouteGuide() {
        paused = false;
    }

    public void setRouteDemoSpeed(int speed) {
        routeDemoSpeed = speed;
    }
}
