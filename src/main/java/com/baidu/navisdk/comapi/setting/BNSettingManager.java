package com.baidu.navisdk.comapi.setting;

import com.baidu.navisdk.framework.pref.AbsBNBasePreference;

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
}
