package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.model.datastruct.RoadConditionItem;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;

import java.util.List;

/** The traffic along the guided route: its stretches, each with its traffic type and where (in metres along the route) it ends. */
public final class RGRoadConditionM extends BNBaseM {
    /**
     * Replaced as a whole on each update; a list changed in place after being set notifies no
     * observer.
     */
    private final SafeMutableLiveData<List<RoadConditionItem>> roadCondition = new SafeMutableLiveData<>();

    public SafeMutableLiveData<List<RoadConditionItem>> getRoadCondition() {
        return roadCondition;
    }
}
