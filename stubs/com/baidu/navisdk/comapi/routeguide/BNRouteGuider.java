// Stand-in for the native guidance engine (BNRouteGuider). There is no native engine here: its queries fill nothing.
package com.baidu.navisdk.comapi.routeguide;

import android.os.Bundle;

import com.baidu.navisdk.ui.routeguide.model.RGLaneInfoNewModel;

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

    /** The voice assistant mode the guidance set: on, figure shown, style and what it calls the user. */
    public boolean jMode;
    public boolean jModeFigure;
    public int jStyle;
    public String jCall;
    /** The HD lane map screen mode the guidance set (0 2D, 2 split, 3 3D). */
    public int hdLaneMapScreenMode;

    public void setJMode(boolean on, boolean figure, int style, String call) {
        jMode = on;
        jModeFigure = figure;
        jStyle = style;
        jCall = call;
    }

    public void setHdLaneMapScreenMode(int mode) {
        hdLaneMapScreenMode = mode;
    }

    /** Fills the bundle with the HD lane map data; false, and the bundle untouched, without the engine. */
    public boolean getHdMapData(Bundle bundle) {
        return false;
    }

    /** The lanes ahead; none (an empty lane info) without the engine. */
    public RGLaneInfoNewModel getLaneInfo() {
        return new RGLaneInfoNewModel();
    }

    /** The car's distance along the route in metres; 0 without the engine. */
    public int getAddDist() {
        return 0;
    }

    /** What the guidance has driven so far (metres, seconds) and whether the next junction has a green wave. */
    public long drivenDistance;
    public long drivenTime;
    public boolean crossRoadGreenWave;

    /** Puts the distance ("distance", metres) and time ("time", seconds) driven into the bundle. */
    public boolean getRouteDrivingInfo(android.os.Bundle bundle) {
        bundle.putLong("distance", drivenDistance);
        bundle.putLong("time", drivenTime);
        return true;
    }

    public boolean getIsCrossRoadGreenWave() {
        return crossRoadGreenWave;
    }

    /** The HD lane data of the road ahead; none here (false, nothing put). */
    public boolean getHdLaneDataInfo(android.os.Bundle bundle) {
        return false;
    }

    /** Whether the user browses the map (the engine then stops moving the map with the car). */
    public volatile boolean browseStatus;

    public void setBrowseStatus(boolean browsing) {
        browseStatus = browsing;
    }
}
