package com.baidu.navisdk.comapi.setting;

import com.baidu.navisdk.framework.pref.AbsBNBasePreference;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import org.json.JSONException;
import org.json.JSONObject;

/** Navigation settings kept in SharedPreferences. */
public final class BNSettingManager {
    /**
     * Every setting here shares the "navi_setting" file; getBoolean reads any key of it.
     */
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

    /** Whether the truck's restriction reminders (height, width, weight, no entry) show in guidance; they do unless switched off. */
    public static boolean isAvoidanceReminderVisible() {
        return PREFS.getBoolean("truck_avoidance_reminder_visible", true);
    }

    public static boolean getBoolean(String key, boolean def) {
        return PREFS.getBoolean(key, def);
    }

    /** When the open-Bluetooth dialog was last shown, in seconds since the epoch; def when never. */
    public static long getBluetoothDialogShowTime(long def) {
        // def comes back unchanged when no time is stored.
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
        // 3 when the count was never stored.
        return PREFS.getInt("via_point_count", 3);
    }

    /** Keeps the end of the route being calculated (name, uid, position). */
    public static void setEndNode(RoutePlanNode node) {
        // A null node stores null in place of the saved end.
        if (node == null) {
            PREFS.putString("end_node", null);
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // Coordinates are kept as the node's E6 integers, e.g. latitude 39.9 degrees is stored
            // as 39900000.
            json.put("name", node.getName()).put("uid", node.getUID())
                    .put("lat", node.getLatitudeE6()).put("lon", node.getLongitudeE6());
        } catch (JSONException e) {
            // On a JSON error nothing is written, so the end saved before stays.
            return;
        }
        PREFS.putString("end_node", json.toString());
    }

    /** Whether interval speed measurement (average speed cameras) is shown; on unless the user turned it off. */
    public static boolean isMeasurementEnable() {
        return PREFS.getBoolean("measurement_enable", true);
    }

    /** Whether the quit button may end the guidance; on unless the host turned it off. */
    public static boolean isQuitNaviEnable() {
        return PREFS.getBoolean("quit_navi_enable", true);
    }

    /** When the highway's name was last announced, in milliseconds since the epoch; 0 when never. */
    public static long getHighwayPlayTtsTime() {
        // 0 means the name was never announced.
        return PREFS.getLong("highway_play_tts_time", 0L);
    }

    public static void putHighwayPlayTtsTime(long timeMs) {
        PREFS.putLong("highway_play_tts_time", timeMs);
    }

    /** How many road reports the user has made. */
    public static int getUgcReportedCount() {
        return PREFS.getInt("ugc_reported_count", 0);
    }

    /**
     * Stores the total given, not an increment.
     */
    public static void updateUgcReportedCount(int count) {
        PREFS.putInt("ugc_reported_count", count);
    }

    /** Whether the settings button shows among the guidance buttons; it does unless switched off. */
    public static boolean isSettingButtonVisible() {
        // On unless the key was saved as false.
        return PREFS.getBoolean("setting_button_visible", true);
    }
}
