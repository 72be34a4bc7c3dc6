package com.baidu.navisdk.ui.routeguide;

import android.app.Activity;
import android.content.Context;

import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;

/**
 * The running guidance: the page's activity and logic frame/context, and the guidance flags the
 * page, the route planning and the services set and read.
 */
public final class RouteGuideController {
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
        naviBegin = true;
    }

    /** The guidance page ends: nothing of it is kept and every flag is reset. */
    public void detach() {
        activity = null;
        logicFrame = null;
        logicContext = null;
        naviBegin = naviStarted = fromCarLink = calcRoute = callCheckOtherRoute = yawFailed = false;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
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

    public boolean isVirtualHumanEnabled() {
        return virtualHumanEnabled;
    }

    public void setVirtualHumanEnabled(boolean enabled) {
        virtualHumanEnabled = enabled;
    }
}
