package com.baidu.navisdk.comapi.setting;

import com.baidu.navisdk.framework.pref.AbsBNBasePreference;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import org.json.JSONException;
import org.json.JSONObject;

/** Navigation settings kept in SharedPreferences. */
public final class BNSettingManager {
    private static final AbsBNBasePreference PREFS = new AbsBNBasePreference() {
        @Override
        public String getPreferencesName() {
            return "navi_setting";
        }
    };

    private BNSettingManager() {
    }

    public static boolean isLaneLineDebugEnabled() {
        return PREFS.getBoolean("lane_line_debug", false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return PREFS.getBoolean(key, def);
    }

    /** When the open-Bluetooth dialog was last shown, in seconds since the epoch; def when never. */
    public static long getBluetoothDialogShowTime(long def) {
        return PREFS.getLong("bluetooth_dialog_show_time", def);
    }

    /** The voice assistant's figure style. */
    public static int getJStyle() {
        return PREFS.getInt("j_style", 0);
    }

    /** What the voice assistant calls the user; "" when not set. */
    public static String getJCall() {
        return PREFS.getString("j_call", "");
    }

    /** How many via points a route may have. */
    public static int getViaPointCount() {
        return PREFS.getInt("via_point_count", 3);
    }

    /** Keeps the end of the route being calculated (name, uid, position). */
    public static void setEndNode(RoutePlanNode node) {
        if (node == null) {
            PREFS.putString("end_node", null);
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("name", node.getName()).put("uid", node.getUID())
                    .put("lat", node.getLatitudeE6()).put("lon", node.getLongitudeE6());
        } catch (JSONException e) {
            return;
        }
        PREFS.putString("end_node", json.toString());
    }
}
