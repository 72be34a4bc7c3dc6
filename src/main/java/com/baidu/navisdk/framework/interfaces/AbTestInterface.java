package com.baidu.navisdk.framework.interfaces;

import android.os.Bundle;

import com.baidu.navisdk.module.abtest.model.AbTestInfo;

import org.json.JSONObject;

/** The A/B experiments the SDK runs: their configuration, the group in use and each experiment's parameters. */
public interface AbTestInterface {
    void refresh();

    /**
     * Takes a new experiment configuration as JSON.
     */
    void applyConfig(JSONObject data);

    Bundle getExperimentBundle(int sceneType);

    void switchExperimentGroup(int toGroup);

    AbTestInfo getExperimentInfo(int type);
}
