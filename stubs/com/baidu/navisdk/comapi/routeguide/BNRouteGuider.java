// Stand-in for the native guidance engine (BNRouteGuider). It guides along the route tab the user picked from the car
// routing stand-in's last calculation: on start it reports that route's remaining distance and time and the guide to
// its destination on the engine's message bus; it does not follow the car (no turn-by-turn), and its other queries
// fill nothing.
package com.baidu.navisdk.comapi.routeguide;

import android.os.Bundle;

import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.model.datastruct.RoadConditionItem;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.vi.MsgDispatcher;

import java.util.List;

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

    /** Engine messages: the guide to the next manoeuvre, and the remaining distance (arg1, m) and time (arg2, s). */
    public static final int MSG_NAVI_GUIDE_INFO_UPDATE = 4100;
    public static final int MSG_NAVI_REMAIN_INFO_UPDATE = 4107;

    /** The guided route (the picked tab) and its destination; null while nothing is guided. */
    public volatile BNRoutePlaner.RouteTab route;
    public volatile RoutePlanNode destination;

    /**
     * Starts guidance on the route tab of the planner's last calculation; false, and nothing guided, when it has no
     * such tab. The first guide is the arrival at the destination at the end of the route.
     */
    public boolean startRouteGuide(int routeIndex) {
        BNRoutePlaner.RouteTab tab = BNRoutePlaner.getInstance().getRoute(routeIndex);
        route = tab;
        destination = tab == null ? null : BNRoutePlaner.getInstance().getEndNode();
        if (tab == null) {
            return false;
        }
        int metres = (int) Math.round(tab.metres);
        Bundle guide = new Bundle();
        guide.putString("road_name", destination == null || destination.getName() == null ? "" : destination.getName());
        guide.putString("icon_name", "turn_dest.png");
        guide.putInt("remain_dist", metres);
        guide.putInt("remain_time", (int) tab.seconds);
        MsgDispatcher.dispatchMessage(MSG_NAVI_GUIDE_INFO_UPDATE, 0, 0, guide);
        MsgDispatcher.dispatchMessage(MSG_NAVI_REMAIN_INFO_UPDATE, metres, (int) tab.seconds, null);
        return true;
    }

    public void stopRouteGuide() {
        route = null;
        destination = null;
    }

    /**
     * The traffic along the guided route into the list: without a traffic service the whole route is one stretch of
     * unknown traffic (type 0) ending at its length; false, and the list untouched, while nothing is guided.
     */
    public boolean getRoadCondition(List<RoadConditionItem> items) {
        BNRoutePlaner.RouteTab tab = route;
        if (tab == null) {
            return false;
        }
        items.clear();
        items.add(new RoadConditionItem(0, (int) Math.round(tab.metres)));
        return true;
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
