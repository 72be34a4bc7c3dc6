// Stand-in for the native car routing engine (BNRoutePlaner): computes the route tabs (label, time, length) between
// two points from their coordinates: each profile lengthens the great-circle distance by its detour factor and drives
// it at its average speed; a trip under 3 km has one way only, and start and end at one spot have none. It keeps the
// tabs of its last calculation and the end node its caller sets.
package com.baidu.navisdk.comapi.routeplan;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.comapi.routeplan.v2.BNRoutePlanListenerV2;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanRequest;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BNRoutePlaner {
    private static final BNRoutePlaner INSTANCE = new BNRoutePlaner();

    private static final String[] LABELS = {"推荐", "时间短", "距离短"};
    private static final double[] DETOUR = {1.3, 1.45, 1.2};
    /** Metres per second. */
    private static final double[] SPEED = {11.0, 15.0, 8.5};

    private final List<BNRoutePlanListenerV2> routeResultListeners = new CopyOnWriteArrayList<>();
    /** The route tabs of the last calculation, in tab order. */
    private volatile List<RouteTab> routes = new ArrayList<>();

    public void addRouteResultListener(BNRoutePlanListenerV2 listener, boolean first) {
        if (!routeResultListeners.contains(listener)) {
            routeResultListeners.add(first ? 0 : routeResultListeners.size(), listener);
        }
    }

    public void removeRouteResultListener(BNRoutePlanListenerV2 listener) {
        routeResultListeners.remove(listener);
    }

    public static BNRoutePlaner getInstance() {
        return INSTANCE;
    }

    /** This engine plans from the two points only and never re-plans after a yaw, so no yaw re-plan has succeeded. */
    public boolean isYawingSuccess() {
        return false;
    }

    public static class RouteTab {
        public final String label;
        public final long seconds;
        public final double metres;

        RouteTab(String label, long seconds, double metres) {
            this.label = label;
            this.seconds = seconds;
            this.metres = metres;
        }
    }

    public List<RouteTab> calcRoutes(double startLat, double startLng, double endLat, double endLng) {
        List<RouteTab> tabs = new ArrayList<>();
        double d = new LatLng(startLat, startLng).distanceTo(new LatLng(endLat, endLng));
        if (d < 1) return tabs;
        int n = d < 3000 ? 1 : LABELS.length;
        for (int i = 0; i < n; i++) {
            double metres = d * DETOUR[i];
            tabs.add(new RouteTab(LABELS[i], Math.round(metres / SPEED[i]), metres));
        }
        routes = tabs;
        return tabs;
    }

    /** The number of route tabs of the last calculation. */
    public int getRouteCount() {
        return routes.size();
    }

    /** The route tab at the index of the last calculation; null when it has no such tab. */
    public RouteTab getRoute(int index) {
        List<RouteTab> tabs = routes;
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /** What the guidance last set: plan mode, calc type and scene, end node, and the last calculation asked for. */
    public int routePlanMode;
    public int calcRouteType;
    private int calcRouteScene;
    private RoutePlanNode endNode;
    public RoutePlanRequest lastRequest;

    public void setRoutePlanMode(int mode) {
        routePlanMode = mode;
    }

    public void setCalcRouteType(int type) {
        calcRouteType = type;
    }

    public int getCalcRouteScene() {
        return calcRouteScene;
    }

    public void setCalcRouteScene(int scene) {
        calcRouteScene = scene;
    }

    public RoutePlanNode getEndNode() {
        return endNode;
    }

    public void setEndNode(RoutePlanNode node) {
        endNode = node;
    }

    /**
     * Takes a calculation in guidance; it is accepted (true) when it has a start and an end. This engine does not
     * re-plan during guidance, so no route result follows.
     */
    public boolean calcRoute(RoutePlanRequest request, boolean inNavi) {
        if (request == null || request.startNode == null || request.endNode == null) {
            return false;
        }
        lastRequest = request;
        endNode = request.endNode;
        return true;
    }

    /** The session id of the current route; null while the route engine has none (none here). */
    public String getSessionId() {
        return null;
    }

    /** The engine's route nodes (start, vias, end) as bundles; none without the engine. */
    public void getEngineNodeList(java.util.ArrayList<Bundle> nodes) {
    }

    /** Fills the current route's session info; false without the engine. */
    public boolean fillSessionInfo(Bundle bundle) {
        return false;
    }

    /** Fills the side-line charge station info; false without the engine. */
    public boolean getSdeLineChargeStationInfo(Bundle bundle) {
        return false;
    }

    /** Fills the smart highway info; false without the engine. */
    public boolean fillHighwayInfo(Bundle bundle) {
        return false;
    }

    /** The charge stations along the guided route; none without the engine. */
    public boolean getRouteChargeStations(java.util.ArrayList<Bundle> stations) {
        return false;
    }

    /** The parameters of the route the guidance drives (the last calculation asked for); null before any. */
    public RoutePlanRequest getRouteReqParams() {
        return lastRequest;
    }

    /** A route to guide along has been calculated. */
    public boolean isNaviRouteReady() {
        return lastRequest != null;
    }

    /** The route was calculated offline (net mode 2). */
    public boolean isOfflineRoutePlan() {
        return lastRequest != null && lastRequest.netMode == 2;
    }

    /** The route the user picked among the calculated ones (by its route string); null before any pick. */
    public String selectedMrsl;

    /** Picks the route with the route string; its index (0 here, where routes are not kept), or -1 for none. */
    public int selectRoute(String mrsl) {
        if (mrsl == null) {
            return -1;
        }
        selectedMrsl = mrsl;
        return 0;
    }

    /** Whether the route driven came from the online route service; this planner calculates on the device. */
    public volatile boolean curDriveRouteOnline;

    public boolean isCurDriveRouteOnline() {
        return curDriveRouteOnline;
    }
}
