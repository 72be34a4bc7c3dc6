package com.baidu.navisdk.ui.routeguide;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.model.datastruct.destrec.DestRecDrivingData;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideStatus;
import com.baidu.navisdk.ui.routeguide.navicenter.RGNaviCenter;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import androidx.lifecycle.LifecycleOwner;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.module.pronavi.ProNaviParams;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.util.common.NaviUtils;

/**
 * The running guidance: the page's activity and logic frame/context, and the guidance flags the
 * page, the route planning and the services set and read.
 */
public final class RouteGuideController {
    /**
     * One controller for the process. Each attach overwrites its page state, and detach clears it.
     */
    private static final RouteGuideController INSTANCE = new RouteGuideController();

    private Activity activity;
    private LogicFrame logicFrame;
    private RGBaseLogicContext logicContext;
    private boolean naviBegin;
    private boolean naviStarted;
    private boolean fromCarLink;
    private boolean calcRoute;
    private boolean callCheckOtherRoute;
    private boolean yawFailed;
    private boolean virtualHumanEnabled;
    /**
     * Volatile, like the refresh state and the recommendations, so a write is seen by other
     * threads. The plain flags give no such promise.
     */
    private volatile String asrTipText;
    private RGUiContext uiContext;
    private final RGNaviCenter naviCenter = new RGNaviCenter();
    private final RefreshStateModel refreshStateModel = new RefreshStateModel();
    private final DestRecommendHelper destRecommendHelper = new DestRecommendHelper();

    /** The state of the route refresh the user can ask for. */
    public static final class RefreshStateModel {
        private volatile int state;

        public int getState() {
            return state;
        }

        public void updateState(int state) {
            this.state = state;
        }
    }

    /** The destination recommendations of the route: the main one and the second one. */
    public static final class DestRecommendHelper {
        private volatile DestRecDrivingData primaryData;
        private volatile DestRecDrivingData secondaryData;

        public DestRecDrivingData getPrimaryData() {
            return primaryData;
        }

        public void setPrimaryData(DestRecDrivingData data) {
            primaryData = data;
        }

        public DestRecDrivingData getSecondaryData() {
            return secondaryData;
        }

        public void setSecondaryData(DestRecDrivingData data) {
            secondaryData = data;
        }
    }

    private RouteGuideController() {
    }

    public static RouteGuideController getInstance() {
        return INSTANCE;
    }

    /** The guidance page starts: its activity, logic frame and logic context. */
    public void attach(Activity activity, LogicFrame logicFrame, RGBaseLogicContext logicContext) {
        this.activity = activity;
        this.logicFrame = logicFrame;
        this.logicContext = logicContext;
        // naviBegin marks the page as attached. naviStarted is left as it is until setNaviStarted
        // is called.
        naviBegin = true;
    }

    /** The guidance page ends: nothing of it is kept and every flag is reset. */
    public void detach() {
        activity = null;
        logicFrame = null;
        logicContext = null;
        uiContext = null;
        naviCenter.setDestRecUiElement(null);
        refreshStateModel.updateState(0);
        destRecommendHelper.setPrimaryData(null);
        destRecommendHelper.setSecondaryData(null);
        // virtualHumanEnabled, asrTipText, trajectoryRestoreGuide and a pending full-view timer
        // are not touched here, so they carry over into the next guidance.
        naviBegin = naviStarted = fromCarLink = calcRoute = callCheckOtherRoute = yawFailed = false;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        // The same object as getActivity(): null before attach and after detach.
        return activity;
    }

    public LogicFrame getLogicFrame() {
        return logicFrame;
    }

    public RGBaseLogicContext getLogicContext() {
        return logicContext;
    }

    public boolean isNaviBegin() {
        return naviBegin;
    }

    public boolean isNaviStarted() {
        return naviStarted;
    }

    public void setNaviStarted(boolean started) {
        naviStarted = started;
    }

    public boolean isFromCarLink() {
        return fromCarLink;
    }

    public void setFromCarLink(boolean fromCarLink) {
        this.fromCarLink = fromCarLink;
    }

    /** Whether a route has been calculated during this guidance. */
    public boolean hasCalcRoute() {
        return calcRoute;
    }

    public void setCalcRoute(boolean calcRoute) {
        this.calcRoute = calcRoute;
    }

    /** Whether a check for other (better) routes has been asked for. */
    public boolean hasCallCheckOtherRoute() {
        return callCheckOtherRoute;
    }

    public void setCallCheckOtherRoute(boolean called) {
        callCheckOtherRoute = called;
    }

    public boolean hasYawFailed() {
        return yawFailed;
    }

    public void setYawFailed(boolean failed) {
        yawFailed = failed;
    }

    /** The tip the voice assistant's card gives under its text while it listens or rejects; null while none is set. */
    public String getAsrTipText() {
        return asrTipText;
    }

    public boolean isVirtualHumanEnabled() {
        return virtualHumanEnabled;
    }

    public void setVirtualHumanEnabled(boolean enabled) {
        virtualHumanEnabled = enabled;
    }

    /** The guidance page's UI context while the page runs. */
    public RGUiContext getUiContext() {
        return uiContext;
    }

    public void setUiContext(RGUiContext uiContext) {
        this.uiContext = uiContext;
    }

    public RGNaviCenter getNaviCenter() {
        return naviCenter;
    }

    public RefreshStateModel getRefreshStateModel() {
        return refreshStateModel;
    }

    public DestRecommendHelper getDestRecommendHelper() {
        return destRecommendHelper;
    }

    /** A route refresh is asked for: a route is being calculated, and an earlier yaw failure no longer counts. */
    public void prepareRefreshRoute() {
        calcRoute = true;
        // Otherwise a failure from before the refresh would keep hasCalcRouteOk false.
        yawFailed = false;
    }

    /** The map is about to change its window (2D / 3D / split): the user's map browsing ends first. */
    public void prepareMapSwitch() {
        // Runs only while browsing; otherwise the FSM is left alone.
        if (RouteGuideFSM.getInstance().isBrowseState()) {
            RouteGuideFSM.getInstance().run("退出游览态");
        }
    }

    /** The guidance page's lifecycle (its activity's) for observers that live as long as the page; null without one. */
    public LifecycleOwner getLifecycleOwner() {
        // Also null before attach and after detach.
        return activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
    }

    /** The page draws under the status bar (its window is full screen). */
    public boolean isImmersive() {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        Window window = activity.getWindow();
        // Either the window flag or the decor's layout flag counts.
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                || (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    /** The route driven: the one the guidance was started on, else the planner's session. */
    public String getCurrentRouteId() {
        // A non-null mrsl wins, whatever the planner's session is.
        return ProNaviParams.mrsl != null ? ProNaviParams.mrsl : BNRoutePlaner.getInstance().getSessionId();
    }

    /** A route has been calculated in this guidance and no later recalculation failed. */
    public boolean hasCalcRouteOk() {
        // True once calcRoute is set; false again as soon as setYawFailed(true) follows.
        return calcRoute && !yawFailed;
    }

    /** The guidance runs in a special mode (AR, or a demo drive). */
    public boolean isSpecialGuideMode() {
        return RouteGuideUtils.isArNavi() || NaviUtils.isMockGuideEnabled();
    }

    /** The page's screen orientation (Configuration.ORIENTATION_*), portrait without a page. */
    public int getScreenState() {
        // The configuration's own value, so ORIENTATION_UNDEFINED can also come back.
        return activity == null ? Configuration.ORIENTATION_PORTRAIT
                : activity.getResources().getConfiguration().orientation;
    }

    /** A new route is in use (after a yaw): it counts as calculated and the page lays its views out again. */
    public void refreshRouteInfo() {
        calcRoute = true;
        updateViews();
    }

    /** Lays the page's views out again (after a part of it changed size). */
    public void updateViews() {
        // Does nothing before setUiContext, or after detach.
        if (uiContext != null && uiContext.getElementWrapper() != null) {
            uiContext.getElementWrapper().refreshLayout();
        }
    }

    private final FullViewHelper fullViewHelper = new FullViewHelper();

    /** Shows the whole route for a while, as if the user had asked for the full view. */
    public static final class FullViewHelper {
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Runs on the main thread when it is posted by enterFullView.
         */
        private final Runnable leave = () -> RouteGuideFSM.getInstance().setFullViewByUser(false);

        /** Full view for durationMs (a later call restarts the time). */
        public void enterFullView(long durationMs) {
            // Cancels a timer that is still running, so only one leave stays pending.
            handler.removeCallbacks(leave);
            RouteGuideFSM.getInstance().setFullViewByUser(true);
            handler.postDelayed(leave, durationMs);
        }

        public void leaveFullView() {
            handler.removeCallbacks(leave);
            // Runs at once on the caller's thread, and clears the full view even if none was
            // entered.
            leave.run();
        }
    }

    public FullViewHelper getFullViewHelper() {
        return fullViewHelper;
    }

    /** Takes the enlarged junction view away. */
    public void hideEnlargeView() {
        RouteGuideStatus.getInstance().setEnlargeViewShowing(false);
    }

    /** Whether this guidance resumes an interrupted drive from its recorded trajectory. */
    public volatile boolean trajectoryRestoreGuide;

    public boolean isTrajectoryRestoreGuide() {
        return trajectoryRestoreGuide;
    }

    /** The user starts browsing the map: a full view of the route ends. */
    public void onEnterBrowse() {
        // Cancels the pending timer too, so the full view cannot outlast the start of browsing.
        fullViewHelper.leaveFullView();
    }
}
