package com.baidu.navisdk;

import com.baidu.navisdk.comapi.setting.BNSettingManager;

/** Features of the guidance that the navigation settings switch on or off. */
public final class NaviFeatureSwitch {
    private NaviFeatureSwitch() {
    }

    /** The voice assistant's entry is offered during guidance; on unless the settings switch it off. */
    public static boolean isVoiceEnabled() {
        // Defaults to true: a key never stored, e.g. on a fresh install, counts as enabled.
        return BNSettingManager.getBoolean("voice_assistant_enabled", true);
    }
}
