/*
 * Base class for the forwarder's delegate that adds yawing and guidance-status hooks with empty
 * bodies, so subclasses override only what they need.
 */
package com.baidu.navisdk.pronavi.logic.base;

import android.os.Message;

import com.baidu.navisdk.comapi.routeguide.RouteGuideStatusListener;

import androidx.annotation.Nullable;

public abstract class RGRouteSubStatusListener extends RouteGuideStatusListener {
    /**
     * The forwarder calls these two only while the enableYawSubStatus cloud setting is on;
     * otherwise yawing arrives through the inherited route-plan callbacks.
     */
    public void onYawingMessage(@Nullable Message msg) {
    }
    public void onFakeYawingMessage(@Nullable Message msg) {
    }

    /** The guidance status callbacks (normal, interrupted, abnormal, ended) and the one after every status message. */
    public void onRouteGuideNormal(@Nullable Message msg) {
    }
    public void onRouteGuideInterrupt(@Nullable Message msg) {
    }
    public void onRouteGuideAbnormal(@Nullable Message msg) {
    }
    public void onRouteGuideEnd(@Nullable Message msg) {
    }
    public void afterSubStatusChange(@Nullable Message msg) {
    }
}
