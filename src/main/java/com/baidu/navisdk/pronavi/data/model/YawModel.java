package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.entity.pb.TransCloudExplainInfo;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;

/** The page's yaw (off-route) state: the yaw status and the engine's explanation of a route change. */
public final class YawModel extends BNBaseM {
    /**
     * Null until the first yaw status is set. The status and the explanation are updated
     * separately, so one may lag the other.
     */
    private final MutableLiveData<Integer> yawStatus = new MutableLiveData<>();
    private final MutableLiveData<TransCloudExplainInfo> explainInfo = new MutableLiveData<>();

    public MutableLiveData<Integer> getYawStatusLiveData() {
        return yawStatus;
    }

    public MutableLiveData<TransCloudExplainInfo> getExplainInfoLiveData() {
        return explainInfo;
    }
}
