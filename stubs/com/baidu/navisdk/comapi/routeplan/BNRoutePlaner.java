// Stand-in for the native car routing engine (BNRoutePlaner): computes the route tabs (label, time, length) between
// two points from their coordinates: each profile lengthens the great-circle distance by its detour factor and drives
// it at its average speed; a trip under 3 km has one way only, and start and end at one spot have none.
package com.baidu.navisdk.comapi.routeplan;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.comapi.routeplan.v2.BNRoutePlanListenerV2;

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
        return tabs;
    }
}
