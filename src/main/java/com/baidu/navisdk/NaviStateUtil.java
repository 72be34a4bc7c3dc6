package com.baidu.navisdk;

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
}
