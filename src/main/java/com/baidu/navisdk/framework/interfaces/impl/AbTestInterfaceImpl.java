/*
 * Adapts the AbTestInterface contract onto one AbTestModule built in the constructor. Every
 * interface method passes its argument unchanged to that module and returns its result, so this
 * class keeps no state beyond the module reference.
 */
package com.baidu.navisdk.framework.interfaces.impl;

import android.os.Bundle;

import com.baidu.navisdk.framework.interfaces.AbTestInterface;
import com.baidu.navisdk.module.abtest.AbTestModule;
import com.baidu.navisdk.module.abtest.model.AbTestInfo;

import org.json.JSONObject;

public class AbTestInterfaceImpl implements AbTestInterface {

    /**
     * Public and non-final, so outside code can read or replace the module that all calls are
     * forwarded to.
     */
    public AbTestModule abTestModule;

    public AbTestInterfaceImpl() {
        abTestModule = new AbTestModule();
    }

    @Override
    public void refresh() {
        abTestModule.refresh();
    }

    @Override
    public void applyConfig(JSONObject data) {
        abTestModule.applyConfig(data);
    }

    @Override
    public Bundle getExperimentBundle(int sceneType) {
        return abTestModule.getExperimentBundle(sceneType);
    }

    @Override
    public void switchExperimentGroup(int toGroup) {
        abTestModule.switchExperimentGroup(toGroup);
    }

    @Override
    public AbTestInfo getExperimentInfo(int type) {
        return abTestModule.getExperimentInfo(type);
    }
}
