package com.baidu.navisdk.pronavi.data.model.multiroute;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.pronavi.data.RGMultiRouteTabData;

import java.util.ArrayList;

/** The page's model of the route tabs in guidance: the routes to choose from (the first is the one driven). */
public final class RGMultiRouteTabM extends BNBaseM {
    /**
     * RGMultiRouteTabVM.onRouteChanged sets an empty list here; an empty list means no routes to
     * offer.
     */
    private final MutableLiveData<ArrayList<RGMultiRouteTabData>> routeTabData = new MutableLiveData<>();

    public MutableLiveData<ArrayList<RGMultiRouteTabData>> getRouteTabData() {
        return routeTabData;
    }
}
