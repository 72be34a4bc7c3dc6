package com.baidu.navisdk.comapi.setting;

import com.baidu.navisdk.framework.pref.AbsBNBasePreference;

/** The user's common guidance settings, kept in SharedPreferences ("navi_comm_setting"). */
public final class BNCommSettingManager {
    private static final BNCommSettingManager INSTANCE = new BNCommSettingManager();
    /**
     * One preferences file holds every setting here; renaming a key loses the value saved under
     * the old one.
     */
    private final AbsBNBasePreference prefs = new AbsBNBasePreference() {
        @Override
        public String getPreferencesName() {
            return "navi_comm_setting";
        }
    };

    private BNCommSettingManager() {
    }

    public static BNCommSettingManager getInstance() {
        return INSTANCE;
    }

    /** The multi-map state the user chose (0 the 2D map, 2 the split map, 3 the 3D map), or the default given. */
    public int getUserSetMultiMapState(int defaultValue) {
        // Returns the caller's default until the user has chosen a state.
        return prefs.getInt("user_set_multi_map_state", defaultValue);
    }

    public void updateUserSetMultiMapState(int state) {
        prefs.putInt("user_set_multi_map_state", state);
    }

    /** The map mode: 1 heading-up 3D, 2 north-up 2D. */
    public int getMapMode() {
        // 1, heading-up 3D, when never saved.
        return prefs.getInt("map_mode", 1);
    }

    /** The voice mode: 0 detailed, 1 brief, 2 muted. */
    public int getVoiceMode() {
        // Detailed (0) when never saved.
        return prefs.getInt("voice_mode", 0);
    }

    /** The screen orientation the user chose: 0 follows the device, 1 portrait, 2 landscape. */
    public int getScreenOrientationMode() {
        return prefs.getInt("screen_orientation_mode", 0);
    }

    /** The route plan mode: 2 offline, other values online. */
    public int getPrefRoutPlanMode() {
        // 0 when never saved, which counts as online.
        return prefs.getInt("route_plan_mode", 0);
    }

    public boolean getPrefFloatSwitch() {
        // On until the user switches it off.
        return prefs.getBoolean("float_switch", true);
    }

    public boolean isShowSpeedClock() {
        return prefs.getBoolean("show_speed_clock", true);
    }

    public boolean isShowCarDirCompass() {
        return prefs.getBoolean("show_car_dir_compass", false);
    }

    /** Whether the voice guide is still to be told the user on a first start. */
    public boolean getFirstVoiceNotifyGuide() {
        return prefs.getBoolean("first_voice_notify_guide", true);
    }

    public int getRGSettingBubbleShowTimes() {
        // 0 until first stored; callers store the new total with put, as this is no counter.
        return prefs.getInt("rg_setting_bubble_show_times", 0);
    }

    public void putRGSettingBubbleShowTimes(int times) {
        prefs.putInt("rg_setting_bubble_show_times", times);
    }
}
