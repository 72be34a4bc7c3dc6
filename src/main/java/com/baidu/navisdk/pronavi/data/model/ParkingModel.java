/*
 * Holds the observable parking-recommendation state during navigation, each part in its own
 * MutableLiveData that other code posts to and observes: the recommendation state, the park info,
 * the visibility and loading flags, the route and the recommended list. Each getter returns the
 * same public field, so callers may use either. getRouteInfo reads the current route instead of
 * returning the holder.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.module.park.ParkInfo;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.pronavi.logic.service.parkrec.DestRecDrivingDataWrapper;
import com.baidu.navisdk.pronavi.logic.service.parkrec.ParkRecState;
import com.baidu.navisdk.ui.routeguide.model.RouteInfo;
import androidx.lifecycle.MutableLiveData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParkingModel extends BNBaseM {

    @NotNull
    public final MutableLiveData<ParkRecState> parkRecState = new MutableLiveData<ParkRecState>();

    @NotNull
    public final MutableLiveData<ParkInfo> parkInfo = new MutableLiveData<ParkInfo>();

    /**
     * Starts at false, as parkLoading does; the other holders stay null until something is posted.
     */
    @NotNull
    public final MutableLiveData<Boolean> parkVisible  = new MutableLiveData<Boolean>(false);

    @NotNull
    public final MutableLiveData<RouteInfo> routeInfo = new MutableLiveData<RouteInfo>();

    @NotNull
    public final MutableLiveData<Boolean> parkLoading  = new MutableLiveData<Boolean>(false);

    /** The parking lots recommended near the destination (the parking list shows them). */
    @NotNull
    public final MutableLiveData<DestRecDrivingDataWrapper> parkRecData = new MutableLiveData<DestRecDrivingDataWrapper>();

    public ParkingModel() {
    }

    @NotNull
    public final MutableLiveData<ParkRecState> getParkRecStateLiveData() {
        return this.parkRecState;
    }

    @NotNull
    public final MutableLiveData<ParkInfo> getParkInfoLiveData() {
        return this.parkInfo;
    }

    @NotNull
    public final MutableLiveData<Boolean> getParkVisible() {
        return this.parkVisible;
    }

    @NotNull
    public final MutableLiveData<RouteInfo> getRouteInfoLiveData() {
        return this.routeInfo;
    }

    @NotNull
    public final MutableLiveData<Boolean> getParkLoadingLiveData() {
        return this.parkLoading;
    }

    /**
     * Returns the current route snapshot rather than its holder, and returns null before any
     * RouteInfo is posted.
     */
    @Nullable
    public final RouteInfo getRouteInfo() {
        return this.routeInfo.getValue();
    }
}
