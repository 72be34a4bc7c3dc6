package com.baidu.navisdk.pronavi.data.model;

import android.os.Bundle;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;

/** The route info of the last switch to another route (the route-plan listener publishes it). */
public class RGSwitchRouteM extends BNBaseM {
    /**
     * The Bundle is held as given; changes made to it later notify no observer.
     */
    private final SafeMutableLiveData<Bundle> liveData = new SafeMutableLiveData<>();

    public SafeMutableLiveData<Bundle> getLiveData() {
        return liveData;
    }
}
