/*
 * A static registry of eight managers, each created once at class load and shared by every caller.
 * They pass state to one another through these statics. RoutePlanManager keeps the last plan's
 * nodes, which fullView reads together with MapManager's map view. startNavi hands the selected
 * index to RouteGuideManager, and guidance starts on that route when RouteGuideManager.onCreate
 * runs. For that reason, startNavi must come before onCreate; otherwise guidance uses the route
 * index already stored, 0 at first.
 */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;
import com.baidu.navisdk.module.init.ModuleInit;
import com.baidu.navisdk.module.pronavi.model.ProNaviModel;
import com.baidu.navisdk.pronavi.page.DefaultPage;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry to the navigation SDK: one manager of each kind per process.
 */
public class BaiduNaviManagerFactory {
    /**
     * The managers are created eagerly when the class loads, so every getter returns the same
     * object and no locking is needed.
     */
    private static final NaviManager               NAVI           = new NaviManager();
    private static final TTSManager                TTS            = new TTSManager();
    private static final MapManager                MAP            = new MapManager();
    private static final RoutePlanManager          ROUTE_PLAN     = new RoutePlanManager();
    private static final RouteResultManager        ROUTE_RESULT   = new RouteResultManager();
    private static final RouteResultSettingManager ROUTE_SETTING  = new RouteResultSettingManager();
    private static final CruiserManager            CRUISER        = new CruiserManager();
    private static final RouteGuideManager         ROUTE_GUIDE    = new RouteGuideManager();

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI;
    }

    public static TTSManager getTTSManager() {
        return TTS;
    }

    public static MapManager getMapManager() {
        return MAP;
    }

    public static RoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN;
    }

    public static RouteResultManager getRouteResultManager() {
        return ROUTE_RESULT;
    }

    public static RouteResultSettingManager getRouteResultSettingManager() {
        return ROUTE_SETTING;
    }

    public static CruiserManager getCruiserManager() {
        return CRUISER;
    }

    public static RouteGuideManager getRouteGuideManager() {
        return ROUTE_GUIDE;
    }

    /**
     * Keeps only whether init ran and whether logging is on. enableOutLog must come before init
     * for init's log line to appear.
     */
    static class NaviManager implements IBaiduNaviManager {
        private boolean inited;
        private boolean outLog;

        @Override
        public boolean isInited() {
            return inited;
        }

        @Override
        public void enableOutLog(boolean enable) {
            outLog = enable;
        }

        /**
         * The engine under the SDK needs no set-up here, so init reports its start and then its success.
         */
        @Override
        public void init(Context context, BNaviInitConfig config) {
            // initStart and initSuccess both run on the caller's thread before init returns, so
            // config and its listener must not be null.
            config.naviInitListener.initStart();
            AppContextHolder.getInstance().init(context);
            inited = true;
            ModuleInit.setInited();
            if (outLog) Log.i("BNavi", "navigation SDK inited");
            config.naviInitListener.initSuccess();
        }
    }

    public static class TTSManager {
        public BNTTsInitConfig config;

        /**
         * Only keeps the config for later readers.
         */
        public void initTTS(BNTTsInitConfig config) {
            this.config = config;
        }
    }

    /**
     * Holds the navigation map, attached to the container of the screen that shows it.
     */
    public static class MapManager {
        /**
         * Stays null until attach. Each attach makes a new MapView and adds it to the given
         * container.
         */
        public MapView mapView;

        public void attach(ViewGroup container) {
            mapView = new MapView(container.getContext());
            container.addView(mapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public void onPause() {
            // Null-checked, so pause or resume before attach does nothing.
            if (mapView != null) mapView.onPause();
        }

        public void onResume() {
            if (mapView != null) mapView.onResume();
        }
    }

    /**
     * Plans car routes with the routing engine and tells the caller's handler: MSG_START first, then MSG_SUCCESS
     * with the tabs in getRoutePlanInfo(), or MSG_FAILED when the engine found no route.
     */
    public static class RoutePlanManager {
        public static final int MSG_START   = 1000;
        public static final int MSG_SUCCESS = 1002;
        public static final int MSG_FAILED  = 1003;

        /**
         * Null from the start of each plan until that plan finds at least one route, so after a
         * failed plan it stays null.
         */
        private RoutePlanInfo         routePlanInfo;
        /**
         * The list last passed to routePlan, kept by reference and read by fullView.
         */
        private List<BNRoutePlanNode> nodes;

        public RoutePlanInfo getRoutePlanInfo() {
            return routePlanInfo;
        }

        /**
         * Runs on the caller's thread, and both messages are queued before it returns, so the
         * handler sees MSG_START and then the result. Only the first and last nodes are planned;
         * with three nodes, node 1 is skipped. An empty list throws at nodes.get(0). entry and
         * extras are not read.
         */
        public void routePlan(List<BNRoutePlanNode> nodes, int entry, Bundle extras, Handler handler) {
            this.nodes = nodes;
            // Cleared before MSG_START so a handler reading getRoutePlanInfo never sees the
            // previous plan's routes.
            routePlanInfo = null;
            handler.sendEmptyMessage(MSG_START);
            BNRoutePlanNode start = nodes.get(0);
            BNRoutePlanNode end = nodes.get(nodes.size() - 1);
            com.baidu.navisdk.util.logic.RoutePlanManager plan = com.baidu.navisdk.util.logic.RoutePlanManager.getInstance();
            plan.setPlan(start, end);
            BNRoutePlaner.getInstance().setEndNode(plan.getEndNode());
            ArrayList<BNRoutePlanItem> tabs = new ArrayList<>();
            for (BNRoutePlaner.RouteTab t : BNRoutePlaner.getInstance().calcRoutes(start.latitude, start.longitude,
                    end.latitude, end.longitude)) {
                tabs.add(new BNRoutePlanItem(t.label, t.seconds, t.metres));
            }
            // The route model's nodes are set only on success, so after a failed plan it keeps the
            // previous plan's nodes.
            if (!tabs.isEmpty()) {
                routePlanInfo = new RoutePlanInfo(tabs);
                ((RoutePlanModel) ModelFactory.getInstance().getModel("RoutePlanModel")).setNodes(toNode(start, 3),
                        toNode(end, 1));
            }
            handler.sendEmptyMessage(tabs.isEmpty() ? MSG_FAILED : MSG_SUCCESS);
        }

        /** The node in the SDK's terms: degrees x 1e5, chosen as from says (3 the user's position, 1 a point). */
        private static RoutePlanNode toNode(BNRoutePlanNode node, int from) {
            // Longitude becomes x and latitude y, each rounded from degrees times 100000; for
            // example, 116.40387 becomes 11640387 and 39.91521 becomes 3991521.
            RoutePlanNode planNode = new RoutePlanNode(new GeoPoint((int) Math.round(node.longitude * 1e5),
                    (int) Math.round(node.latitude * 1e5)), from, node.name, node.description);
            planNode.setNodeType(from);
            return planNode;
        }

        /**
         * Only routePlan creates this, and getRouteTabInfos returns the list itself.
         */
        public static class RoutePlanInfo {
            private final ArrayList<BNRoutePlanItem> routeTabInfos;

            RoutePlanInfo(ArrayList<BNRoutePlanItem> routeTabInfos) {
                this.routeTabInfos = routeTabInfos;
            }

            public ArrayList<BNRoutePlanItem> getRouteTabInfos() {
                return routeTabInfos;
            }
        }
    }

    /**
     * The planned routes on the navigation map: which one is selected, and guidance started on it. The yellow tips'
     * container is kept; tips come from the engine's route result, and its stand-in has none.
     */
    public static class RouteResultManager {
        public interface IRouteClickedListener {
            void routeClicked(int index);
        }

        public Activity              activity;
        public IRouteClickedListener routeClickedListener;
        public ViewGroup             yellowTipsContainer;
        public boolean               truckLimitIcon;
        public boolean               resumed;
        public int                   selectedRoute;

        /**
         * Each new host screen starts with the first route selected.
         */
        public void onCreate(Activity activity) {
            this.activity = activity;
            selectedRoute = 0;
        }

        public void onResume() {
            resumed = true;
        }

        public void onPause() {
            resumed = false;
        }

        /**
         * Drops the activity, container and listener; selectedRoute and the truck flag keep their
         * values.
         */
        public void onDestroy() {
            activity = null;
            yellowTipsContainer = null;
            routeClickedListener = null;
        }

        public void setRouteClickedListener(IRouteClickedListener listener) {
            routeClickedListener = listener;
        }

        public void showTruckLimitIcon(boolean show) {
            truckLimitIcon = show;
        }

        public void addYellowTipsToContainer(ViewGroup container) {
            yellowTipsContainer = container;
        }

        /**
         * The index is stored without a check against the plan's tabs and takes effect only
         * through startNavi.
         */
        public void selectRoute(int index) {
            selectedRoute = index;
        }

        /** Centres the navigation map between the start and the end of the plan. */
        public void fullView() {
            // Reads the other managers' static state directly. Without an attached map or an
            // earlier routePlan it returns without moving the map.
            List<BNRoutePlanNode> nodes = ROUTE_PLAN.nodes;
            if (MAP.mapView == null || nodes == null) return;
            BNRoutePlanNode a = nodes.get(0);
            BNRoutePlanNode b = nodes.get(nodes.size() - 1);
            // Targets the midpoint of the two ends; for example, (39.9, 116.3) and (40.1, 116.5)
            // give (40.0, 116.4).
            MAP.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(new LatLng((a.latitude + b.latitude) / 2, (a.longitude + b.longitude) / 2)).build()));
        }

        /** Guidance follows the selected route. */
        public void startNavi() {
            // Only hands over the index; guidance begins when RouteGuideManager.onCreate runs.
            ROUTE_GUIDE.selectRoute(selectedRoute);
        }
    }

    public static class RouteResultSettingManager {
        /**
         * Stored in left, top, right, bottom order.
         */
        public final int[] routeMargin = new int[4];

        public void setRouteMargin(int left, int top, int right, int bottom) {
            routeMargin[0] = left;
            routeMargin[1] = top;
            routeMargin[2] = right;
            routeMargin[3] = bottom;
        }
    }

    public static class CruiserManager {
        private boolean cruiserStarted;

        public boolean isCruiserStarted() {
            return cruiserStarted;
        }

        public void stopCruise() {
            cruiserStarted = false;
        }
    }

    /**
     * Guidance on the selected route: onCreate makes the SDK's guidance page (its logic and UI frames) and returns its
     * view; the host's lifecycle, Back, configuration changes and activity results go to the page. Back the page
     * doesn't take itself ends the guidance and tells the listener (onNaviGuideEnd).
     */
    public static class RouteGuideManager {
        private IBNaviListener naviListener;
        private DefaultPage guidePage;
        private boolean guiding;
        /** The route tab guided. */
        private int route;

        /**
         * The order matters. The page is built and its onCreate runs first, then the controller is
         * attached to its logic frame and UI context, and only then is its view made and guidance
         * started on the stored route. A null config gives null params. When the page makes no
         * view, its empty full-size parent frame is returned instead.
         */
        public View onCreate(Activity activity, BNGuideConfig config) {
            Bundle params = config == null ? null : config.params;
            DefaultPage newPage = new DefaultPage();
            newPage.navigatorModel = new ProNaviModel();
            newPage.subViewListener = RGSubviewManager.getInstance();
            newPage.parentView = new FrameLayout(activity);
            // the page covers the host's view
            newPage.parentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            newPage.onCreate(activity, params);
            RouteGuideController controller = RouteGuideController.getInstance();
            controller.attach(activity, newPage.getLogicFrame(), newPage.getLogicContext());
            controller.setUiContext(newPage.getMainUiContext());
            View view = newPage.onCreateView(activity, params, null);
            guidePage = newPage;
            // Set here so that one later Back can end guidance.
            guiding = true;
            BNRouteGuider.getInstance().startRouteGuide(route);
            return view != null ? view : newPage.parentView;
        }

        public void setNaviListener(IBNaviListener listener) {
            naviListener = listener;
        }

        public void selectRoute(int index) {
            route = index;
        }

        public void onBackPressed(boolean flag) {
            // The page gets Back first, and only a Back it does not consume ends guidance.
            if (guidePage != null && guidePage.onBackPressed()) {
                return;
            }
            // This guard keeps a second Back from stopping guidance again or calling
            // onNaviGuideEnd twice.
            if (!guiding) return;
            guiding = false;
            BNRouteGuider.getInstance().stopRouteGuide();
            if (naviListener != null) naviListener.onNaviGuideEnd();
        }

        public void onStart() {
            if (guidePage != null) guidePage.onStart();
        }

        public void onResume() {
            if (guidePage != null) guidePage.onResume();
        }

        public void onPause() {
            if (guidePage != null) guidePage.onPause();
        }

        public void onStop() {
            if (guidePage != null) guidePage.onStop();
        }

        /**
         * Destroys the page and detaches the controller, then stops guidance even if no page was
         * made. Clearing the listener and page means a later Back does nothing.
         */
        public void onDestroy(boolean flag) {
            if (guidePage != null) {
                guidePage.onDestroy();
                RouteGuideController.getInstance().detach();
            }
            BNRouteGuider.getInstance().stopRouteGuide();
            guiding = false;
            naviListener = null;
            guidePage = null;
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (guidePage != null) guidePage.onActivityResult(requestCode, resultCode, data);
        }

        public void onConfigurationChanged(Configuration newConfig) {
            // The page re-lays its own parent frame for the new configuration.
            if (guidePage != null) guidePage.onConfigurationChanged(newConfig, guidePage.parentView);
        }
    }
}
