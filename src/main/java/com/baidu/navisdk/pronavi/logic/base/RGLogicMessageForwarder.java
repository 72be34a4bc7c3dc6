/*
 * Relays route-guidance sub-status messages to one optional delegate and logs most of them under a
 * caller-supplied tag. Each callback checks for a null delegate and stops there when there is
 * none. The yaw callbacks read the enableYawSubStatus cloud setting on every call. When it is off,
 * yawing and fake yawing go to the base listener callbacks and yaw loading is dropped. When it is
 * on, they go to the delegate's own yawing message hooks and yaw loading is passed on. The
 * guide-status and after-change callbacks forward without logging.
 */
package com.baidu.navisdk.pronavi.logic.base;

import android.os.Message;

import com.baidu.navisdk.comapi.routeguide.AbsOnRGSubStatusListener;
import com.baidu.navisdk.comapi.routeguide.RouteGuideStatusListener;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.util.common.LogUtil2;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * 内部用于分发归一化部分的导航信息，[统一分发，定向监听]
 */
public final class RGLogicMessageForwarder extends AbsOnRGSubStatusListener {

    /**
     * Tag passed to each PRO_NAV log call made here; it is set once from the constructor's name
     * argument.
     */
    @NotNull
    public final String logTag;
    /**
     * Receiver of all forwarded messages; it may be null, and then each callback only logs or does
     * nothing.
     */
    @Nullable
    public final RGRouteSubStatusListener delegate;

    public RGLogicMessageForwarder(@Nullable RGRouteSubStatusListener routeSubStatusListener,@NotNull String name) {
        delegate = routeSubStatusListener;
        logTag = name;
    }

    @Override
    public void onArriveDest(@Nullable Message msg) {
        // The log text is built only when PRO_NAV logging is on. A null msg is logged as "null,
        // null", otherwise as its arg1 and arg2, e.g. "onArriveDest: 3, 0".
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(logTag, "onArriveDest: " + (msg != null ? msg.arg1 : null) + ", " + (msg != null ? msg.arg2 : null));
        }
        final RouteGuideStatusListener listener = delegate;
        if (listener != null) {
            listener.onArriveDest(msg);
        }
    }

    @Override
    public void onReRouteComplete(@Nullable Message msg) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(logTag, "onReRouteComplete: " + (msg != null ? msg.arg1 : null) + ", " + (msg != null ? msg.arg2 : null));
        }
        final RouteGuideStatusListener listener = delegate;
        if (listener != null) {
            listener.onReRouteComplete(msg);
        }
    }

    @Override
    public void onArriveDestNear(@Nullable Message msg) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(logTag, "onArriveDestNear: " + (msg != null ? msg.arg1 : null) + ", " + (msg != null ? msg.arg2 : null));
        }
        final RouteGuideStatusListener listener = delegate;
        if (listener != null) {
            listener.onArriveDestNear(msg);
        }
    }

    @Override
    public void onRoutePlanBegin(@Nullable Message msg) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(logTag, "onRoutePlanBegin: " + (msg != null ? msg.arg1 : null) + ", " + (msg != null ? msg.arg2 : null));
        }
        final RouteGuideStatusListener listener = delegate;
        if (listener != null) {
            listener.onRoutePlanBegin(msg);
        }
    }

    @Override
    public void onReRouteCarFree(@Nullable Message msg) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(logTag, "onReRouteCarFree: " + (msg != null ? msg.arg1 : null) + ", " + (msg != null ? msg.arg2 : null));
        }
        final RouteGuideStatusListener listener = delegate;
        if (listener != null) {
            listener.onReRouteCarFree(msg);
        }
    }

    @Override
    public void onRoutePlanFakeYawing(@Nullable Message msg) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(logTag, "onRoutePlanFakeYawing: " + (msg != null ? msg.arg1 : null) + ", " + (msg != null ? msg.arg2 : null));
        }
        // With the flag off, fake yawing reaches the delegate through the plain
        // onRoutePlanFakeYawing callback. With it on, it goes to onFakeYawingMessage instead, so a
        // delegate gets one of the two per message, never both.
        if (!CloudConfigManager.getInstance().config.enableYawSubStatus) {
            final RouteGuideStatusListener listener = delegate;
            if (listener != null) {
                listener.onRoutePlanFakeYawing(msg);
            }
        } else {
            final RGRouteSubStatusListener listener = delegate;
            if (listener != null) {
                listener.onFakeYawingMessage(msg);
            }
        }
    }

    @Override
    public void onYawLoading(@Nullable Message msg) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(logTag, "onYawLoading: " + (msg != null ? msg.arg1 : null) + ", " + (msg != null ? msg.arg2 : null));
        }
        // Yaw loading is forwarded only while the flag is on; with the flag off the message is
        // logged and then dropped.
        if (CloudConfigManager.getInstance().config.enableYawSubStatus) {
            final RouteGuideStatusListener listener = delegate;
            if (listener != null) {
                listener.onYawLoading(msg);
            }
        }
    }

    @Override
    public void onRoutePlanYawing(@Nullable Message msg) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(logTag, "onRoutePlanYawing: " + (msg != null ? msg.arg1 : null) + ", " + (msg != null ? msg.arg2 : null));
        }
        // This is the same switch as for fake yawing: with the flag off the delegate gets
        // onRoutePlanYawing, and with it on it gets onYawingMessage. The flag is read on each
        // call, so a config change applies from the next message on.
        if (!CloudConfigManager.getInstance().config.enableYawSubStatus) {
            final RouteGuideStatusListener listener = delegate;
            if (listener != null) {
                listener.onRoutePlanYawing(msg);
            }
        } else {
            final RGRouteSubStatusListener listener = delegate;
            if (listener != null) {
                listener.onYawingMessage(msg);
            }
        }
    }

    @Override
    public void onNaviSightChanged(@Nullable Message msg) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(logTag, "onNaviSightChanged: " + (msg != null ? msg.arg1 : null) + ", " + (msg != null ? msg.arg2 : null));
        }
        final RouteGuideStatusListener listener = delegate;
        if (listener != null) {
            listener.onNaviSightChanged(msg);
        }
    }

    /**
     * Unlike the callbacks above, these guide-status and after-change callbacks write no log and
     * go straight to the delegate's RGRouteSubStatusListener hooks.
     */
    @Override
    public void onRouteGuideNormal(@Nullable Message msg) {
        if (delegate != null) {
            delegate.onRouteGuideNormal(msg);
        }
    }

    @Override
    public void onRouteGuideInterrupt(@Nullable Message msg) {
        if (delegate != null) {
            delegate.onRouteGuideInterrupt(msg);
        }
    }

    @Override
    public void onRouteGuideAbnormal(@Nullable Message msg) {
        if (delegate != null) {
            delegate.onRouteGuideAbnormal(msg);
        }
    }

    @Override
    public void onRouteGuideEnd(@Nullable Message msg) {
        if (delegate != null) {
            delegate.onRouteGuideEnd(msg);
        }
    }

    @Override
    public void afterSubStatusChange(@Nullable Message msg) {
        if (delegate != null) {
            delegate.afterSubStatusChange(msg);
        }
    }
}
