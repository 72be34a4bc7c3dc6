/*
 * Holds the green-wave state as three observable values: on or off, the light state with its light
 * count, and the advised speed range. Each starts empty, so getValue returns null until something
 * sets it.
 */
package com.baidu.navisdk.speed.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.speed.constant.StatusType;
import com.baidu.navisdk.speed.data.LightStatusEvent;
import com.baidu.navisdk.speed.data.SpeedLimit;

/** ACE (green-wave speed) model. */
public class BNBaseAceSpeedM extends BNBaseM {
    private final MutableLiveData<StatusType> status = new MutableLiveData<>();
    private final MutableLiveData<LightStatusEvent> lightStatus = new MutableLiveData<>();
    private final MutableLiveData<SpeedLimit> speedLimit = new MutableLiveData<>();

    /**
     * Returns the mutable holder itself, so callers both observe and set the value through it.
     */
    public MutableLiveData<StatusType> getStatus() {
        return status;
    }

    public MutableLiveData<LightStatusEvent> getLightStatus() {
        return lightStatus;
    }

    public MutableLiveData<SpeedLimit> getSpeedLimit() {
        return speedLimit;
    }
}
