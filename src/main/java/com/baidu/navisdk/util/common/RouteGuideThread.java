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

    /** Posts a message of this kind to the thread's handler. */
    public void execute(int what) {
        getHandler().sendEmptyMessage(what);
    }

    /** Drops the pending messages of this kind. */
    public void cancel(int what) {
        getHandler().removeMessages(what);
    }
}
