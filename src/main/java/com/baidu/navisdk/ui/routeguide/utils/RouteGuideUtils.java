package com.baidu.navisdk.ui.routeguide.utils;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.ar.model.RGArM;
import com.baidu.navisdk.ui.routeguide.control.RGYawControl;

/** Helpers of the guidance that work out states and limits from the guidance's models and configuration. */
public final class RouteGuideUtils {
    private RouteGuideUtils() {
    }

    /** Whether the running guidance shows the AR (camera) view. */
    public static boolean isArNavi() {
        RGBaseLogicContext context = RouteGuideController.getInstance().getLogicContext();
        return context != null && context.getModel(RGArM.class).isArNavi();
    }

    /** How many via points a car navigation route may have: the cloud's "max_via_count", else the setting's. */
    public static int getMaxViaCount() {
        return CloudConfigManager.getInstance().getInt("max_via_count", BNSettingManager.getViaPointCount());
    }

    public static int getScreenWidth() {
        return CarModeUtil.getScreenWidth();
    }

    /** In landscape the guide panel takes a third of the screen's width, on the left. */
    public static int getLandscapePanelWidth() {
        return Math.max(CarModeUtil.getScreenWidth(), CarModeUtil.getScreenHeight()) / 3;
    }

    /** The full guide panel shows (not the map's simple guide mode). */
    public static boolean isNormalGuideMode() {
        return !BNMapController.getInstance().simpleModeGuide;
    }

    public static boolean isTopPanelVisible() {
        return RGYawControl.getInstance().isTopGuidePanelShowing();
    }
}
