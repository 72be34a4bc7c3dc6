/*
 * Drives the navigation guide panel by feeding route-guide engine messages, numbered API commands,
 * and observed map, AR and VDR state into one shared RouteGuideModel, which it then refreshes.
 * onCreate reads the 3D-panel switch, loads turn icons and registers observers.
 * handleRouteGuideMsg sends the message ids listed in careRouteGuideMsgId to model updates, and
 * execute handles the API commands. Yaw and navigation-sight events arrive through a lazily built
 * RGRouteGuideSubStatusListener, which reaches the private handlers through the static accessors.
 * The panel mode is recomputed from multi-map state, AR state, orientation and the 3D-panel switch
 * whenever any of these change.
 */
package com.baidu.navisdk.pronavi.logic.service.guidepanel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.framework.interfaces.BNInterfaceManager;
import com.baidu.navisdk.framework.interfaces.IBNOpenSdkInterface;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.module.pronavi.constant.ProNaviConstant;
import com.baidu.navisdk.pronavi.data.guide.GuideMode;
import com.baidu.navisdk.pronavi.data.guide.GuidePanelData;
import com.baidu.navisdk.pronavi.data.model.RGMultiMapStateM;
import com.baidu.navisdk.pronavi.data.model.RouteGuideModel;
import com.baidu.navisdk.pronavi.data.model.VdrStateModel;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.pronavi.logic.base.RGRouteSubStatusListener;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;
import com.baidu.navisdk.ui.routeguide.ar.model.RGArM;
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController;
import com.baidu.navisdk.ui.routeguide.model.RGRouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 路线引导
 *
 */
public final class RGRouteGuideService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> implements IRGRouteGuideService {

    /**
     * Fetched from the context once, at construction; every handler here and in the sub-status
     * listener changes this same instance.
     */
    @NotNull
    public final RouteGuideModel routeGuideModel;
    /**
     * The listener is built on the first getValue call, so none exists until something asks for
     * it.
     */
    @NotNull
    public final Lazy<RGRouteGuideSubStatusListener> rgSubStatusListenerLazy;
    /**
     * When true, the panel mode can only be 1, or 3 when AR is on; set in onCreate from cloud
     * config and forced true for mock navigation with HD support.
     */
    public boolean isClose3DGuidePanel;
    /**
     * Starts at 0, so the first onChangeOrientation call with any non-zero value counts as a
     * change.
     */
    public int curOrientation;
    @Nullable
    public IBNOpenSdkInterface openSdkInterface;

    public RGRouteGuideService(@NotNull C context) {
        super(context);
        routeGuideModel = context.getModel(RouteGuideModel.class);
        rgSubStatusListenerLazy = LazyKt.lazy(new Function0<RGRouteGuideSubStatusListener>() {
            @NotNull
            @Override
            public RGRouteGuideSubStatusListener invoke() {
                return new RGRouteGuideSubStatusListener(RGRouteGuideService.this);
            }
        });
    }

    /**
     * These static accessors let RGRouteGuideSubStatusListener reach the model and the private yaw
     * and sight handlers.
     */
    public static final RouteGuideModel getRouteGuideModel(RGRouteGuideService service) {
        return service.routeGuideModel;
    }

    public static final void applyNaviSightChange(RGRouteGuideService service, boolean isFuzzy) {
        service.handleNaviSightChange(isFuzzy);
    }

    public static final void dispatchYawing(RGRouteGuideService service, Message message, boolean isFake) {
        service.onStartYawing(message, isFake);
    }

    /**
     * Returns D2 when the LiveData holds no value yet or its state is null, so the mode
     * computation always has a map state.
     */
    private MultiMapState getMultiMapState() {
        RGMultiMapStateM.MultiMapTypeState state = context.getModel(RGMultiMapStateM.class).getMapCurrentTypeState().getValue();
        MultiMapState multiMapState = (state != null) ? state.getState() : null;
        return (multiMapState != null) ? multiMapState : MultiMapState.D2;
    }

    private RGRouteSubStatusListener getRgSubStatusListener() {
        return rgSubStatusListenerLazy.getValue();
    }

    @Override
    public void onCreate() {
        // Set before the observers below are registered, because updateGuidePanelMode reads this
        // flag on every change.
        isClose3DGuidePanel = CloudConfigManager.getInstance().getBoolean("is_close_3d_guide_panel", false);
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.debug(tag, "onCreate: " + isClose3DGuidePanel);
        }
        if (context.isMockNavi() && BNSettingManager.getBoolean("mock_navi_support_hd_navi", false)) {// 模拟导航支持HD导航时关闭3D引导面板
            isClose3DGuidePanel = true;
            if (LogUtil2.PRO_NAV.isDebug()) {
                LogUtil2.PRO_NAV.debug(tag, "onCreate isMockNavi support hd navi");
            }
        }
        // 初始化加载转向图标
        routeGuideModel.updateGuideTurnIconMap(ProNaviConstant.gTurnIconID);
        openSdkInterface = BNInterfaceManager.getInstance().getOpenSdkInterface();
        super.onCreate();

        // 观察VDR变化
        VdrStateModel vdrStateModel = context.getModel(VdrStateModel.class);
        // Each VDR change passes the new state, together with the road name from the VDR info, to
        // the model.
        vdrStateModel.getVdrLiveData().observe(this, vdrState -> routeGuideModel.handleVdrStateChange(vdrState.getState(), vdrStateModel.getVdrInfo().getRoadName()));
        // 观察状态变化, 多图状态变化&增强现实
        context.getModel(RGMultiMapStateM.class).getMapCurrentTypeState().observe(this, multiMapTypeState -> updateGuidePanelMode(multiMapTypeState.getState(), isArNavi(), isICar()));
        context.getModel(RGArM.class).getIsArNaviState().observe(this, isArNavi -> updateGuidePanelMode(getMultiMapState(), isArNavi, isICar()));

        // 首次打开界面初始化UI
        routeGuideModel.refreshGuideData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        routeGuideModel.onDestroy();
    }

    @NotNull
    @Override
    public int[] careRouteGuideMsgId() {
        // Only these ids reach handleRouteGuideMsg, and each of them has a case there, so a new id
        // must be added in both places.
        return new int[] {
                4100,
                4146,
                4147,
                4148,
                4409,
                4406,
                4410,
                4407,
                4411,
                4408,
                4432,
                4108,
        };
    }

    @Override
    public void onChangeOrientation(int orientation) {
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.debug(tag, "onChangeOrientation: " + curOrientation + " -> " + orientation);
        }
        // A repeat of the same orientation is ignored. The mode is recomputed only for iCar, and
        // AR is passed as false here whatever the AR model holds.
        if (curOrientation != orientation) {
            curOrientation = orientation;
            if (isICar()) {
                updateGuidePanelMode(getMultiMapState(), false, true);
            }
        }
    }

    @Nullable
    @Override
    public ApiResult execute(@NotNull Api api) {
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.debug(tag, "execute: " + api);
        }
        // Ids without a case are ignored, and every id returns null.
        switch (api.getId()) {
            case 600001:
                // 退出高速扩大图及服务点区
                routeGuideModel.resetFastWayExitModel(false);
                // 清除高速服务区和扩大图数据
                routeGuideModel.clearHighwayData(true);
                break;
            case 600006:
            case 600010:
            case 600012:
            {
                // The refresh runs only when exitGuideModel returns true.
                if (routeGuideModel.exitGuideModel(GuideMode.HIDE_GUIDE)) {
                    routeGuideModel.refreshGuideData();
                }
                break;
            }
            case 600008: {
                final String paramA = api.getString("paramA");
                RouteGuideModel.getTurnIconRes2(routeGuideModel, paramA);
                break;
            }
            case 600009: {
                // Unlike the case above, the refresh here is unconditional and follows setting the
                // calc-route-failure flag.
                routeGuideModel.exitGuideModel(GuideMode.HIDE_GUIDE);
                routeGuideModel.setIsCalcRouteFail(true, false);
                routeGuideModel.refreshGuideData();
                break;
            }
            case 600015: {
                if (LogUtil2.PRO_NAV.isDebug()) {
                    LogUtil2.PRO_NAV.debug(tag, "updateFirstGuideData: isFirstDataOk");
                }
                // The bundle may be null, in which case updateFirstGuideData does nothing.
                updateFirstGuideData((Bundle) api.getParam("paramA"));
                break;
            }
            case 600016: {
                routeGuideModel.clearAllData();
                break;
            }
            case 600017: {
                routeGuideModel.getGuideData().getNormalGuideData().setNeedRefresh(false);
                // Clears the calc-route-failure flag without refreshing the panel. Mask 2 leaves
                // the second parameter at its declared default instead of the passed false.
                RouteGuideModel.setIsCalcRouteFail$default(routeGuideModel, false, false, 2, null);
                break;
            }
        }
        return null;
    }

    @Override
    public void handleRouteGuideMsg(@NotNull Message msg) {
        // The base handler runs first, before any model update.
        super.handleRouteGuideMsg(msg);

        switch (msg.what) {
            case 4100:
                updateNormalGuideData(getMsgData(msg));
                break;
            case 4146:
            case 4147:
                routeGuideModel.updateHighwayGuideData(msg.what, getMsgData(msg));
                break;
            case 4148:
                // Ids 4148, 4411 and 4408 pass null instead of message data to the same updaters
                // that their paired ids use.
                routeGuideModel.updateHighwayGuideData(msg.what, (Bundle) null);
                break;
            case 4409:
            case 4410:
                routeGuideModel.updateHighwayEntryData(getMsgData(msg));
                break;
            case 4406:
            case 4407:
                routeGuideModel.updateFastWayExitModel(getMsgData(msg));
                break;
            case 4108:
                updateCurRoadName(getMsgData(msg));
                break;
            case 4411:
                routeGuideModel.updateHighwayEntryData(null);
                break;
            case 4408:
                routeGuideModel.updateFastWayExitModel(null);
                break;
            case 4432:
                // 退出高速主路引导
                routeGuideModel.updateIsShowExitMainRoadGuide(0);
                // 退出高速扩大图及服务点区
                routeGuideModel.resetFastWayExitModel(false);
                // 清除高速服务区和扩大图数据
                routeGuideModel.clearHighwayData(true);
                break;
        }
    }

    @Override
    @NotNull
    public RGRouteSubStatusListener getRGSubStatusListener() {
        return getRgSubStatusListener();
    }

    // 引导子状态：Yawing逻辑处理
    private void onStartYawing(Message message, boolean isFake) {
        // A null message leaves naviSight null, so only the indoor-park controller decides below.
        Integer naviSight = message != null ? message.arg2 : null;
        if (LogUtil2.PRO_NAV.isInfo()) {
            LogUtil2.PRO_NAV.info(tag, "onStartYawing naviSight=" + naviSight + "，isFake" + isFake);
        }
        // The fake flag takes isFake, and yawing is always set true.
        RouteGuideModel.setIsFakeYawing$default(routeGuideModel, isFake, false, 2, null);
        RouteGuideModel.setIsYawing$default(routeGuideModel, true, false, 2, null);
        // 退出高速主路引导
        routeGuideModel.updateIsShowExitMainRoadGuide(0);
        // Sight 7 in the message, or the indoor-park controller alone, keeps highway data and
        // skips the refresh. For example, naviSight 7 results only in the yaw flags and the
        // exit-main-road reset.
        boolean isIndoorPark = (naviSight != null && naviSight == 7) || IndoorParkController.getInstance().isInIndoorPark();
        if (!isIndoorPark) {
            // 清除高速服务区和扩大图数据
            routeGuideModel.clearHighwayData(false);
            // 退出高速扩大图及服务点区
            routeGuideModel.resetFastWayExitModel(false);
            // Fake yawing clears highway data but does not refresh the panel.
            if (!isFake) {
                routeGuideModel.refreshGuideData();
            }
        }
    }

    private boolean isArNavi() {
        return context.getModel(RGArM.class).isArNavi();
    }

    /**
     * 更新模糊状态
     *
     * @param isFuzzy 模糊
     */
    private void handleNaviSightChange(boolean isFuzzy) {
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.debug(tag, "handleNaviSightChange: " + isFuzzy);
        }
        GuidePanelData guidePanelData = routeGuideModel.getGuideData();
        if (isFuzzy) {// 车标切换为模糊
            // The fuzzy next-road name comes from the RGRouteGuideModel singleton, not from
            // routeGuideModel.
            guidePanelData.getFuzzyGuideData().setFuzzyNextRoadName(RGRouteGuideModel.getInstance().getFuzzyTV());
            guidePanelData.enterGuideModel(GuideMode.FUZZY);
        } else {// 车标切换为实时
            guidePanelData.getFuzzyGuideData().setFuzzyNextRoadName("");
            boolean wasFuzzy = guidePanelData.isContainsGuideModel(GuideMode.FUZZY);
            guidePanelData.exitGuideModel(GuideMode.FUZZY);

            // If FUZZY was present before the exit call, next-road data may be filled from the
            // first guide item.
            if (wasFuzzy) {
                updateNextRoadFromFuzzyIfNeed();
            }
        }

        // Both branches end in one refresh, so the panel shows the FUZZY mode just entered or
        // exited.
        routeGuideModel.refreshGuideData();
    }

    /**
     * 更新引导数据的首条数据
     */
    private void updateFirstGuideData(Bundle bundle) {
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.debug(tag, "updateFirstGuideData: " + bundle);
        }
        if (bundle != null) {
            final int resId = bundle.getInt("resid", 0);
            // The model takes the bundle before isFirstGuideFuzzy is read. For example, resid 0
            // gives isFuzzy false and exits FUZZY even when the first guide is fuzzy.
            routeGuideModel.updateFirstGuideData(bundle);
            handleNaviSightChange(routeGuideModel.getGuideData().isFirstGuideFuzzy() && resId > 0);
        }
    }

    /**
     * 更新普通数据
     */
    private void updateNormalGuideData(Bundle data) {
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.debug(tag, "updateNormalGuideData: " + data);
        }
        // The model receives the bundle even when it is null; only the top-panel push below needs
        // non-null data.
        routeGuideModel.updateNormalGuideData(data);
        if (data != null) {
            GuidePanelData guidePanelData = routeGuideModel.getGuideData();
            // The top panel receives the next road, turn icon and current road name, read back
            // from the model after the update.
            GuidePanelData highwayData = openSdkInterface != null ? guidePanelData : null;
            if (highwayData != null) {
                String nextRoadName = highwayData.getNormalGuideData().getNextRoad();
                int turnIconId = highwayData.getNormalGuideData().getTurnToResId();
                String itsTv = highwayData.getNormalGuideData().getCurRoadName();
                IBNOpenSdkInterface sdkInterface = openSdkInterface;
                if (sdkInterface != null) {
                    sdkInterface.updateTopPanel(nextRoadName, turnIconId, itsTv);
                }
            }
        }
    }

    /**
     * 更新当前道路名
     */
    private void updateCurRoadName(Bundle bundle) {
        routeGuideModel.updateCurRoadName(bundle);
    }

    /**
     * 更新引导面板模式 来自地图状态与增强现实
     *
     * @param mapState    地图状态
     * @param isArNavi    增强现实
     * @param isCarlife   车联网
     */
    private void updateGuidePanelMode(MultiMapState mapState, boolean isArNavi, boolean isCarlife) {
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.debug(tag, "updateGuidePanelMode mapState: " + mapState + ", isArNavi: " + isArNavi + ", curOrientation:" + curOrientation + ", isICar:" + isCarlife);
        }
        /**
         * 引导模式:
         * 1、经典模式 - D2
         * 2、3D/heading-up模式 - D3
         * 3、AR实景模式 - AR
         */
        final int mode;
        // Example: AR on gives 3 whatever the rest is. D3 with the switch off and no iCar gives 2.
        // The same D3 on iCar with curOrientation 2, or any state other than D3 or SPLIT, gives 1.
        if (isArNavi) {
            mode = 3;
        } else if (isClose3DGuidePanel || (isCarlife && curOrientation == 2) || !(mapState == MultiMapState.D3 || mapState == MultiMapState.SPLIT)) {
            mode = 1;
        } else {
            mode = 2;
        }
        routeGuideModel.updateGuidePanelMode(mode);
    }

    /**
     * 普通引导信息为空且首条引导为模糊时，用首条引导信息更新下一路名
     */
    private void updateNextRoadFromFuzzyIfNeed() {
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.debug(tag, "updateNextRoadFromFuzzyIfNeed: ");
        }
        GuidePanelData guidePanelData = routeGuideModel.getGuideData();
        String normalNextRoadName = guidePanelData.getNormalGuideData().getNextRoad();
        int normalTurnIconId = guidePanelData.getNormalGuideData().getTurnToResId();
        // Runs only when the normal data has neither a next road nor a positive turn icon and the
        // first guide is fuzzy.
        if (TextUtils.isEmpty(normalNextRoadName) && normalTurnIconId <= 0 && guidePanelData.isFirstGuideFuzzy()) {
            if (LogUtil2.PRO_NAV.isDebug()) {
                LogUtil2.PRO_NAV.debug(tag, "next guide info empty, and update top panel by gfgi");
            }
            Bundle bundle = new Bundle();
            // Fills a fresh bundle from the native guidance control. A resid of 0 or below leaves
            // the model unchanged.
            JNIGuidanceControl.getInstance().getFirstRouteGuideInfo(bundle);
            if (LogUtil2.PRO_NAV.isDebug()) {
                LogUtil2.PRO_NAV.debug("RGRouteGuideM", "bundle: " + bundle);
            }
            final int resId = bundle.getInt("resid", 0);
            if (resId > 0) {
                routeGuideModel.updateNextRoadFromFuzzyGuide(bundle);
                // Looks up the open-SDK interface again instead of using the cached field, and
                // sends the turn icon read after updateNextRoadFromFuzzyGuide.
                IBNOpenSdkInterface sdkInterface = BNInterfaceManager.getInstance().getOpenSdkInterface();
                if (sdkInterface != null) {
                    sdkInterface.updateTurnIcon(guidePanelData.getNormalGuideData().getTurnToResId());
                }
            }
        }
    }

    @NotNull
    @Override
    public String getFuncName() {
        return "RGRouteGuideService";
    }
}
