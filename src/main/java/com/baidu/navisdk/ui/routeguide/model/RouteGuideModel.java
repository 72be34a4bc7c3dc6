package com.baidu.navisdk.ui.routeguide.model;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.navisdk.comapi.routeguide.RouteGuideParams;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.module.pronavi.constant.ProNaviConstant;
import com.baidu.navisdk.pronavi.data.guide.RGRouteStateData;
import com.baidu.navisdk.pronavi.data.model.CurRoadModel;
import com.baidu.navisdk.pronavi.data.vm.roadname.RGRoadNameTunnelData;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.pronavi.data.guide.RGRouteStateData;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.control.RGPanelControl;
import com.baidu.navisdk.ui.routeguide.control.RGYawControl;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.util.common.StringUtils;

/**
 * The guidance state the engine reports: whether the car is on a highway or in a tunnel; the running guidance page's
 * route and guide state (read from its guide model); and how distances and road names are written on the panels.
 */
public final class RouteGuideModel {
    private static final RouteGuideModel INSTANCE = new RouteGuideModel();
    /** The kind of the route calculation under way (17-19: a route sent from the bound phone). */
    public static volatile int calcRouteType;
    /** Where the route search under way was asked from (15: the voice assistant's server). */
    public static volatile int routeSearchSource;

    /** Debug switch: lengthens the panel texts to check how they wrap. */
    public static boolean sDebugGuideText;

    private volatile boolean highWay;

    private RouteGuideModel() {
    }

    public static RouteGuideModel getInstance() {
        return INSTANCE;
    }

    public boolean isHighWay() {
        return highWay;
    }

    /** The guide model of the running guidance page; null while none runs. */
    private com.baidu.navisdk.pronavi.data.model.RouteGuideModel pageModel() {
        // A null logic context means no guidance page runs, and every reader below then answers
        // false or null.
        RGBaseLogicContext context = RouteGuideController.getInstance().getLogicContext();
        return context == null ? null : context.getModel(com.baidu.navisdk.pronavi.data.model.RouteGuideModel.class);
    }

    private RGRouteStateData pageRouteState() {
        com.baidu.navisdk.pronavi.data.model.RouteGuideModel model = pageModel();
        return model == null ? null : model.getGuidePanelState();
    }

    /** Whether the first guide data of the route has come. */
    public boolean isGuideDataReady() {
        com.baidu.navisdk.pronavi.data.model.RouteGuideModel model = pageModel();
        // Only the normal guide data's first-data flag counts here.
        return model != null && model.getGuideData().getNormalGuideData().isFirstDataOk;
    }

    /** Whether the route calculation failed and a new one is awaited. */
    public boolean isWaitRecalcRoute() {
        RGRouteStateData state = pageRouteState();
        return state != null && state.getIsCalcRouteFail();
    }

    /** Whether the car left the route and a new one is being calculated (a fake yaw does not count). */
    public boolean isYawing() {
        RGRouteStateData state = pageRouteState();
        // True only while yawing for real. Contrast isSpecialRouteState, which counts a fake yaw
        // too.
        return state != null && state.getIsYawing() && !state.getIsFakeYawing();
    }

    /** Whether the car drives on a road the map has no data of. */
    public boolean isNoDataRoad() {
        RGRouteStateData state = pageRouteState();
        return state != null && state.getIsCarLogoFree();
    }

    /** A distance as the panels write it: "800米", "1.5公里". */
    public String formatDistance(int metres) {
        StringBuilder out = new StringBuilder();
        // StringUtils writes the text into the builder rather than returning it. The units are
        // Chinese.
        StringUtils.formatDistance(metres, StringUtils.UnitLangEnum.ZH, out);
        return out.toString();
    }

    /** The number of a written distance ("1.5" of "1.5公里"); null when it starts with none. */
    public String getDistanceValue(String distance) {
        // For "1.5公里" the number ends at 3, giving "1.5". For "公里", "" or null it ends at 0,
        // giving null, so substring never sees a null string.
        int end = numberEnd(distance);
        return end > 0 ? distance.substring(0, end) : null;
    }

    /** The unit of a written distance ("公里" of "1.5公里"); null when it starts with no number. */
    public String getDistanceUnit(String distance) {
        int end = numberEnd(distance);
        // For "800 米" this gives "米" after trimming. A bare "800" gives "" (not null), since a
        // number was found.
        return end > 0 ? distance.substring(end).trim() : null;
    }

    /**
     * Counts the leading digits and dots. Dots are not limited: "1.2.3km" gives 5.
     * Character.isDigit also accepts non-ASCII digits. Null or empty gives 0.
     */
    private static int numberEnd(String distance) {
        int end = 0;
        while (distance != null && end < distance.length()
                && (Character.isDigit(distance.charAt(end)) || distance.charAt(end) == '.')) {
            end++;
        }
        return end;
    }

    /** A road name as the panels show it: without surrounding blanks, "" for none. */
    public String formatRoadName(String roadName) {
        return roadName == null ? "" : roadName.trim();
    }

    /** Whether the car is in a tunnel, as the guidance's current-road model last heard. */
    public boolean isInTunnel() {
        RGBaseLogicContext context = RouteGuideController.getInstance().getLogicContext();
        RGRoadNameTunnelData tunnel = context == null ? null
                : context.getModel(CurRoadModel.class).getCurRoadNameTunnelLD().getValue();
        return tunnel != null && tunnel.getOpen();
    }

    /** Whether the guidance page is the activity in front. */
    public boolean isShowing() {
        Activity page = RouteGuideController.getInstance().getActivity();
        // Compared by identity: the guidance page must be the very activity in front, not just one
        // of the same class.
        return page != null && page == AppContextHolder.getInstance().getCurrentActivity();
    }

    /** The turn icon drawable of the engine's icon name; 0 for an unknown name. */
    public int getResId(String iconName) {
        // The names and the ids are matched by index. The loop stops at the shorter array, so a
        // name past the end of the ids gives 0. A null iconName never matches.
        String[] names = RouteGuideParams.gTurnIconName;
        for (int i = 0; i < names.length && i < ProNaviConstant.gTurnIconID.length; i++) {
            if (names[i].equals(iconName)) {
                return ProNaviConstant.gTurnIconID[i];
            }
        }
        return 0;
    }

    /** The state statistics record with an event: highway and tunnel. */
    public Bundle getStatInfo() {
        Bundle info = new Bundle();
        // Holds the kept highway flag and the tunnel state as read at the moment of the call.
        info.putBoolean("highway", highWay);
        info.putBoolean("in_tunnel", isInTunnel());
        return info;
    }

    /** A first tip is due once the guidance shows its panels (until the enter tips handle it). */
    public static volatile boolean pendingFirstTip;

    /** The route state the guide model of the running guidance keeps; null without a guidance. */

    /** The route is in a special state (being recalculated, or its calculation failed). */
    public boolean isSpecialRouteState() {
        RGRouteStateData state = pageRouteState();
        // Unlike isYawing, a fake yaw counts here.
        return state != null && (state.getIsYawing() || state.getIsCalcRouteFail());
    }

    /** The guidance is in a special state: its position is uncertain (fuzzy or low-precision guidance). */
    public boolean isSpecialNaviState() {
        return RGYawControl.getInstance().isFuzzyMode() || RGYawControl.getInstance().isVdrFuzzyMode();
    }

    /** The page hides its buttons: the enlarged road map covers them. */
    public boolean isInHideState() {
        // The state name must match the FSM's name exactly.
        return RouteGuideFSM.getInstance().hasState("EnlargeRoadmap");
    }

    /** The page runs restricted (the host restricts what it may show). */
    public boolean isInRestrictedState() {
        RGUiContext context = RouteGuideController.getInstance().getUiContext();
        // False without a UI context, that is, while no guidance page runs.
        return context != null && context.isRestricted();
    }

    /** The quit prompt shows on the page (its notification is on top). */
    public boolean isShowExitPanel() {
        return RGPanelControl.getInstance().hasShowingNotification();
    }

    /** Speech goes through the voice assistant's own voice (its virtual human is on). */
    public boolean isXDTTSEnabled() {
        return RouteGuideController.getInstance().isVirtualHumanEnabled();
    }
}
