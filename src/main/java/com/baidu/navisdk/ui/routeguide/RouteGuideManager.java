package com.baidu.navisdk.ui.routeguide;

import com.baidu.navisdk.comapi.setting.BNCommSettingManager;

/**
 * The guidance as a whole: whether it has started, its map display mode, whether its floating view may show and which
 * screen's UI is on top.
 */
public final class RouteGuideManager {
    private static final RouteGuideManager INSTANCE = new RouteGuideManager();
    /**
     * One screen controller for the manager's life.
     */
    private final ScreenController screenController = new ScreenController();

    private RouteGuideManager() {
    }

    public static RouteGuideManager getInstance() {
        return INSTANCE;
    }

    /**
     * Static, unlike the rest, and read straight from RouteGuideController.
     */
    public static boolean isNaviStarted() {
        return RouteGuideController.getInstance().isNaviStarted();
    }

    /** 1 heading-up 3D, 2 north-up 2D: the user's map mode. */
    public int getMapDisplayMode() {
        return BNCommSettingManager.getInstance().getMapMode();
    }

    /** The floating guidance view may show while guidance runs on the phone (not driven from a car link). */
    public boolean isFloatViewAllowed() {
        RouteGuideController controller = RouteGuideController.getInstance();
        // naviBegin is set by attach and cleared by detach, so this is false when there is no
        // guidance page.
        return controller.isNaviBegin() && !controller.isFromCarLink();
    }

    /** Which screen's UI is on top on a device with a big and a small screen. */
    public ScreenController getScreenController() {
        return screenController;
    }
}
