package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.pronavi.data.HighwayInfo;

/** Whether the car is on a smart highway (entered or left) and the highway's info. */
public final class RGHighwayM extends BNBaseM {
    public enum Status {
        ENTER,
        EXIT
    }

    private final SafeMutableLiveData<Status> stateLiveData = new SafeMutableLiveData<>();
    private volatile HighwayInfo highwayInfo;

    public void setHighwayInfo(HighwayInfo info) {
        highwayInfo = info;
    }

    public HighwayInfo getHighwayInfo() {
        return highwayInfo;
    }

    public void updateStatus(Status status) {
        setLiveDataValue(stateLiveData, status);
    }

    public SafeMutableLiveData<Status> getStateLiveData() {
        return stateLiveData;
    }
}
