package com.baidu.navisdk.module.abtest;

import android.os.Bundle;

import com.baidu.navisdk.module.abtest.model.AbTestInfo;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The A/B experiments by type, from a configuration whose keys are the experiment types and whose values hold the
 * "group" and its "params"; a group switch (for tests of a group) applies to every experiment until the next refresh.
 */
public class AbTestModule {
    private final Map<Integer, AbTestInfo> experiments = new ConcurrentHashMap<>();
    private JSONObject config;

    /**
     * Clears before parsing, so a null or empty configuration leaves no experiments. The
     * configuration is kept for refresh.
     */
    public void applyConfig(JSONObject data) {
        config = data;
        experiments.clear();
        if (data == null) {
            return;
        }
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            String key = it.next();
            JSONObject exp = data.optJSONObject(key);
            // Keys that are not integers and values that are not objects are skipped; a missing
            // group reads as 0.
            try {
                int type = Integer.parseInt(key);
                if (exp != null) {
                    experiments.put(type, new AbTestInfo(type, exp.optInt("group"), exp.optJSONObject("params")));
                }
            } catch (NumberFormatException ignored) {
                // not an experiment entry
            }
        }
    }

    /**
     * Rebuilds every AbTestInfo from the kept configuration, so a group switch is undone.
     */
    public void refresh() {
        applyConfig(config);
    }

    /**
     * Changes the experiments held now, in place, until the next applyConfig or refresh.
     */
    public void switchExperimentGroup(int toGroup) {
        for (AbTestInfo info : experiments.values()) {
            info.group = toGroup;
        }
    }

    public AbTestInfo getExperimentInfo(int type) {
        return experiments.get(type);
    }

    /** The experiment's group and parameters as strings; empty when the scene runs no experiment. */
    public Bundle getExperimentBundle(int sceneType) {
        Bundle bundle = new Bundle();
        AbTestInfo info = experiments.get(sceneType);
        if (info != null) {
            bundle.putInt("group", info.group);
            if (info.params != null) {
                for (Iterator<String> it = info.params.keys(); it.hasNext(); ) {
                    String key = it.next();
                    bundle.putString(key, info.params.optString(key));
                }
            }
        }
        return bundle;
    }
}
