package com.baidu.navisdk.yellowtipdata.model.config;

import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The yellow tips' show configuration, from the cloud configuration's "yellow_tip_config" value: a JSON object of
 * tip id to show type, e.g. {"3": 1, "48": 2}.
 */
public final class YellowTipConfigManager {
    private static final YellowTipConfigManager INSTANCE = new YellowTipConfigManager();

    public static YellowTipConfigManager getInstance() {
        return INSTANCE;
    }

    /** The configuration of the tip, or null when the cloud configuration has none for it. */
    public YellowTipConfig getTipConfig(int tipId) {
        // Read again on every call, so a changed cloud configuration applies from the next lookup.
        String json = CloudConfigManager.getInstance().getString("yellow_tip_config", null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            String key = String.valueOf(tipId);
            // Keys are ids as decimal strings. org.json's getInt also accepts a numeric string, so
            // tip 48 with {"48": "2"} gets show type 2.
            return object.has(key) ? new YellowTipConfig(tipId, object.getInt(key)) : null;
        } catch (JSONException e) {
            return null;
        }
    }
}
