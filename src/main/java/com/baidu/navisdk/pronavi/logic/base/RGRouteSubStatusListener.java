package com.baidu.navisdk.pronavi.logic.base;

import android.os.Message;

import com.baidu.navisdk.comapi.routeguide.RouteGuideStatusListener;

import unnamed.Nullable2;

/**
 * Both yaw hooks default to no-ops, so subclasses override only what they need.
 */
public abstract class RGRouteSubStatusListener extends RouteGuideStatusListener {
    /**
     * The forwarder calls this only while enableYawSubStatus is on.
     */
    public void onYawingMessage(@Nullable2 Message msg) {
    }
    public void onFakeYawingMessage(@Nullable2 Message msg) {
    }
}
