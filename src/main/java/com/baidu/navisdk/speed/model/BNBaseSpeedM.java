/*
 * Holds the current speed, the speed limit and whether the speed value is hidden as observable
 * values, written through the base model's setLiveDataValue. release puts all three back to their
 * starting values.
 */
package com.baidu.navisdk.speed.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pageframe.store.data.BNBaseM;

/** Current speed, speed limit and whether the speed value is hidden. */
public class BNBaseSpeedM extends BNBaseM {
    public final MutableLiveData<Double> speed = new MutableLiveData<>();
    public final MutableLiveData<Integer> speedLimit = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> valueHidden = new MutableLiveData<>(false);

    public void setValue(double value) {
        setLiveDataValue(speed, value);
    }

    public void updateSpeedLimit(int limit) {
        setLiveDataValue(speedLimit, limit);
    }

    public void onSpeedValueHide(boolean hidden) {
        setLiveDataValue(valueHidden, hidden);
    }

    /** The speed limit now in force (km/h, 0 = none). */
    public int getSpeedInfo() {
        // The holder is public, so a null value cannot be ruled out; null is read as 0, meaning no
        // limit.
        Integer limit = speedLimit.getValue();
        return limit == null ? 0 : limit;
    }

    public void release() {
        setLiveDataValue(speed, null);
        setLiveDataValue(speedLimit, 0);
        setLiveDataValue(valueHidden, false);
    }
}
