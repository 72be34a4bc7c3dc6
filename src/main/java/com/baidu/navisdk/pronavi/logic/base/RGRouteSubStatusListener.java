package com.baidu.navisdk.pronavi.logic.base;

import android.os.Message;

import com.baidu.navisdk.comapi.routeguide.RouteGuideStatusListener;

import androidx.annotation.Nullable;

/**
 * Both yaw hooks default to no-ops, so subclasses override only what they need.
 */
public abstract class RGRouteSubStatusListener extends RouteGuideStatusListener {
    /**
     * The forwarder calls this only while enableYawSubStatus is on.
     */
    public void onYawingMessage(@Nullable Message msg) {
    }
    public void onFakeYawingMessage(@Nullable Message msg) {
    }
}
