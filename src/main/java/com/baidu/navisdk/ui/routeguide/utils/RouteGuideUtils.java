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
import android.app.Activity;
import android.content.res.Configuration;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.interfaces.pronavi.hd.BNDisplayInfo;
import com.baidu.navisdk.module.pronavi.ProNaviParams;
import com.baidu.navisdk.pronavi.data.model.RGMultiMapStateM;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.navisdk.util.jar.JarUtils;

/** Helpers of the guidance that work out states and limits from the guidance's models and configuration. */
public final class RouteGuideUtils {
    private RouteGuideUtils() {
    }

    /** Whether the running guidance shows the AR (camera) view. */
    public static boolean isArNavi() {
        RGBaseLogicContext context = RouteGuideController.getInstance().getLogicContext();
        // False without a logic context, that is, while no guidance runs.
        return context != null && context.getModel(RGArM.class).isArNavi();
    }

    /** How many via points a car navigation route may have: the cloud's "max_via_count", else the setting's. */
    public static int getMaxViaCount() {
        // The setting's count is used only when the cloud has no "max_via_count".
        return CloudConfigManager.getInstance().getInt("max_via_count", BNSettingManager.getViaPointCount());
    }

    public static int getScreenWidth() {
        return CarModeUtil.getScreenWidth();
    }

    /** In landscape the guide panel takes a third of the screen's width, on the left. */
    public static int getLandscapePanelWidth() {
        // Taken from the long side whatever the orientation. Example: 2400×1080 gives 800.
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
        // Portrait always gives 0. The map state does not change the result.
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
        // The height comes from the Android framework's own dimension. An id of 0 means the system
        // has none, giving 0.
        int id = JarUtils.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : JarUtils.getResources().getDimensionPixelSize(id);
    }

    public static boolean isTopPanelVisible() {
        return RGYawControl.getInstance().isTopGuidePanelShowing();
    }

    private static boolean isLandscape(int screenState) {
        return screenState == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** 0 when no guidance runs, else how it runs (ProNaviParams.naviMode: 1 real, 2 demo). */
    public static int getNaviMode() {
        // ProNaviParams.naviMode is read only while guidance has begun.
        return RouteGuideController.getInstance().isNaviBegin() ? ProNaviParams.naviMode : 0;
    }

    /** The name a button id has in the logs. */
    public static String getBtnIdDesc(int id) {
        return "btn_" + id;
    }

    /** The name a bucket item id has in the logs. */
    public static String getBucketItemIdName(int id) {
        return "bucket_item_" + id;
    }

    /** The guide panel shows its default (2D, full) form: the map is not in its simple guide mode. */
    public static boolean isDefaultPanel() {
        return isNormalGuideMode();
    }

    /** The shorter side of the screen (the square the AR view's map takes). */
    public static int getMinScreenSize(boolean portrait) {
        return Math.min(CarModeUtil.getScreenWidth(), CarModeUtil.getScreenHeight());
    }

    /** Height of the ETA bar in the screen's orientation. */
    public static int getEtaBarHeight() {
        return getBottomHeight(RouteGuideController.getInstance().getScreenState());
    }

    /** Height of the bottom bar (the ETA bar) for the screen state (orientation). */
    public static int getBottomHeight(int screenState) {
        // Only ORIENTATION_LANDSCAPE takes the landscape height. Any other state, undefined
        // included, takes the portrait height.
        return DimenUtil.getDimensionPixelSize(isLandscape(screenState)
                ? R.dimen.nsdk_rg_bottom_bar_new_eta_height_land : R.dimen.nsdk_rg_bottom_bar_new_eta_height);
    }

    /** Height of the bottom bar (the ETA bar), portrait or landscape. */
    public static int getBottomBarHeight(boolean portrait) {
        return getBottomHeight(portrait ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE);
    }

    /** How far the bottom bar sits above the screen's bottom edge: it sits on it. */
    public static int getBottomOffset(int screenState, boolean animating) {
        return 0;
    }

    /** How much the bottom bar's rounded top reaches over what lies above it. */
    public static int getBottomOverlap(int screenState) {
        return DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_eta_radius);
    }

    /** The system's navigation bar under the page, in portrait. */
    public static int getBottomInset(int screenState) {
        // In landscape no navigation-bar inset is counted.
        return isLandscape(screenState) ? 0 : ScreenUtil.getInstance().getNaviBarHeight();
    }

    /** Width of the guide panel at the left of the landscape screen. */
    public static int getGuidePanelWidth() {
        return DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_land_left_panel_width_new);
    }

    /** Height of the route tabs: lower on compact in-car screens. */
    public static int getMultiTabHeight(boolean compact, boolean iCar) {
        // Only both compact and in-car give 56dp; every other case gives 60dp.
        return DimenUtil.getDimensionPixelSize(iCar && compact ? R.dimen.navi_dimens_56dp : R.dimen.navi_dimens_60dp);
    }

    /** Width of the content column beside the landscape guide panel. */
    public static int getLandContentWidth() {
        return getGuidePanelWidth();
    }

    /** Left margin of content beside the landscape guide panel. */
    public static int getLandLeftMargin() {
        // The guide panel's width plus 8dp of gap.
        return getGuidePanelWidth() + DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_8dp);
    }

    public static int getLandscapeLeftMargin(boolean animating, boolean iCar) {
        return getLandLeftMargin();
    }

    /** Top margin of content in landscape: under the status bar. */
    public static int getLandTopMargin() {
        Activity activity = RouteGuideController.getInstance().getActivity();
        // Without a page activity, only the 8dp is left.
        return (activity == null ? 0 : ScreenUtil.getInstance().getStatusBarHeight(activity))
                + DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_8dp);
    }

    /** Top margin of content in portrait: under the top guide panel. */
    public static int getPortraitTopMargin() {
        // The top guide panel's height, plus the status bar, plus 8dp.
        return DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_top_guide_panel_height) + getLandTopMargin();
    }

    /** The HD map shows beside the guidance (split screen). */
    public static boolean isMultiHDShowing() {
        RGBaseLogicContext context = RouteGuideController.getInstance().getLogicContext();
        // Only the SPLIT state counts as showing beside the guidance.
        return context != null && context.getModel(RGMultiMapStateM.class).getCurState() == MultiMapState.SPLIT;
    }

    /** Width of the HD map panel beside the guidance: 40% of the screen's long side. */
    public static int getHDPanelWidth() {
        // Multiplied before dividing so the integer result keeps precision. Example: a long side
        // of 2400 gives 960.
        return Math.max(CarModeUtil.getScreenWidth(), CarModeUtil.getScreenHeight()) * 2 / 5;
    }

    /** Size the HD map takes for its display state: the HD panel's width while it shows beside (2), else none. */
    public static int getMultiHDSize(boolean portrait, BNDisplayInfo displayInfo) {
        // Only display state 2 gives a width. Null display info gives 0.
        return displayInfo != null && displayInfo.state == 2 ? getHDPanelWidth() : 0;
    }
}
