package com.baidu.navisdk.b4nav;

/**
 * What the page running the before-navigation engine does for its funcs and services: route
 * search steps, its own lifecycle steps and refreshes. The page implements it.
 */
public interface NavStateHandler {

    /**
     * CalcRouteFunc calls this before onRouteSearch; implementations may rely on that order.
     */
    void onRouteSearchStart();

    void onRouteSearch();

    void onParseSecondPb();

    /** The URL of the page's last route request, or null before the first. */
    String getLastRequestUrl();

    void onPause();

    void onStop();

    void notifyReady();

    void start();

    void stop();

    void refresh();
}
