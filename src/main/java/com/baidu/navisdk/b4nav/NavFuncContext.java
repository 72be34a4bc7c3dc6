package com.baidu.navisdk.b4nav;

import android.app.Activity;

import com.baidu.navisdk.b4nav.framework.context.NavEngineContext;
import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.pageframe.store.BNModelStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The context the before-navigation engine's funcs and services share: the engine context with the
 * page's state handler and the vehicle the route is planned for.
 */
public class NavFuncContext extends NavEngineContext {

    /**
     * Null when the page gives no handler, so callers must check it as getLastRouteUrl does.
     */
    @Nullable
    public final NavStateHandler stateHandler;

    public NavFuncContext(@NonNull Activity activity, @NonNull String bizName, @NonNull BNDataCenter dataCenter,
            @NonNull BNModelStore modelStore, @Nullable NavStateHandler stateHandler) {
        super(activity, bizName, dataCenter, modelStore);
        this.stateHandler = stateHandler;
    }

    @Nullable
    public NavStateHandler getStateHandler() {
        return stateHandler;
    }

    /** The page's last route request URL; null without a state handler. */
    @Nullable
    public String getLastRouteUrl() {
        return stateHandler == null ? null : stateHandler.getLastRequestUrl();
    }

    /** 1 car, 2 motorbike, 3 truck, as the vehicle manager keeps it. */
    public int getVehicleType() {
        // Read from the vehicle manager on each call, not cached, so it follows changes made after
        // this context was built.
        return VehicleManager.getInstance().getVehicleType();
    }
}
