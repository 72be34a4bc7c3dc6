package com.baidu.navisdk.ui.routeguide.model;

/** What the guidance page shows at the moment. */
public final class RouteGuideStatus {
    private static final RouteGuideStatus INSTANCE = new RouteGuideStatus();
    /**
     * Volatile so a write on one thread is seen by reads on others; false until set.
     */
    private volatile boolean enlargeViewShowing;

    public static RouteGuideStatus getInstance() {
        return INSTANCE;
    }

    /** Whether the enlarged junction view shows. */
    public boolean isEnlargeViewShowing() {
        return enlargeViewShowing;
    }

    public void setEnlargeViewShowing(boolean showing) {
        enlargeViewShowing = showing;
    }
}
