package com.baidu.navisdk.comapi.routeguide;

import android.os.Message;

/**
 * Route-guide sub-status callbacks: the navigation status changes (normal, interrupted, ..., top view) and the
 * sub-status message, whose arg1 picks the status callback it stands for; each does nothing unless overridden.
 */
public abstract class AbsOnRGSubStatusListener extends RouteGuideStatusListener {
    public void onSubStatusMsg(Message msg) {
        // Values 1 to 9 each map to one status callback; any other arg1 is ignored, and
        // afterSubStatusChange is not called from here.
        switch (msg.arg1) {
            case 1: onArriveDest(msg); break;
            case 2: onReRouteComplete(msg); break;
            case 3: onArriveDestNear(msg); break;
            case 4: onRoutePlanBegin(msg); break;
            case 5: onReRouteCarFree(msg); break;
            case 6: onRoutePlanFakeYawing(msg); break;
            case 7: onYawLoading(msg); break;
            case 8: onRoutePlanYawing(msg); break;
            case 9: onNaviSightChanged(msg); break;
            default: break;
        }
    }

    public void onRouteGuideNormal(Message msg) {
    }

    public void onRouteGuideInterrupt(Message msg) {
    }

    public void onRouteGuideAbnormal(Message msg) {
    }

    public void onRouteGuideHoliday(Message msg) {
    }

    public void onRouteGuideBackground(Message msg) {
    }

    public void onRouteGuideEnd(Message msg) {
    }

    public void onTopView(Message msg) {
    }

    /**
     * Not called from onSubStatusMsg.
     */
    public void afterSubStatusChange(Message msg) {
    }
}
