package com.baidu.navisdk.pronavi.data.model;

import android.os.Bundle;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;

/** The last route switch the engine reported, as its bundle: the switch-route service sets it, the view model reads it. */
public final class RGSwitchRouteM extends BNBaseM {
    private final SafeMutableLiveData<Bundle> liveData = new SafeMutableLiveData<>();

    public SafeMutableLiveData<Bundle> getLiveData() {
        return liveData;
    }
}
