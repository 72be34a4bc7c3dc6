package com.baidu.navisdk.util.common;

public class RouteGuideThread extends NamedThread {

    public static RouteGuideThread instance = null;

    public RouteGuideThread(String threadName) {
        super(threadName);
    }

    /**
     * Lazily creates the single thread named "BNRouteGuideThread"; the class lock keeps concurrent
     * first calls from creating two.
     */
    public static RouteGuideThread getInstance() {
        if (instance == null) {
            synchronized (RouteGuideThread.class) {
                if (instance == null) {
                    instance = new RouteGuideThread("BNRouteGuideThread");
                }
            }

        }
        return instance;
    }

}
