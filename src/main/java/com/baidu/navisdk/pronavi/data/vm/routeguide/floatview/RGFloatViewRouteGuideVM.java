package com.baidu.navisdk.pronavi.data.vm.routeguide.floatview;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.guide.GuideMode;
import com.baidu.navisdk.pronavi.data.guide.GuidePanelData;
import com.baidu.navisdk.pronavi.data.guide.RGRouteStateData;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RGDefaultGuidePanelShowModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\u0000B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0007\u0018\u0000 \u001d2\u00020\u0001:\u0001\u001dB\u0005¢\u0006\u0002\u0010\u0002J\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00050\fJ\b\u0010\r\u001a\u00020\u000eH\u0002J\u0010\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u0012\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u0013\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J$\u0010\u0014\u001a\u00020\u000e2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00112\b\u0010\u0015\u001a\u0004\u0018\u00010\b2\u0006\u0010\u0016\u001a\u00020\u0017H\u0002J\u0010\u0010\u0018\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u0019\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u001a\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\b\u0010\u001b\u001a\u00020\u000eH\u0016J\b\u0010\u001c\u001a\u00020\u000eH\u0016R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0005X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004¢\u0006\u0002\n\u0000R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e¢\u0006\u0002\n\u0000¨\u0006\u001e"}, d2 = {"Lcom/baidu/navisdk/pronavi/data/vm/routeguide/floatview/RGFloatViewRouteGuideVM;", "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "defaultPanelShowLiveData", "Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;", "Lcom/baidu/navisdk/pronavi/data/vm/routeguide/classic/RGDefaultGuidePanelShowModel;", "defaultPanelShowModel", "defaultRouteState", "Lcom/baidu/navisdk/pronavi/data/guide/RGRouteStateData;", "routeGuideM", "Lcom/baidu/navisdk/pronavi/data/model/RGRouteGuideM;", "getGuideViewLiveData", "Landroidx/lifecycle/LiveData;", "handleCarLogoFree", "", "handleDefaultGuideInfo", "input", "Lcom/baidu/navisdk/pronavi/data/guide/RGGuidePanelData;", "handleExitMainRoadInfo", "handleFuzzyGuideInfo", "handleGuideData", "routeState", "isGuideDataChange", "", "handleHighwayGuideInfo", "handleVdrFuzzyGuideInfo", "handleVdrLowPrecisionGuideInfo", "onCreate", "onDestroy", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGFloatViewRouteGuideVM extends RGBaseVM {
    private static final String TAG = "RGFloatViewRouteGuideVM";

    @Nullable
    public com.baidu.navisdk.pronavi.data.model.RouteGuideModel routeGuideM;

    @NotNull
    public final RGRouteStateData defaultRouteState = new RGRouteStateData();

    @NotNull
    public final RGDefaultGuidePanelShowModel defaultPanelShowModel = new RGDefaultGuidePanelShowModel();

    @NotNull
    public final ListenerMediatorLiveData<RGDefaultGuidePanelShowModel> defaultPanelShowLiveData = new ListenerMediatorLiveData<>();

    static {
        new Companion(null);
    }

    @Override // com.baidu.navisdk.pronavi.base.RGBaseVM
    public void onCreate() {
        super.onCreate();
        RGUiContext it = (RGUiContext) getUiContext();
        if (it != null) {
            com.baidu.navisdk.pronavi.data.model.RouteGuideModel routeGuideModel = it.getModel(com.baidu.navisdk.pronavi.data.model.RouteGuideModel.class);
            this.routeGuideM = routeGuideModel;
            if (routeGuideModel != null) {
                this.defaultPanelShowLiveData.addSource(routeGuideModel.getGuideLiveData(), guideData -> onGuideDataChanged(this, guideData));
                this.defaultPanelShowLiveData.addSource(routeGuideModel.getGuidePanelLiveData(), routeState -> onRouteStateChanged(this, routeState));
            }
        }
    }

    // New guide data arrived; combine it with the latest route state.
    public static final void onGuideDataChanged(RGFloatViewRouteGuideVM viewModel, GuidePanelData guidePanelData) {
        com.baidu.navisdk.pronavi.data.model.RouteGuideModel routeGuideModel = viewModel.routeGuideM;
        viewModel.handleGuideData(guidePanelData, routeGuideModel != null ? routeGuideModel.getGuidePanelState() : null, true);
    }

    // New route state arrived; combine it with the latest guide data.
    public static final void onRouteStateChanged(RGFloatViewRouteGuideVM viewModel, RGRouteStateData routeState) {
        com.baidu.navisdk.pronavi.data.model.RouteGuideModel routeGuideModel = viewModel.routeGuideM;
        viewModel.handleGuideData(routeGuideModel != null ? routeGuideModel.getGuideData() : null, routeState, false);
    }

    private final void handleGuideData(GuidePanelData guidePanelData, RGRouteStateData routeState, boolean isGuideDataChange) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(TAG, "handleGuideData: " + guidePanelData + ", " + routeState + ", " + isGuideDataChange);
        }
        RGRouteStateData state = routeState == null ? this.defaultRouteState : routeState;
        if (guidePanelData != null) {
            this.defaultPanelShowModel.reset();
            if (!RouteGuideController.getInstance().isNaviStarted() && !RouteGuideModel.getInstance().isGuideDataReady()) {
                this.defaultPanelShowModel.setGuidePanelStyle(6);
                this.defaultPanelShowModel.setTurnIconRes(R.drawable.bnav_common_progress_cycle);
                if (RouteGuideModel.getInstance().isWaitRecalcRoute()) {
                    this.defaultPanelShowModel.setLoadingContent(JarUtils.getResources().getString(R.string.nsdk_string_rg_is_wait_recalc_route));
                } else {
                    this.defaultPanelShowModel.setLoadingContent(JarUtils.getResources().getString(R.string.nsdk_string_rg_is_preparing_nav));
                }
            } else if (state.getIsYawing() && !state.getIsFakeYawing()) {
                this.defaultPanelShowModel.setGuidePanelStyle(6);
                this.defaultPanelShowModel.setYawing(true);
                this.defaultPanelShowModel.setTurnIconRes(R.drawable.bnav_common_progress_cycle);
                this.defaultPanelShowModel.setLoadingContent(JarUtils.getResources().getString(R.string.nsdk_string_rg_nav_route_plan_yawing_text));
            } else if (state.getIsCarLogoFree()) {
                handleCarLogoFree();
            } else {
                GuideMode curGuideMode = guidePanelData.getCurGuideMode();
                if (LogUtil2.PRO_NAV.isOpen()) {
                    LogUtil2.PRO_NAV.e(TAG, "handleGuideData curGuideStyle: " + curGuideMode);
                }
                switch (curGuideMode) {
                    case VDR_FUZZY:
                        handleVdrFuzzyGuideInfo(guidePanelData);
                        break;
                    case FUZZY:
                        handleFuzzyGuideInfo(guidePanelData);
                        break;
                    case VDR_LOW_PRECISION:
                        handleVdrLowPrecisionGuideInfo(guidePanelData);
                        break;
                    case HIGHWAY:
                        handleHighwayGuideInfo(guidePanelData);
                        break;
                    case EXIT_MAIN_ROAD:
                        handleExitMainRoadInfo(guidePanelData);
                        break;
                    case NORMAL:
                        handleDefaultGuideInfo(guidePanelData);
                        break;
                    case HIDE_GUIDE:
                        this.defaultPanelShowModel.setShowGuidePanel(false);
                        break;
                    default:
                        break;
                }
            }
        }
        setLiveDataValue(this.defaultPanelShowLiveData, this.defaultPanelShowModel);
    }

    private final void handleDefaultGuideInfo(GuidePanelData guidePanelData) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(TAG, "handleDefaultGuideInfo: " + guidePanelData.getNormalGuideData());
        }
        this.defaultPanelShowModel.setGuidePanelStyle(0);
        int curIconRes = guidePanelData.getNormalGuideData().getTurnToResId();
        int remainDistance = guidePanelData.getNormalGuideData().getRemainDist();
        String nextRoadName = guidePanelData.getNormalGuideData().getNextRoad();
        boolean noRoadName = true;
        if (nextRoadName != null && nextRoadName.length() != 0) {
            noRoadName = false;
        }
        if (noRoadName) {
            nextRoadName = JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road);
        }
        boolean needGuideImmediately = guidePanelData.getNormalGuideData().isHideRemainDist();
        String distanceText = RouteGuideModel.getInstance().formatDistance(remainDistance);
        String distance = RouteGuideModel.getInstance().getDistanceValue(distanceText);
        String distanceUnit = RouteGuideModel.getInstance().getDistanceUnit(distanceText);
        RGDefaultGuidePanelShowModel rGDefaultGuidePanelShowModel = this.defaultPanelShowModel;
        if (curIconRes == 0 || guidePanelData.getNormalGuideData().isStraight()) {
            this.defaultPanelShowModel.setHighWayAlongMode(true);
            curIconRes = R.drawable.nsdk_drawable_rg_ic_turn_along;
        }
        rGDefaultGuidePanelShowModel.setTurnIconRes(curIconRes);
        this.defaultPanelShowModel.setNextRoadName(RouteGuideModel.getInstance().formatRoadName(nextRoadName));
        if (distance != null && distanceUnit != null) {
            if (!needGuideImmediately) {
                this.defaultPanelShowModel.setDistance(distance);
                if (!this.defaultPanelShowModel.isHighWayAlongMode()) {
                    this.defaultPanelShowModel.setDistanceUnit(distanceUnit + "后");
                } else {
                    this.defaultPanelShowModel.setDistanceUnit(distanceUnit);
                }
            } else {
                this.defaultPanelShowModel.setDistance("现在");
                this.defaultPanelShowModel.setDistanceUnit("");
            }
        }
    }

    private final void handleVdrLowPrecisionGuideInfo(GuidePanelData guidePanelData) {
        this.defaultPanelShowModel.setGuidePanelStyle(3);
        this.defaultPanelShowModel.setTurnIconRes(R.drawable.nsdk_drawable_rg_ic_turn_along);
        this.defaultPanelShowModel.setGotoContent("往");
        if (guidePanelData.isContainsGuideModel(GuideMode.HIGHWAY)) {
            RGDefaultGuidePanelShowModel rGDefaultGuidePanelShowModel = this.defaultPanelShowModel;
            String directionRoadName = guidePanelData.getHighwayGuideData().getNameByType(4);
            if (directionRoadName == null) {
                directionRoadName = guidePanelData.getNormalGuideData().getNextRoad();
            }
            rGDefaultGuidePanelShowModel.setNextRoadName(directionRoadName);
            return;
        }
        this.defaultPanelShowModel.setNextRoadName(guidePanelData.getNormalGuideData().getNextRoad());
    }

    private final void handleVdrFuzzyGuideInfo(GuidePanelData guidePanelData) {
        this.defaultPanelShowModel.setTurnIconRes(guidePanelData.getFuzzyGuideData().getTurnIconId());
        this.defaultPanelShowModel.setGuidePanelStyle(2);
        CharSequence fuzzyText = guidePanelData.getFuzzyGuideData().getVdrFuzzyNextRoadName();
        if (!(fuzzyText == null || fuzzyText.length() == 0)) {
            this.defaultPanelShowModel.setNextRoadName(JarUtils.getResources().getString(R.string.nsdk_string_rg_fuzzy_panel_text, guidePanelData.getFuzzyGuideData().getVdrFuzzyNextRoadName()));
        }
    }

    private final void handleExitMainRoadInfo(GuidePanelData guidePanelData) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(TAG, "handleExitMainRoadInfo: " + guidePanelData.getNormalGuideData());
        }
        this.defaultPanelShowModel.setGuidePanelStyle(4);
        int curIconRes = guidePanelData.getNormalGuideData().getTurnToResId();
        int remainDistance = guidePanelData.getNormalGuideData().getRemainDist();
        String nextRoadName = guidePanelData.getNormalGuideData().getNextRoad();
        boolean noRoadName = true;
        if (nextRoadName != null && nextRoadName.length() != 0) {
            noRoadName = false;
        }
        if (noRoadName) {
            nextRoadName = JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road);
        }
        this.defaultPanelShowModel.setTurnIconRes((curIconRes == 0 || guidePanelData.getNormalGuideData().isStraight()) ? R.drawable.nsdk_drawable_rg_ic_turn_along : curIconRes);
        boolean needGuideImmediately = guidePanelData.getNormalGuideData().isHideRemainDist();
        String distanceText = RouteGuideModel.getInstance().formatDistance(remainDistance);
        String distance = RouteGuideModel.getInstance().getDistanceValue(distanceText);
        String distanceUnit = RouteGuideModel.getInstance().getDistanceUnit(distanceText);
        if (distance != null && distanceUnit != null) {
            if (!needGuideImmediately) {
                this.defaultPanelShowModel.setDistance(distance);
                this.defaultPanelShowModel.setDistanceUnit(distanceUnit + "后");
            } else {
                this.defaultPanelShowModel.setDistance("现在");
                this.defaultPanelShowModel.setDistanceUnit("");
            }
        }
        this.defaultPanelShowModel.setNextRoadName(RouteGuideModel.getInstance().formatRoadName(nextRoadName));
    }

    private final void handleHighwayGuideInfo(GuidePanelData guidePanelData) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(TAG, "handleHighwayGuideInfo: " + guidePanelData);
        }
        this.defaultPanelShowModel.setGuidePanelStyle(5);
        this.defaultPanelShowModel.setTurnIconRes(R.drawable.nsdk_drawable_rg_ic_turn_along);
        String distanceText = guidePanelData.getHighwayGuideData().getDistanceText();
        String distance = RouteGuideModel.getInstance().getDistanceValue(distanceText);
        String distanceUnit = RouteGuideModel.getInstance().getDistanceUnit(distanceText);
        this.defaultPanelShowModel.setDistance(distance);
        this.defaultPanelShowModel.setDistanceUnit(distanceUnit);
        this.defaultPanelShowModel.setFormattedDirections(guidePanelData.getHighwayGuideData().getExitName());
        RGDefaultGuidePanelShowModel rGDefaultGuidePanelShowModel = this.defaultPanelShowModel;
        CharSequence formattedDirections = rGDefaultGuidePanelShowModel.getFormattedDirections();
        // Without direction text the panel just shows "keep going along" the highway
        rGDefaultGuidePanelShowModel.setHighWayAlongMode(formattedDirections == null || formattedDirections.length() == 0);
        if (this.defaultPanelShowModel.isHighWayAlongMode()) {
            this.defaultPanelShowModel.setNextRoadName(guidePanelData.getHighwayGuideData().getRoadName());
        } else {
            RGDefaultGuidePanelShowModel rGDefaultGuidePanelShowModel2 = this.defaultPanelShowModel;
            rGDefaultGuidePanelShowModel2.setNextRoadName(rGDefaultGuidePanelShowModel2.getFormattedDirections());
            this.defaultPanelShowModel.setDistanceUnit(distanceUnit + "后");
        }
    }

    private final void handleFuzzyGuideInfo(GuidePanelData guidePanelData) {
        this.defaultPanelShowModel.setTurnIconRes(guidePanelData.getFuzzyGuideData().getTurnIconId());
        this.defaultPanelShowModel.setGuidePanelStyle(1);
        CharSequence fuzzyText = guidePanelData.getFuzzyGuideData().getFuzzyNextRoadName();
        if (!(fuzzyText == null || fuzzyText.length() == 0)) {
            this.defaultPanelShowModel.setNextRoadName(JarUtils.getResources().getString(R.string.nsdk_string_rg_fuzzy_panel_text, guidePanelData.getFuzzyGuideData().getFuzzyNextRoadName()));
        }
    }

    private final void handleCarLogoFree() {
        this.defaultPanelShowModel.setGuidePanelStyle(7);
        this.defaultPanelShowModel.updateCarLogoFreeMode("当前行驶在", "无数据道路上");
    }

    @Override // com.baidu.navisdk.pronavi.base.RGBaseVM
    public void onDestroy() {
        super.onDestroy();
    }

    @NotNull
    public final LiveData<RGDefaultGuidePanelShowModel> getGuideViewLiveData() {
        return this.defaultPanelShowLiveData;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
