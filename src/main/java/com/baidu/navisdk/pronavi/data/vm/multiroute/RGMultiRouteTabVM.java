package com.baidu.navisdk.pronavi.data.vm.multiroute;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.RGMultiRouteTabData;
import com.baidu.navisdk.pronavi.data.model.multiroute.RGMultiRouteTabM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import java.util.ArrayList;

/**
 * View model of the route tabs in guidance: whether they may show (they are on, nothing else hides them and no nearby
 * search runs), whether they show, and whether they fade in (true) or out. Each change of what decides showing is
 * published as the tab state again, for the tabs to decide anew.
 */
public final class RGMultiRouteTabVM extends RGBaseVM {
    private final MutableLiveData<Boolean> tabState = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> otherHide = new MutableLiveData<>(false);
    /** No value until a fade is asked for: the tabs show by their data until then. */
    private final MutableLiveData<Boolean> animState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> tabVisible = new MutableLiveData<>(false);
    /**
     * A plain flag, not live data; its changes are made visible by re-publishing tabState.
     */
    private volatile boolean nearbySearch;

    public LiveData<Boolean> getMultiRouteTabStateLiveData() {
        return tabState;
    }

    public LiveData<Boolean> getOtherHideMultiTabLiveData() {
        return otherHide;
    }

    public LiveData<Boolean> getMultiTabAnimStateLiveData() {
        return animState;
    }

    public LiveData<Boolean> getMultiRouteTabVisibleLiveData() {
        return tabVisible;
    }

    public boolean isMultiRouteTabCanShow() {
        // A null tabState counts as off, and a null otherHide counts as not hiding.
        return Boolean.TRUE.equals(tabState.getValue()) && !Boolean.TRUE.equals(otherHide.getValue()) && !nearbySearch;
    }

    public boolean isMultiRouteTabVisible() {
        return Boolean.TRUE.equals(tabVisible.getValue());
    }

    public void setMultiRouteTabVisible(boolean visible) {
        setLiveDataValue(tabVisible, visible);
    }

    /** A nearby search hides the tabs while it runs. */
    public void setNearbySearchState(boolean searching) {
        nearbySearch = searching;
        // The same value is set again so that tabState observers re-evaluate
        // isMultiRouteTabCanShow() with the new search flag.
        setLiveDataValue(tabState, tabState.getValue());
    }

    /** The route changed (a new route after a yaw, say): the routes the tabs offered are gone. */
    public void onRouteChanged() {
        RGUiContext context = getUiContext();
        RGMultiRouteTabM model = context == null ? null : context.getModel(RGMultiRouteTabM.class);
        if (model != null) {
            // A fresh empty list each time, so no caller shares the list with the model.
            setLiveDataValue(model.getRouteTabData(), new ArrayList<RGMultiRouteTabData>());
        }
    }
}
