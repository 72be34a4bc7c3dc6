package com.baidu.navisdk;

import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.config.CarLifeConfig;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;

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

    /** The voice assistant is offered in guidance (the settings switch it on). */
    public static boolean isEnabled() {
        // Reads the stored setting, while isFeatureEnabled asks AsrManager; the two come from
        // separate sources and may differ.
        return NaviFeatureSwitch.isVoiceEnabled();
    }

    /** Speech recognition comes with the voice assistant. */
    public static boolean isAsrEnabled() {
        // Follows isEnabled exactly; there is no separate recognition switch.
        return isEnabled();
    }

    /** The guidance runs in the voice assistant's mode (J mode), as the guidance set it in the engine. */
    public static boolean isJModeEnabled() {
        return com.baidu.navisdk.comapi.routeguide.BNRouteGuider.getInstance().jMode;
    }

    /** The voice assistant shows as a virtual human in this guidance. */
    public static boolean isVirtualHumanEnabled() {
        return com.baidu.navisdk.ui.routeguide.RouteGuideController.getInstance().isVirtualHumanEnabled();
    }

    /**
     * Constant at run time: nothing in this class writes extraTipEnabled.
     */
    public static boolean isExtraTipEnabled() {
        return extraTipEnabled;
    }

    /** The voice assistant's features (its panel's events, its personal voices) are offered: it is switched on. */
    public static boolean isFeatureEnabled() {
        return AsrManager.getInstance().isVoiceEnabled();
    }

    /** The voice assistant is switched off: its events change nothing in the guidance. */
    public static boolean isDisabled() {
        // The negation of isFeatureEnabled, not of isEnabled.
        return !isFeatureEnabled();
    }

    /** Guidance has begun and its map is ready. */
    public static boolean isReady() {
        RGUiContext context = RouteGuideController.getInstance().getUiContext();
        // The UI context is null until a guidance page sets it, so the null check must come before
        // isNaviMapReady.
        return RouteGuideController.getInstance().isNaviBegin() && context != null && context.isNaviMapReady();
    }

    /** The guidance runs through the car-link product (CarLife navigation). */
    public static boolean isCarLifeMode() {
        return CarLifeConfig.getInstance().isCarLifeNavi();
    }

    /** The guidance is projected onto a car's screen (it was started from the car link). */
    public static boolean isProjectionMode() {
        return RouteGuideController.getInstance().isFromCarLink();
    }
}
