package com.baidu.navisdk.ui.routeguide.utils;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.framework.interfaces.pronavi.hd.HdUiSwitchParams;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.ar.model.RGArM;
import com.baidu.navisdk.ui.routeguide.control.RGYawControl;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.navisdk.util.jar.JarUtils;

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

    /** How the screen is split for the second map the guidance shows: the AR view's split, null when none shows. */
    public static HdUiSwitchParams getHdParams() {
        return isArNavi() ? new HdUiSwitchParams(2, "") : null;
    }

    /** Where a floating panel starts in landscape: right of the left panel (the same for every map state). */
    public static int getLeftMargin(boolean portrait, MultiMapState mapState) {
        return portrait ? 0 : RGSubviewManager.getInstance().getLeftPanelWidth();
    }

    /** The margin a floating panel keeps from the right edge in landscape. */
    public static int getRightMargin(boolean portrait, MultiMapState mapState) {
        return portrait ? 0 : RGSubviewManager.getInstance().getRightMargin();
    }

    /** The margin a floating panel keeps from the top: the status bar's height unless the page is full screen. */
    public static int getTopMargin() {
        if (RGSubviewManager.getInstance().isFullScreen()) {
            return 0;
        }
        int id = JarUtils.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : JarUtils.getResources().getDimensionPixelSize(id);
    }

    public static boolean isTopPanelVisible() {
        return RGYawControl.getInstance().isTopGuidePanelShowing();
    }
}
