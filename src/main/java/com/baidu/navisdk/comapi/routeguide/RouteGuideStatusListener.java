/*
 * Route-guide status callbacks that a listener may override; every method is empty, so a subclass
 * overrides only the statuses it cares about and the rest are ignored.
 */
package com.baidu.navisdk.comapi.routeguide;

import android.os.Message;

/** Route-guide status callbacks, one per engine status message; each does nothing unless overridden. */
public abstract class RouteGuideStatusListener {
    /**
     * The sub-status listener calls these nine by the message's arg1, 1 to 9 in the order declared
     * here, and passes the message on as it came.
     */
    public void onArriveDest(Message msg) {
    }

    public void onReRouteComplete(Message msg) {
    }

    public void onArriveDestNear(Message msg) {
    }

    public void onRoutePlanBegin(Message msg) {
    }

    public void onReRouteCarFree(Message msg) {
    }

    public void onRoutePlanFakeYawing(Message msg) {
    }

    public void onYawLoading(Message msg) {
    }

    public void onRoutePlanYawing(Message msg) {
    }

    public void onNaviSightChanged(Message msg) {
    }
}
