package com.baidu.navisdk.pronavi.data.vm.routeguide;

import android.os.Bundle;
import android.text.TextUtils;
import androidx.lifecycle.MediatorLiveData;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.guide.GuideMode;
import com.baidu.navisdk.pronavi.data.guide.GuidePanelData;
import com.baidu.navisdk.pronavi.data.guide.RGRouteStateData;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RGDefaultGuidePanelShowModel;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RGMultiGuidePanelShowModel;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController;
import com.baidu.navisdk.ui.routeguide.holder.RouteHolderUtils;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

import kotlin.Metadata;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 普导引导面板默认View相关逻辑
 */
@Metadata(d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\n\b\u0016\u0018\0 \u001e2\u00020\u0001:\u0001\u001eB\u0005\u00a2\u0006\u0002\u0010\u0002J\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00050\u000eJ\b\u0010\u000f\u001a\u00020\u0010H\u0016J\b\u0010\u0011\u001a\u00020\u0012H\u0002J\u0010\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\u0010\u0010\u0016\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\u0010\u0010\u0017\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\u001c\u0010\u0018\u001a\u00020\u00122\b\u0010\u0014\u001a\u0004\u0018\u00010\u00152\b\u0010\u0019\u001a\u0004\u0018\u00010\bH\u0002J\u0010\u0010\u001a\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\u0010\u0010\u001b\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\u0010\u0010\u001c\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\b\u0010\u001d\u001a\u00020\u0012H\u0016R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001f"}, d2 = {"Lcom/baidu/navisdk/pronavi/data/vm/routeguide/RGGuidePanelBaseViewVM;", "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "defaultPanelShowLiveData", "Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;", "Lcom/baidu/navisdk/pronavi/data/vm/routeguide/classic/RGMultiGuidePanelShowModel;", "defaultPanelShowModel", "defaultRouteState", "Lcom/baidu/navisdk/pronavi/data/guide/RGRouteStateData;", "routeGuideM", "Lcom/baidu/navisdk/pronavi/data/model/RGRouteGuideM;", "totalDistance", "", "getGuideViewLiveData", "Landroidx/lifecycle/MediatorLiveData;", "getLoadingIcon", "", "handleCarLogoFree", "", "handleDefaultGuideInfo", "input", "Lcom/baidu/navisdk/pronavi/data/guide/RGGuidePanelData;", "handleExitMainRoadInfo", "handleFuzzyGuideInfo", "handleGuideData", "routeState", "handleHighwayGuideInfo", "handleVdrFuzzyGuideInfo", "handleVdrLowPrecisionGuideInfo", "onCreate", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public class RGGuidePanelBaseViewVM extends RGBaseVM {
    @Nullable
    public com.baidu.navisdk.pronavi.data.model.RouteGuideModel routeGuideM;
    public float totalDistance;
    @NotNull
    public final RGRouteStateData defaultRouteState = new RGRouteStateData();
    @NotNull
    public final RGMultiGuidePanelShowModel defaultPanelShowModel = new RGMultiGuidePanelShowModel();
    @NotNull
    public final ListenerMediatorLiveData<RGMultiGuidePanelShowModel> defaultPanelShowLiveData = new ListenerMediatorLiveData<>();

    // Kotlin companion object
    static {
        new Companion(null);
    }

    private final void handleVdrLowPrecisionGuideInfo(GuidePanelData guidePanelData) {
        RGMultiGuidePanelShowModel rGMultiGuidePanelShowModel = defaultPanelShowModel;
        rGMultiGuidePanelShowModel.setPanelShowType(2);
        defaultPanelShowModel.setTurnIconRes(R.drawable.nsdk_drawable_rg_ic_turn_along);
        rGMultiGuidePanelShowModel.setGotoContent("往");
        if (guidePanelData.isContainsGuideModel(GuideMode.HIGHWAY)) {
            RGMultiGuidePanelShowModel rGMultiGuidePanelShowModel2 = defaultPanelShowModel;
            String highwayRoadName = guidePanelData.getHighwayGuideData().getNameByType(4);
            if (highwayRoadName == null) {
                highwayRoadName = guidePanelData.getNormalGuideData().getNextRoad();
            }
            rGMultiGuidePanelShowModel2.setNextRoadName(highwayRoadName);
        } else {
            rGMultiGuidePanelShowModel.setNextRoadName(guidePanelData.getNormalGuideData().getNextRoad());
        }
        rGMultiGuidePanelShowModel.setDirectionContent("方向");
        defaultPanelShowModel.setNextRoadName(defaultPanelShowModel.getGotoContent() + defaultPanelShowModel.getNextRoadName() + defaultPanelShowModel.getDirectionContent());
    }

    private final void handleFuzzyGuideInfo(GuidePanelData guidePanelData) {
        defaultPanelShowModel.setDistance(guidePanelData.getFuzzyGuideData().getDistance());
        defaultPanelShowModel.setPanelShowType(2);
        if (guidePanelData.getFuzzyGuideData().getFuzzyNextRoadName().length() > 0) {
            defaultPanelShowModel.setNextRoadName(JarUtils.getResources().getString(R.string.nsdk_string_rg_fuzzy_panel_text, guidePanelData.getFuzzyGuideData().getFuzzyNextRoadName()));
        }
    }

    private final void handleCarLogoFree() {
        defaultPanelShowModel.setPanelShowType(2);
        defaultPanelShowModel.setLoadingContent("行驶在无数据道路上");
    }

    private final void handleVdrFuzzyGuideInfo(GuidePanelData guidePanelData) {
        defaultPanelShowModel.setDistance(guidePanelData.getFuzzyGuideData().getDistance());
        defaultPanelShowModel.setPanelShowType(2);
        if (guidePanelData.getFuzzyGuideData().getVdrFuzzyNextRoadName().length() > 0) {
            defaultPanelShowModel.setNextRoadName(JarUtils.getResources().getString(R.string.nsdk_string_rg_fuzzy_panel_text, guidePanelData.getFuzzyGuideData().getVdrFuzzyNextRoadName()));
        }
    }

    private final void handleHighwayGuideInfo(GuidePanelData guidePanelData) {
        defaultPanelShowModel.setPanelShowType(0);
        defaultPanelShowModel.setTurnIconRes(R.drawable.nsdk_drawable_rg_ic_turn_along);
        String disStr = guidePanelData.getHighwayGuideData().getDistanceText();
        String valueStr = RouteGuideModel.getInstance().getDistanceValue(disStr);
        String unitStr = RouteGuideModel.getInstance().getDistanceUnit(disStr);
        defaultPanelShowModel.setDistance(valueStr);
        defaultPanelShowModel.setDistanceUnit(unitStr);
        Bundle bundle = RouteHolderUtils.getExitInfo(guidePanelData.getNormalGuideData().getRouteIndex(), guidePanelData.getNormalGuideData().getExitIndex());
        String icId = bundle != null ? bundle.getString("id", null) : null;
        defaultPanelShowModel.setExitDirectionName(bundle != null ? bundle.getString("name", null) : null);
        if (!TextUtils.isEmpty(icId)) {
            defaultPanelShowModel.setExitId(JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, icId));
        }
        if (TextUtils.isEmpty(defaultPanelShowModel.getExitDirectionName())) {
            defaultPanelShowModel.setExitDirectionName(guidePanelData.getHighwayGuideData().getExitName());
        }
        CharSequence exitDirectionName = defaultPanelShowModel.getExitDirectionName();
        // only the road name is shown when there is no exit name or it already contains the road name
        defaultPanelShowModel.setHighWayAlongMode(TextUtils.isEmpty(exitDirectionName)
                || exitDirectionName.toString().contains(guidePanelData.getHighwayGuideData().getRoadName()));
        if (defaultPanelShowModel.isHighWayAlongMode()) {
            defaultPanelShowModel.setNextRoadName(guidePanelData.getHighwayGuideData().getRoadName());
        } else {
            defaultPanelShowModel.setGotoContent(JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for));
            defaultPanelShowModel.setDirectionContent(JarUtils.getResources().getString(R.string.bnav_string_hw_direction));
        }
    }

    public static final void onGuideInfoChanged(RGGuidePanelBaseViewVM this$0, GuidePanelData guidePanelData) {
        com.baidu.navisdk.pronavi.data.model.RouteGuideModel routeGuideModel = this$0.routeGuideM;
        this$0.handleGuideData(guidePanelData, routeGuideModel != null ? routeGuideModel.getGuidePanelState() : null);
    }

    public static final void onRouteStateChanged(RGGuidePanelBaseViewVM this$0, RGRouteStateData rGRouteStateData) {
        com.baidu.navisdk.pronavi.data.model.RouteGuideModel routeGuideModel = this$0.routeGuideM;
        this$0.handleGuideData(routeGuideModel != null ? routeGuideModel.getGuideData() : null, rGRouteStateData);
    }

    private final void handleExitMainRoadInfo(GuidePanelData guidePanelData) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.log("RGGuidePanelBaseViewVM", "handleExitMainRoadInfo: " + guidePanelData.getNormalGuideData());
        }
        defaultPanelShowModel.setPanelShowType(1);
        int j = guidePanelData.getNormalGuideData().getTurnToResId();
        int i = guidePanelData.getNormalGuideData().getRemainDist();
        String nextRoadName = guidePanelData.getNormalGuideData().getNextRoad();
        if (totalDistance == 0.0f) {
            totalDistance = i;
        }
        defaultPanelShowModel.setExitProgress((totalDistance - i) / totalDistance);
        RGMultiGuidePanelShowModel rGMultiGuidePanelShowModel = defaultPanelShowModel;
        if (j == 0 || guidePanelData.getNormalGuideData().isStraight()) {
            j = R.drawable.nsdk_drawable_rg_ic_turn_along;
        }
        rGMultiGuidePanelShowModel.setTurnIconRes(j);
        boolean isNow = guidePanelData.getNormalGuideData().isHideRemainDist();
        String disStr = RouteGuideModel.getInstance().formatDistance(i);
        String valueStr = RouteGuideModel.getInstance().getDistanceValue(disStr);
        String unitStr = RouteGuideModel.getInstance().getDistanceUnit(disStr);
        if (valueStr != null && unitStr != null) {
            if (!isNow) {
                defaultPanelShowModel.setDistance(valueStr);
                defaultPanelShowModel.setDistanceUnit(unitStr);
            } else {
                defaultPanelShowModel.setDistance("现在");
                defaultPanelShowModel.setDistanceUnit("");
            }
        }
        Bundle bundle = RouteHolderUtils.getExitInfo(guidePanelData.getNormalGuideData().getRouteIndex(), guidePanelData.getNormalGuideData().getExitIndex());
        String icId = bundle != null ? bundle.getString("id", null) : null;
        String exitName = bundle != null ? bundle.getString("name", null) : null;
        if (!TextUtils.isEmpty(icId)) {
            defaultPanelShowModel.setExitId(JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, icId));
        }
        String goOutName = guidePanelData.getNormalGuideData().getExitDirection();
        if (!TextUtils.isEmpty(goOutName)) {
            String goOutStr = JarUtils.getResources().getString(R.string.nsdk_rg_go_out) + "  " + goOutName;
            defaultPanelShowModel.setExitDirectionName(goOutStr);
        }
        String roadName = RouteGuideModel.getInstance().formatRoadName(nextRoadName);
        RGDefaultGuidePanelShowModel rGDefaultGuidePanelShowModel = defaultPanelShowModel;
        rGDefaultGuidePanelShowModel.setGotoContent(TextUtils.isEmpty(exitName) && !StringsKt.endsWith(roadName, "方向", false) ? TextUtils.equals("目的地", roadName) ? JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive) : JarUtils.getResources().getString(R.string.nsdk_string_rg_enter) : JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for));
        if (!TextUtils.isEmpty(exitName)) {
            defaultPanelShowModel.setNextRoadName(String.valueOf(exitName));
        } else if (nextRoadName.length() > 0) {
            defaultPanelShowModel.setNextRoadName(roadName);
        } else {
            defaultPanelShowModel.setNextRoadName(null);
        }
    }

    public int getLoadingIcon() {
        return R.drawable.bnav_common_progress_cycle;
    }

    @NotNull
    public final MediatorLiveData<RGMultiGuidePanelShowModel> getGuideViewLiveData() {
        return this.defaultPanelShowLiveData;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BNStoreUiContext pageContext = getUiContext();
        if (pageContext != null) {
            com.baidu.navisdk.pronavi.data.model.RouteGuideModel routeGuideModel = pageContext.getModel(com.baidu.navisdk.pronavi.data.model.RouteGuideModel.class);
            this.routeGuideM = routeGuideModel;
            if (routeGuideModel != null) {
                this.defaultPanelShowLiveData.addSource(routeGuideModel.getGuideLiveData(),
                        guidePanelData -> onGuideInfoChanged(this, guidePanelData));
                this.defaultPanelShowLiveData.addSource(routeGuideModel.getGuidePanelLiveData(),
                        routeState -> onRouteStateChanged(this, routeState));
            }
        }
    }

    private final void handleGuideData(GuidePanelData guidePanelData, RGRouteStateData routeState) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.log("RGGuidePanelBaseViewVM", "handleGuideData: " + guidePanelData + ", " + routeState);
        }
        if (routeState == null) {
            routeState = this.defaultRouteState;
        }
        if (guidePanelData != null) {
            defaultPanelShowModel.reset();
            if (RouteGuideController.getInstance().isNaviBegin()
                    || RouteGuideModel.getInstance().isGuideDataReady()) {
                if (routeState.getIsYawing() && !routeState.getIsFakeYawing()) {
                    defaultPanelShowModel.setPanelShowType(2);
                    defaultPanelShowModel.setYawing(true);
                    defaultPanelShowModel.setMultiGuideShown(true);
                    defaultPanelShowModel.setTurnIconRes(getLoadingIcon());
                    if (IndoorParkController.getInstance().isIndoorNavi()) {
                        defaultPanelShowModel.setLoadingContent(JarUtils.getResources()
                                .getString(R.string.nsdk_string_indoor_nav_route_plan_yawing_text));
                    } else {
                        defaultPanelShowModel.setLoadingContent(JarUtils.getResources()
                                .getString(R.string.nsdk_string_rg_nav_route_plan_yawing_text));
                    }
                } else if (routeState.getIsCarLogoFree()) {
                    handleCarLogoFree();
                } else {
                    if (guidePanelData.getCurGuideMode() != GuideMode.EXIT_MAIN_ROAD) {
                        totalDistance = 0.0f;
                        defaultPanelShowModel.setExitProgress(0.0f);
                    }

                    switch (guidePanelData.getCurGuideMode()) {
                        case NORMAL:
                            handleDefaultGuideInfo(guidePanelData);
                            break;
                        case HIGHWAY:
                            handleHighwayGuideInfo(guidePanelData);
                            break;
                        case EXIT_MAIN_ROAD:
                            handleExitMainRoadInfo(guidePanelData);
                            break;
                        case VDR_FUZZY:
                            handleVdrFuzzyGuideInfo(guidePanelData);
                            break;
                        case FUZZY:
                            handleFuzzyGuideInfo(guidePanelData);
                            break;
                        case VDR_LOW_PRECISION:
                            handleVdrLowPrecisionGuideInfo(guidePanelData);
                            break;
                        case HIDE_GUIDE:
                            defaultPanelShowModel.setShowGuidePanel(false);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                defaultPanelShowModel.setPanelShowType(2);
                defaultPanelShowModel.setMultiGuideShown(true);
                defaultPanelShowModel.setTurnIconRes(getLoadingIcon());
                if (RouteGuideModel.getInstance().isWaitRecalcRoute()) {
                    defaultPanelShowModel.setLoadingContent(JarUtils.getResources()
                            .getString(R.string.nsdk_string_rg_is_wait_recalc_route));
                } else {
                    defaultPanelShowModel.setLoadingContent(JarUtils.getResources()
                            .getString(R.string.nsdk_string_rg_is_preparing_nav));
                }
            }
        }
        updateLiveData(defaultPanelShowLiveData, defaultPanelShowModel);
    }

    private final void handleDefaultGuideInfo(GuidePanelData guidePanelData) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.log("RGGuidePanelBaseViewVM", "handleDefaultGuideInfo: " + guidePanelData.getNormalGuideData());
        }
        defaultPanelShowModel.setPanelShowType(0);
        defaultPanelShowModel.setTurnKind(guidePanelData.getNormalGuideData().getMTurnKind());
        defaultPanelShowModel.setIndoorParkFloor(guidePanelData.getNormalGuideData().getIndoorParkFloor());
        int j = guidePanelData.getNormalGuideData().getTurnToResId();
        int i = guidePanelData.getNormalGuideData().getRemainDist();
        String nextRoadName = guidePanelData.getNormalGuideData().getNextRoad();
        if (nextRoadName.length() == 0) {
            nextRoadName = JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road);
        }
        defaultPanelShowModel.setTurnIconRes((j == 0 || guidePanelData.getNormalGuideData().isStraight()) ? R.drawable.nsdk_drawable_rg_ic_turn_along : j);
        boolean isNow = guidePanelData.getNormalGuideData().isHideRemainDist();
        String disStr = RouteGuideModel.getInstance().formatDistance(i);
        String valueStr = RouteGuideModel.getInstance().getDistanceValue(disStr);
        String unitStr = RouteGuideModel.getInstance().getDistanceUnit(disStr);
        isNow = IndoorParkController.getInstance().isIndoorNavi() ? i <= 5 : isNow;
        if (valueStr != null && unitStr != null) {
            if (!isNow) {
                defaultPanelShowModel.setDistance(valueStr);
                defaultPanelShowModel.setDistanceUnit(unitStr);
            } else if (guidePanelData.getNormalGuideData().getMTurnKind() == 70) {
                defaultPanelShowModel.setDistance("");
                defaultPanelShowModel.setDistanceUnit(TextUtils.equals("目的地", nextRoadName)
                        ? "即将进入" : unitStr);
            } else {
                defaultPanelShowModel.setDistance("现在");
                defaultPanelShowModel.setDistanceUnit("");
            }
        }
        RGMultiGuidePanelShowModel rGMultiGuidePanelShowModel = defaultPanelShowModel;
        rGMultiGuidePanelShowModel.setGotoContent(TextUtils.equals("目的地", nextRoadName) ? JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive) : JarUtils.getResources().getString(R.string.nsdk_string_rg_enter));
        rGMultiGuidePanelShowModel.setNextRoadName(RouteGuideModel.getInstance().formatRoadName(nextRoadName));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
