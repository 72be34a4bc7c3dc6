/*
 * Route-search lifecycle service that takes the state handler and a B4NavManager from the context
 * in onCreate and drops them in onDestroy. Pause and stop are forwarded straight to the handler. A
 * search request runs handleRouteSearchType, which signals start, then search, to the handler and
 * finally calls resetRouteSearch. The other search entry points also hand off to the handler when
 * one is set, and otherwise fall back to the context or only log.
 */
package com.baidu.navisdk.b4nav.service.load;

import com.baidu.navisdk.b4nav.B4NavManager;
import com.baidu.navisdk.b4nav.NavFuncContext;
import com.baidu.navisdk.b4nav.NavStateHandler;
import com.baidu.navisdk.b4nav.framework.service.CoreService;
import com.baidu.navisdk.b4nav.func.calcroute.CalcRouteFunc;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 * 与load阶段有关的功能
 */
public class LoadDataService extends CoreService {

    public NavStateHandler searchDelegate;
    public B4NavManager routeService;

    @Override
    public String getFuncName() {

        return "LoadDataService";
    }

    @Override
    public void onCreate() {
        // Every later method reads the fields set here; they stay null until onCreate runs.
        searchDelegate = context.getStateHandler();
        routeService = ((NavFuncContext) context).getService(B4NavManager.class);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        // With the handler cleared, the null checks in the search methods turn them into no-ops
        // after destroy.
        searchDelegate = null;
        routeService = null;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onStop() {
        // There is no null check here, so this relies on onCreate having run and onDestroy not
        // having run yet.
        searchDelegate.onStop();
        // TODO 是否需要释放？
    }

    @Override
    public void onPause() {
        searchDelegate.onPause();
        // TODO 是否需要释放？
    }


    /**
     * 是否支持搜索算路
     *
     * @return 是否支持搜索算路
     */
    public boolean isSearchSupported() {

        // Always false in this class; a subclass can override it.
        return false;
    }

    public void resetRouteSearch() {
    }

    /**
     * 根据算路类型处理算路
     */
    @Override
    public void onSearchRequested() {
        handleRouteSearchType();
    }

    /**
     * 处理算路方式
     */
    public void handleRouteSearchType() {
        // Start is signalled before onRouteSearch, so the handler sees them in that order;
        // resetRouteSearch runs last even when there is no handler.
        if (searchDelegate != null) {
            searchDelegate.onRouteSearchStart();
        }
        int routeSearchType = 0;
        if (LogUtil2.B4NAV.isEnabled()) {
            LogUtil2.B4NAV.e(tag, "handleRouteSearchType --> routeSearchType = " + routeSearchType);
        }

        if (searchDelegate != null) {
            searchDelegate.onRouteSearch();
        }
        resetRouteSearch();
    }

    /**
     * 处理单纯只解析第二个pb包
     */
    public void notSearchRouteButParseSecondPb() {
        // With a handler the parse is delegated to it; without one, only a log line is written.
        if (searchDelegate != null) {
            searchDelegate.onParseSecondPb();
        } else {
            boolean isLongDistance = false;
            if (LogUtil2.B4NAV.isEnabled()) {
                LogUtil2.B4NAV.e(tag, "notSearchRouteButParseSecondPb --> isLongDistance = " + isLongDistance);
            }
        }
    }

    /**
     * 存在算路功能时通知状态处理器
     */
    public void handleCalcRouteFunc() {
        if (searchDelegate == null) {
            return;
        }

        // The function is looked up by name; when the lookup gives null, the handler is not
        // notified.
        CalcRouteFunc calcRouteFunc = (CalcRouteFunc) getFunc("CalcRouteFunc");
        if (calcRouteFunc != null) {
            searchDelegate.onRouteSearch();
        }
    }

    public void searchRouteWithCars() {
        if (LogUtil2.B4NAV.isEnabled()) {
            LogUtil2.B4NAV.e(tag, "searchRouteWithCars!!!");
        }
        // With a handler, its last request URL is read; without one, the context's last route URL
        // is read instead.
        if (searchDelegate != null) {
            searchDelegate.getLastRequestUrl();
        } else {
            context.getLastRouteUrl();
        }
    }

    public void searchRouteWithPb() {
        if (LogUtil2.B4NAV.isEnabled()) {
            LogUtil2.B4NAV.e(tag, "searchRouteWithPb!!!");
        }
        if (searchDelegate != null) {
            searchDelegate.getLastRequestUrl();
        } else {
            context.getLastRouteUrl();
        }
    }

}
