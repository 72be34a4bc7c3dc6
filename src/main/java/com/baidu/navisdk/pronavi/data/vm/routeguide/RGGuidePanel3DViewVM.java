/*
 * Turns route-guide model data into one reusable RG3DGuidePanelShowModel and publishes it through
 * a mediator LiveData. onCreate subscribes to two sources, guide data and panel route state. Each
 * emission pairs its new value with the other source's latest value, read from routeGuideM, and
 * runs handleGuideData. That method resets the shared model and chooses one of several paths:
 * preparing, yawing, car-logo-free, or a handler for each GuideMode. It then pushes the model.
 * totalDistance carries over between calls to track progress while exiting a main road. A
 * separate, lazily built Boolean LiveData holds the 3D panel visibility flag.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.guide.GuideMode;
import com.baidu.navisdk.pronavi.data.guide.GuidePanelData;
import com.baidu.navisdk.pronavi.data.guide.RGRouteStateData;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RG3DGuidePanelShowModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController;
import com.baidu.navisdk.ui.routeguide.holder.RouteHolderUtils;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.MediatorLiveData;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.text.StringsKt;

/**
 * 3D诱导面板数据映射.
 */
public final class RGGuidePanel3DViewVM extends RGBaseVM {

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Set in onCreate and read inside both source callbacks to fetch the latest value of the other
     * stream. It stays null when the UI context or model is missing, and the callbacks then pass
     * null for that side.
     */
    @Nullable
    public com.baidu.navisdk.pronavi.data.model.RouteGuideModel routeGuideM;

    /**
     * Holds the remaining distance seen on the first EXIT_MAIN_ROAD update. It is the denominator
     * for exit progress. handleGuideData sets it back to 0 for every other mode, so the next exit
     * segment starts measuring afresh.
     */
    public float totalDistance;
    @NotNull
    public final RGRouteStateData defaultRouteState = new RGRouteStateData();
    @NotNull
    public final RG3DGuidePanelShowModel defaultPanelShowModel = new RG3DGuidePanelShowModel();
    @NotNull
    public final ListenerMediatorLiveData<RG3DGuidePanelShowModel> defaultPanelShowLiveData =
            new ListenerMediatorLiveData<>();
    @NotNull
    public final Lazy is3DGuidePanelShow = LazyKt.lazy(SafeLiveDataFactory.INSTANCE);

    private ListenerMediatorLiveData<Boolean> get3DGuidePanelShowLiveData() {
        return (ListenerMediatorLiveData<Boolean>) is3DGuidePanelShow.
                getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RGUiContext uiContext = (RGUiContext) getUiContext();
        if (uiContext != null) {
            com.baidu.navisdk.pronavi.data.model.RouteGuideModel routeGuideModel = uiContext.getModel(com.baidu.navisdk.pronavi.data.model.RouteGuideModel.class);
            this.routeGuideM = routeGuideModel;
            if (routeGuideModel != null) {
                // A new guide-data value is combined with the panel state currently held by the
                // model.
                defaultPanelShowLiveData.addSource(routeGuideModel.getGuideLiveData(),
                        guideData -> handleGuideData(guideData,
                                routeGuideM != null ? routeGuideM.getGuidePanelState() : null));
                // A new panel-state value is combined with the guide data currently held by the
                // model, so a change on either side rebuilds the whole panel.
                defaultPanelShowLiveData.addSource(routeGuideModel.getGuidePanelLiveData(),
                        routeState -> handleGuideData(
                                routeGuideM != null ? routeGuideM.getGuideData() : null, routeState));
            }
        }
    }

    /**
     * 获取默认诱导面板数据
     */
    @NotNull
    public final MediatorLiveData<RG3DGuidePanelShowModel> getGuideViewLiveData() {
        // Returns the same mediator that onCreate wired up, so observers get nothing until
        // onCreate has found a model.
        return defaultPanelShowLiveData;
    }

    private void handleGuideData(GuidePanelData guidePanelData,
                                 RGRouteStateData routeState) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.log("RGGuidePanel3DViewVM", "handleGuideData: " + guidePanelData + ", "
                    + routeState);
        }
        if (routeState == null) {
            routeState = defaultRouteState;
        }
        // When guide data is null, the model is neither reset nor refilled, and the previous
        // contents are published again.
        if (guidePanelData != null) {
            // Reset clears fields left by the previous mode, such as exit ids or direction text,
            // so they do not show through in the new mode.
            defaultPanelShowModel.reset();
            // The checks run in priority order. Navigation that has not begun and has no guide
            // data ready beats yawing, yawing beats car-logo-free, and only then does the guide
            // mode decide. The loading text depends on whether a recalculation is pending.
            if (!RouteGuideController.getInstance().isNaviBegin() && !RouteGuideModel.getInstance().isGuideDataReady()) {
                defaultPanelShowModel.setPanelShowType(2);
                if (RouteGuideModel.getInstance().isWaitRecalcRoute()) {
                    defaultPanelShowModel.setLoadingContent(JarUtils.getResources().getString(R.string.nsdk_string_rg_is_wait_recalc_route));
                } else {
                    defaultPanelShowModel.setLoadingContent(JarUtils.getResources().getString(R.string.nsdk_string_rg_is_preparing_nav));
                }
            } else if (routeState.getIsYawing() && !routeState.getIsFakeYawing()) {
                defaultPanelShowModel.setPanelShowType(2);
                defaultPanelShowModel.setYawing(true);
                if (IndoorParkController.getInstance().isIndoorNavi()) {
                    defaultPanelShowModel.setLoadingContent(JarUtils.getResources().getString(R.string.nsdk_string_indoor_nav_route_plan_yawing_text));
                } else {
                    defaultPanelShowModel.setLoadingContent(JarUtils.getResources().getString(R.string.nsdk_string_rg_nav_route_plan_yawing_text));
                }
            } else if (routeState.getIsCarLogoFree()) {
                handleCarLogoFree();
            } else {
                // Progress is reset whenever the mode is not EXIT_MAIN_ROAD, so re-entering exit
                // mode starts again from 0.
                if (guidePanelData.getCurGuideMode() != GuideMode.EXIT_MAIN_ROAD) {
                    totalDistance = 0;
                    defaultPanelShowModel.setExitProgress(0f);
                }
                switch (guidePanelData.getCurGuideMode()) {
                    case NORMAL:
                        handleDefaultGuideInfo(guidePanelData);
                        break;
                    case EXIT_MAIN_ROAD:
                        handleExitMainRoadInfo(guidePanelData);
                        break;
                    case HIGHWAY:
                        handleHighwayGuideInfo(guidePanelData);
                        break;
                    case VDR_LOW_PRECISION:
                        handleVdrLowPrecisionGuideInfo(guidePanelData);
                        break;
                    case FUZZY:
                        handleFuzzyGuideInfo(guidePanelData);
                        break;
                    case VDR_FUZZY:
                        handleVdrFuzzyGuideInfo(guidePanelData);
                        break;
                    case HIDE_GUIDE:
                        defaultPanelShowModel.setShowGuidePanel(false);
                        break;
                }
            }
        }
        // Runs on every call, including the null-guide-data case.
        this.<RG3DGuidePanelShowModel>updateLiveData(defaultPanelShowLiveData, defaultPanelShowModel);
    }

    public final void update3DGuidePanelShow(boolean guidePanelShow) {
        // LiveData.setValue must be called on the main thread.
        get3DGuidePanelShowLiveData().setValue(guidePanelShow);
    }

    private void handleCarLogoFree() {
        defaultPanelShowModel.setPanelShowType(2);
        // Shows panel type 2 with a fixed loading string; no other fields are filled.
        defaultPanelShowModel.setLoadingContent("行驶在无数据道路上");
    }

    /**
     * The road name is taken from the highway data's type-4 name when highway mode is present and
     * that name is non-null; otherwise it comes from the normal guide data's next road. It is then
     * rewritten as goto text + name + direction text. For example, a name X becomes "往X方向".
     */
    private void handleVdrLowPrecisionGuideInfo(GuidePanelData guidePanelData) {
        defaultPanelShowModel.setPanelShowType(2);
        defaultPanelShowModel.setTurnIconRes(R.drawable.nsdk_drawable_rg_ic_turn_along);
        defaultPanelShowModel.setGotoContent("往");
        if (guidePanelData.isContainsGuideModel(GuideMode.HIGHWAY)) {
            String name = guidePanelData.getHighwayGuideData().getNameByType(4);
            defaultPanelShowModel.setNextRoadName(name != null ?
                    name : guidePanelData.getNormalGuideData().getNextRoad());
        } else {
            defaultPanelShowModel.setNextRoadName(guidePanelData.getNormalGuideData().getNextRoad());
        }
        defaultPanelShowModel.setDirectionContent("方向");
        defaultPanelShowModel.setNextRoadName(defaultPanelShowModel.getGotoContent() +
                defaultPanelShowModel.getNextRoadName() + defaultPanelShowModel.getDirectionContent());
    }

    private void handleVdrFuzzyGuideInfo(GuidePanelData guidePanelData) {
        // The fuzzy distance text is copied as-is, without splitting off a unit.
        defaultPanelShowModel.setDistance(guidePanelData.getFuzzyGuideData().getDistance());
        defaultPanelShowModel.setPanelShowType(2);
        // The formatted next-road text is set only when the VDR fuzzy name is non-empty; otherwise
        // it keeps its reset value.
        if (!guidePanelData.getFuzzyGuideData().getVdrFuzzyNextRoadName().isEmpty()) {
            defaultPanelShowModel.setNextRoadName(JarUtils.getResources().getString(R.string.nsdk_string_rg_fuzzy_panel_text,
                    guidePanelData.getFuzzyGuideData().getVdrFuzzyNextRoadName()));
        }
    }

    private void handleExitMainRoadInfo(GuidePanelData guidePanelData) {
        if (LogUtil2.PRO_NAV.isOpen()){
            LogUtil2.PRO_NAV.log("RGGuidePanel3DViewVM", "handleExitMainRoadInfo: " +
                    guidePanelData.getNormalGuideData());
        }
        defaultPanelShowModel.setPanelShowType(1);
        int turnIcon = guidePanelData.getNormalGuideData().getTurnToResId();
        int remainDist = guidePanelData.getNormalGuideData().getRemainDist();
        String roadName = guidePanelData.getNormalGuideData().getNextRoad();
        // 计算最初距离
        if (totalDistance == 0) {
            totalDistance = remainDist;
        }
        defaultPanelShowModel.setExitProgress((totalDistance - remainDist) / totalDistance);
        // A zero icon id or a straight manoeuvre falls back to the go-along icon.
        defaultPanelShowModel.setTurnIconRes(turnIcon == 0 ||
                guidePanelData.getNormalGuideData().isStraight() ?
                R.drawable.nsdk_drawable_rg_ic_turn_along : turnIcon);
        // When the remaining distance should be hidden, the text shows "现在" with an empty unit.
        // Both branches need the value and the unit to parse; otherwise the distance stays at its
        // reset value.
        boolean isNear = guidePanelData.getNormalGuideData().isHideRemainDist();
        String distance = RouteGuideModel.getInstance().formatDistance(remainDist);
        String distanceValue = RouteGuideModel.getInstance().getDistanceValue(distance);
        String distanceUnit = RouteGuideModel.getInstance().getDistanceUnit(distance);
        if (distanceValue != null && distanceUnit != null) {
            if (!isNear) {
                defaultPanelShowModel.setDistance(distanceValue);
                defaultPanelShowModel.setDistanceUnit(distanceUnit);
            } else {
                defaultPanelShowModel.setDistance("现在");
                defaultPanelShowModel.setDistanceUnit("");
            }
        }
        // Exit info is looked up by route index and exit index. The id becomes the exit code
        // string, and the name, when present, replaces the next road name below.
        Bundle highwayBundle = RouteHolderUtils.getExitInfo(guidePanelData.getNormalGuideData()
                .getRouteIndex(), guidePanelData.getNormalGuideData().getExitIndex());
        String id = highwayBundle != null ? highwayBundle.getString("id", null) : null;
        String name = highwayBundle != null ? highwayBundle.getString("name", null) : null;
        if (!(id == null || id.length() == 0)) {
            defaultPanelShowModel.setExitId(JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, id));
        }
        String gotobm = guidePanelData.getNormalGuideData().getExitDirection();
        if (!TextUtils.isEmpty(gotobm)) {
            // The exit direction is prefixed with the go-out resource string and two spaces.
            String exitStr = JarUtils.getResources().getString(R.string.nsdk_rg_go_out) + "  " + gotobm;
            defaultPanelShowModel.setExitDirectionName(exitStr);
        }
        String nextRoadName = RouteGuideModel.getInstance().formatRoadName(roadName);
        // Goto text comes from the first match. A non-empty exit name gives destine_for. Otherwise
        // "目的地" gives arrive, a name ending in "方向" gives destine_for, and anything else gives
        // enter.
        defaultPanelShowModel.setGotoContent(TextUtils.isEmpty(name) ? "目的地".equals(nextRoadName) ? JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive) : StringsKt.endsWith(nextRoadName, "方向", false) ? JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for) : JarUtils.getResources().getString(R.string.nsdk_string_rg_enter) : JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for));
        if (name == null || name.length() == 0) {
            // Emptiness is checked on the raw road name, but the formatted name is what gets
            // shown. An empty raw name clears the field to null.
            if (!(roadName.length() <= 0)) {
                defaultPanelShowModel.setNextRoadName(nextRoadName);
            } else {
                defaultPanelShowModel.setNextRoadName(null);
            }
        } else {
            defaultPanelShowModel.setNextRoadName(String.valueOf(name));
        }
    }

    private void handleDefaultGuideInfo(GuidePanelData guidePanelData) {
        if (LogUtil2.PRO_NAV.isOpen()){
            LogUtil2.PRO_NAV.log("RGGuidePanel3DViewVM", "handleDefaultGuideInfo: " +
                    guidePanelData.getNormalGuideData());
        }
        // Normal guidance uses panel type 0, the same type the highway handler uses.
        defaultPanelShowModel.setPanelShowType(0);
        defaultPanelShowModel.setTurnKind(guidePanelData.getNormalGuideData().getMTurnKind());
        defaultPanelShowModel.setFormattedDirections(guidePanelData.getNormalGuideData().getExitDirection());
        int turnIcon = guidePanelData.getNormalGuideData().getTurnToResId();
        int remainDist = guidePanelData.getNormalGuideData().getRemainDist();
        String nextRoadName = guidePanelData.getNormalGuideData().getNextRoad();
        // An empty road name is replaced with the no-name-road string before the "目的地" comparisons
        // and the formatting below.
        if (nextRoadName.length() == 0) {
            nextRoadName = JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road);
        }
        defaultPanelShowModel.setTurnIconRes(turnIcon == 0 ||
                guidePanelData.getNormalGuideData().isStraight() ?
                R.drawable.nsdk_drawable_rg_ic_turn_along : turnIcon);
        boolean isNear = guidePanelData.getNormalGuideData().isHideRemainDist();
        String distance = RouteGuideModel.getInstance().formatDistance(remainDist);
        String distanceValue = RouteGuideModel.getInstance().getDistanceValue(distance);
        String distanceUnit = RouteGuideModel.getInstance().getDistanceUnit(distance);
        // 室内导航时按剩余距离判断是否显示"现在"
        if (IndoorParkController.getInstance().isIndoorNavi()) {
            // Indoors, nearness comes only from the distance. remainDist 5 counts as near and 6
            // does not, overriding the guide data's hide flag.
            isNear = remainDist <= 5;
        }
        if (distanceValue != null && distanceUnit != null) {
            if (!isNear) {
                defaultPanelShowModel.setDistance(distanceValue);
                defaultPanelShowModel.setDistanceUnit(distanceUnit);
            } else {
                // For turn kind 70 the distance is blank, and the unit becomes "即将进入" when the
                // next road is "目的地", otherwise the parsed unit. Every other turn kind shows "现在"
                // with no unit.
                if (guidePanelData.getNormalGuideData().getMTurnKind() == 70) {
                    defaultPanelShowModel.setDistance("");
                    defaultPanelShowModel.setDistanceUnit("目的地".equals(nextRoadName) ?
                            "即将进入" : distanceUnit);
                } else {
                    defaultPanelShowModel.setDistance("现在");
                    defaultPanelShowModel.setDistanceUnit("");
                }
            }
        }
        // The destination gets the arrive text; every other road gets the enter text.
        defaultPanelShowModel.setGotoContent("目的地".equals(nextRoadName) ?
                JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive) :
                JarUtils.getResources().getString(R.string.nsdk_string_rg_enter));
        String s = RouteGuideModel.getInstance().formatRoadName(nextRoadName);
        defaultPanelShowModel.setNextRoadName(s);
    }

    private void handleFuzzyGuideInfo(GuidePanelData guidePanelData) {
        // Same as the VDR fuzzy path, but it uses the non-VDR fuzzy road name.
        defaultPanelShowModel.setDistance(guidePanelData.getFuzzyGuideData().getDistance());
        defaultPanelShowModel.setPanelShowType(2);
        if (!guidePanelData.getFuzzyGuideData().getFuzzyNextRoadName().isEmpty()) {
            defaultPanelShowModel.setNextRoadName(JarUtils.getResources().getString(R.string.nsdk_string_rg_fuzzy_panel_text,
                    guidePanelData.getFuzzyGuideData().getFuzzyNextRoadName()));
        }
    }

    private void handleHighwayGuideInfo(GuidePanelData guidePanelData) {
        defaultPanelShowModel.setPanelShowType(0);
        defaultPanelShowModel.setTurnIconRes(R.drawable.nsdk_drawable_rg_ic_turn_along);
        // The distance comes from the highway data's display text, split into a value and a unit.
        // Unlike the normal path, there is no near or "现在" handling here.
        String distance = guidePanelData.getHighwayGuideData().getDistanceText();
        String distanceValue = RouteGuideModel.getInstance().getDistanceValue(distance);
        String distanceUnit = RouteGuideModel.getInstance().getDistanceUnit(distance);
        defaultPanelShowModel.setDistance(distanceValue);
        defaultPanelShowModel.setDistanceUnit(distanceUnit);

        Bundle highwayBundle = RouteHolderUtils.getExitInfo(guidePanelData.getNormalGuideData()
                .getRouteIndex(), guidePanelData.getNormalGuideData().getExitIndex());
        String id = highwayBundle != null ? highwayBundle.getString("id", null) : null;
        // The exit name from the route's exit info is preferred. When it is empty, the highway
        // data's exit name is used instead.
        defaultPanelShowModel.setExitDirectionName(highwayBundle != null ?
                highwayBundle.getString("name", null) : null);
        if (!(id == null || id.length() == 0)) {
            defaultPanelShowModel.setExitId(JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, id));
        }
        if (defaultPanelShowModel.getExitDirectionName() == null ||
                defaultPanelShowModel.getExitDirectionName().length() == 0) {
            defaultPanelShowModel.setExitDirectionName(guidePanelData.getHighwayGuideData().getExitName());
        }
        // Along mode is on when there is no exit name or the exit name contains the highway road
        // name. For example, road "R" with exit "R East" gives along mode and shows R; exit "Q
        // East" instead shows destine_for plus the direction text.
        defaultPanelShowModel.setHighWayAlongMode(defaultPanelShowModel.getExitDirectionName()
                 == null || defaultPanelShowModel.getExitDirectionName().length() == 0 ||
                StringsKt.contains(defaultPanelShowModel.getExitDirectionName(),
                guidePanelData.getHighwayGuideData().getRoadName(), false));
        if (defaultPanelShowModel.isHighWayAlongMode()) {
            defaultPanelShowModel.setNextRoadName(guidePanelData.getHighwayGuideData().getRoadName());
        } else {
            defaultPanelShowModel.setGotoContent(JarUtils.getResources()
                    .getString(R.string.nsdk_string_rg_destine_for));
            defaultPanelShowModel.setDirectionContent(JarUtils.getResources()
                    .getString(R.string.bnav_string_hw_direction));
        }
    }
}
