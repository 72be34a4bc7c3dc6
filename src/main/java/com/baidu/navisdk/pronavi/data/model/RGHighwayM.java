package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.pronavi.data.HighwayInfo;
import com.baidu.navisdk.pronavi.data.RGRoadNameHighwayData;

/** Whether the car is on a smart highway (entered or left) and the highway's info. */
public final class RGHighwayM extends BNBaseM {
    public enum Status {
        ENTER,
        EXIT
    }

    private final SafeMutableLiveData<Status> stateLiveData = new SafeMutableLiveData<>();
    /**
     * Volatile, so a reader on another thread sees the latest info. It is kept apart from the
     * status, and may be set before or after it.
     */
    private volatile HighwayInfo highwayInfo;

    public void setHighwayInfo(HighwayInfo info) {
        highwayInfo = info;
    }

    public HighwayInfo getHighwayInfo() {
        return highwayInfo;
    }

    /** The highway as the road-name bar shows it: its name, then its info texts in turn, 3 seconds each; null off a highway. */
    public RGRoadNameHighwayData getHighwayData() {
        // Read once into a local so that a concurrent reset between the null check and the use
        // cannot fail.
        HighwayInfo info = highwayInfo;
        // A new bar data object on every call.
        return info == null ? null : new RGRoadNameHighwayData(info.roadName, info.contents, 3, null);
    }

    public void updateStatus(Status status) {
        setLiveDataValue(stateLiveData, status);
    }

    public SafeMutableLiveData<Status> getStateLiveData() {
        return stateLiveData;
    }
}
