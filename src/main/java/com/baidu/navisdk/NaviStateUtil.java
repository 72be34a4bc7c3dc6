package com.baidu.navisdk;

import com.baidu.navisdk.asr.AsrManager;

/** Switches of the navigation state the SDK's parts ask. */
public final class NaviStateUtil {
    /** Tips with extra text are shown; nothing turns them off yet. */
    private static volatile boolean extraTipEnabled = true;

    private NaviStateUtil() {
    }

    /** Car navigation is under way: the car guidance page has begun. */
    public static boolean isCarNavi() {
        return com.baidu.navisdk.ui.routeguide.RouteGuideController.getInstance().isNaviBegin();
    }

    public static boolean isExtraTipEnabled() {
        return extraTipEnabled;
    }

    /** The voice assistant's features (its panel's events, its personal voices) are offered: it is switched on. */
    public static boolean isFeatureEnabled() {
        return AsrManager.getInstance().isVoiceEnabled();
    }

    /** The voice assistant is switched off: its events change nothing in the guidance. */
    public static boolean isDisabled() {
        return !isFeatureEnabled();
    }
}
