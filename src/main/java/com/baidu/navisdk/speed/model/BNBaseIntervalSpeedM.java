package com.baidu.navisdk.speed.model;

import androidx.lifecycle.MutableLiveData;

/** Interval speed camera zone shown outside the map: remaining length, average speed, limit. */
public class BNBaseIntervalSpeedM extends com.baidu.navisdk.pageframe.store.data.BNBaseM {
    public final MutableLiveData<Boolean> showing = new MutableLiveData<>(false);
    public final MutableLiveData<Integer> remainDist = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> averageSpeed = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> speedLimit = new MutableLiveData<>(0);

    public void showOutMap(int dist, int avgSpeed, int limit) {
        // The limit and figures are written before showing, so the zone's values are in place
        // before it is flagged as shown.
        setLiveDataValue(speedLimit, limit);
        updateOutMap(dist, avgSpeed);
        setLiveDataValue(showing, true);
    }

    public void updateOutMap(int dist, int avgSpeed) {
        setLiveDataValue(remainDist, dist);
        setLiveDataValue(averageSpeed, avgSpeed);
    }

    /**
     * Only the flag changes. The distance, speed and limit keep their last values.
     */
    public void hideOutMap() {
        setLiveDataValue(showing, false);
    }

    /** A new route has other camera zones: the one shown no longer applies. */
    public void onRouteChange() {
        hideOutMap();
    }

    public void release() {
        hideOutMap();
        // Unlike hideOutMap, this also zeroes the distance and average speed. The limit keeps its
        // last value.
        updateOutMap(0, 0);
    }
}
