package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.pronavi.logic.service.parkrec.DestRecDrivingDataWrapper;
import com.baidu.navisdk.ui.routeguide.model.RGRemainStallModel;

/** Parking at the destination: whether the free-spaces card is to show, the free spaces reported, parking guidance. */
public final class RGParkRecModel extends BNBaseM {
    private final SafeMutableLiveData<Boolean> remainStallVisibleLiveData = new SafeMutableLiveData<>();
    private final SafeMutableLiveData<RGRemainStallModel> remainStallModelLiveData = new SafeMutableLiveData<>();
    private final SafeMutableLiveData<Boolean> inParkingNav = new SafeMutableLiveData<>();
    private final SafeMutableLiveData<DestRecDrivingDataWrapper> startParkRecLiveData = new SafeMutableLiveData<>();

    public SafeMutableLiveData<Boolean> getRemainStallVisibleLiveData() {
        return remainStallVisibleLiveData;
    }

    public SafeMutableLiveData<RGRemainStallModel> getRemainStallModelLiveData() {
        return remainStallModelLiveData;
    }

    /** The parking recommendation at the destination, as the guidance starts recommending it. */
    public SafeMutableLiveData<DestRecDrivingDataWrapper> getStartParkRecLiveData() {
        return startParkRecLiveData;
    }

    /** True while the guidance leads into the car park. */
    public SafeMutableLiveData<Boolean> getInParkingNav() {
        return inParkingNav;
    }
}
