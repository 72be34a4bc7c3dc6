package com.baidu.navisdk.pronavi.newenergy.ui.charge;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.baidu.mapframework.talos.utils.TalosEventUtil;
import com.baidu.navisdk.HostEnv;
import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.context.business.BusinessContext;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.module.nearbysearch.model.NearbySearchModel;
import com.baidu.navisdk.module.nearbysearch.model.NearbySearchNode;
import com.baidu.navisdk.poisearch.model.PoiSearchModel;
import com.baidu.navisdk.pronavi.data.vm.RGNewBottomBarVM;
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc;
import com.baidu.navisdk.pronavi.newenergy.NewEnergyPage;
import com.baidu.navisdk.pronavi.talos.EventCenter;
import com.baidu.navisdk.pronavi.talos.RGTalosCallback;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.asr.RGAsrProxy;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.ui.util.BNCountDownTimer;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.talos.TalosManager;
import com.baidu.talos.playground.container.BMTalosRootContainer;
import com.baidu.talos.view.Container;
import com.baidu.talos.view.TalosContainerViewInitParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

@Metadata(
        mv = {1, 6, 0},
        k = 1,
        xi = 48,
        d1 = {"\u0000x\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0015\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\u0000 ?2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001?B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0002¢\u0006\u0002\u0010\u0005J\u001c\u0010\u000e\u001a\u00020\u000b2\u0012\u0010\u000f\u001a\u000e\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\u00120\u0010H\u0002J\b\u0010\u0013\u001a\u00020\u0014H\u0016J\u001c\u0010\u0015\u001a\u00020\u000b2\u0012\u0010\u000f\u001a\u000e\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\u00120\u0010H\u0002J\b\u0010\u0016\u001a\u00020\u0017H\u0014J\u0014\u0010\u0018\u001a\u0004\u0018\u00010\r2\b\u0010\u0019\u001a\u0004\u0018\u00010\u0011H\u0002J\u0012\u0010\u001a\u001a\u0004\u0018\u00010\u001b2\u0006\u0010\u001c\u001a\u00020\u001dH\u0016J\b\u0010\u001e\u001a\u00020\u001fH\u0002J\b\u0010 \u001a\u00020\u0011H\u0016J\u0010\u0010!\u001a\u00020\"2\u0006\u0010#\u001a\u00020\u0017H\u0002J\u0010\u0010$\u001a\u00020\u00172\u0006\u0010#\u001a\u00020\u0017H\u0002J\b\u0010%\u001a\u00020\u001fH\u0014J\u0012\u0010&\u001a\u00020\u001f2\b\b\u0002\u0010'\u001a\u00020\u000bH\u0002J\b\u0010(\u001a\u00020\u000bH\u0002J\u0012\u0010)\u001a\u00020\u001f2\b\u0010*\u001a\u0004\u0018\u00010+H\u0016J\b\u0010,\u001a\u00020\u001fH\u0014J\b\u0010-\u001a\u00020\u001fH\u0014J\b\u0010.\u001a\u00020\u001fH\u0014J\b\u0010/\u001a\u00020\u001fH\u0014J\b\u00100\u001a\u00020\u001fH\u0014J\u0010\u00101\u001a\u00020\u001f2\u0006\u00102\u001a\u00020\u000bH\u0016J\u0012\u00103\u001a\u00020\u001f2\b\u00104\u001a\u0004\u0018\u000105H\u0016J\u001c\u00106\u001a\u00020\u001f2\u0012\u0010\u000f\u001a\u000e\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\u00120\u0010H\u0002J0\u00107\u001a\u00020\u001f2\u0006\u00108\u001a\u00020\u00172\b\u00109\u001a\u0004\u0018\u00010\u00112\u0014\u0010\u000f\u001a\u0010\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\u0012\u0018\u00010\u0010H\u0016J$\u0010:\u001a\u00020\u001f2\n\b\u0001\u0010;\u001a\u0004\u0018\u00010\t2\u0006\u0010#\u001a\u00020\u00172\u0006\u0010<\u001a\u00020\u000bH\u0002J\b\u0010=\u001a\u00020\u001fH\u0002J\b\u0010>\u001a\u00020\u001fH\u0002R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e¢\u0006\u0002\n\u0000R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\f\u001a\u0004\u0018\u00010\rX\u0082\u000e¢\u0006\u0002\n\u0000¨\u0006@"},
        d2 = {"Lcom/baidu/navisdk/pronavi/newenergy/ui/charge/RGChargeStationListTalosComponent;", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiComponent;", "Lcom/baidu/navisdk/pronavi/newenergy/RGNewEnergyUiContext;", "Lcom/baidu/navisdk/pronavi/talos/RGTalosCallback;", "context", "(Lcom/baidu/navisdk/pronavi/newenergy/RGNewEnergyUiContext;)V", "mCountDownTimer", "Lcom/baidu/navisdk/ui/util/BNCountDownTimer;", "mData", "Landroid/os/Bundle;", "mIsCurDayStyle", "", "mTalosListView", "Lcom/baidu/talos/playground/container/BMTalosRootContainer;", "addViaNode", "map", "", "", "", "careAbout", "", "changeDestNode", "containerId", "", "createTalosView", "uid", "execute", "Lcom/baidu/navisdk/apicenter/Result;", "api", "Lcom/baidu/navisdk/apicenter/Api;", "exitFunctionWhenShowList", "", "getFuncName", "getLayoutParams", "Landroid/view/ViewGroup$MarginLayoutParams;", "orientation", "getListHeight", "handlerYawing", "hideList", "isNeedAnim", "isShow", "onConfigurationChanged", "newConfig", "Landroid/content/res/Configuration;", "onDestroy", "onPause", "onResume", "onScreenTouchDown", "onScreenTouchUp", "onUpdateStyle", "dayStyle", "receiveMsg", "msg", "Landroid/os/Message;", "removeViaNode", "sendEvent", "key", "eventName", "showList", "data", "isConfigChange", "startAutoHideTime", "stopAutoHideTime", "Companion", "business-pronavi_release"}
)
public final class RGChargeStationListTalosComponent extends RGUiComponent<NewEnergyPage> implements RGTalosCallback {
    @Nullable
    public BMTalosRootContainer mTalosListView;
    @Nullable
    public Bundle mData;
    @Nullable
    public BNCountDownTimer mCountDownTimer;
    public boolean mIsCurDayStyle = true;

    static {
        new RGChargeStationListTalosComponent.Companion(null);
    }

    @Override
    public void onConfigurationChanged(@Nullable Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(TAG, "onConfigurationChanged: " + newConfig);
        }

        if (this.mData != null) {
            Bundle data = new Bundle(this.mData);
            this.showList(data, this.orientation, true);
            BNWorkerCenter.postDelayed(new BNWorkerRunnable("") {
                @Override
                public void run() {
                    RGChargeStationListTalosComponent.this.sendEvent(-1, "rgcs_refresh", new HashMap());
                }
            }, 200L);
        }

    }

    private final void exitFunctionWhenShowList() {
        if (RGAsrProxy.getInstance().isAsrReady() && RGAsrProxy.getInstance().isWakeUp()) {
            AsrManager asrManager = AsrManager.getInstance();
            if (asrManager != null) {
                asrManager.stop();
            }
        }

    }

    private final boolean isShow() {
        ViewGroup container = this.containerView;
        boolean showing;
        if (container != null && container.getVisibility() == 0) {
            showing = true;
        } else {
            showing = false;
        }

        return showing;
    }

    private final void startAutoHideTime() {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(TAG, "startAutoHideTime: ");
        }

        BNCountDownTimer timer = this.mCountDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.mCountDownTimer = new AutoHideTimer();
        timer = this.mCountDownTimer;
        if (timer != null) {
            timer.start();
        }

    }

    private final void stopAutoHideTime() {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(TAG, "stopAutoHideTime: ");
        }

        BNCountDownTimer timer = this.mCountDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.mCountDownTimer = null;
    }

    private final boolean changeDestNode(Map<String, ? extends Object> map) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(TAG, "addViaNode: " + map);
        }

        Object value = map.get("uid");
        String uid;
        if (value != null) {
            uid = (String) value;
        } else {
            uid = null;
        }

        value = map.get("name");
        String name;
        if (value != null) {
            name = (String) value;
        } else {
            name = null;
        }

        value = map.get("point_x");
        Double pointX;
        if (value != null) {
            pointX = Double.valueOf(Double.parseDouble((String) value));
        } else {
            pointX = GeoPoint.INVALID_VALUE_D;
        }

        value = map.get("point_y");
        Double pointY;
        if (value != null) {
            pointY = Double.valueOf(Double.parseDouble((String) value));
        } else {
            pointY = GeoPoint.INVALID_VALUE_D;
        }

        int x = (int) (100000 * pointX);
        int y = (int) (100000 * pointY);
        GeoPoint point = new GeoPoint(x, y);
        RoutePlanNode node = new RoutePlanNode();
        node.setName(name);
        node.setGeoPoint(point);
        node.setUID(uid);
        node.setIconType(1);
        node.setFrom(0);
        node.setNodeType(0);
        RouteGuideModel.routeSearchSource = 14;
        LogicFrame frame = RouteGuideController.getInstance().getLogicFrame();
        if (frame != null) {
            RGRoutePlanFunc func = (RGRoutePlanFunc) frame.getFunc("RGRoutePlanFunc");
            if (func != null) {
                func.changeDestNode(node, 0, null);
            }
        }

        RouteGuideFSM.getInstance().run("退出动态图层状态");
        return true;
    }

    private final boolean addViaNode(Map<String, ? extends Object> map) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(TAG, "addViaNode: " + map);
        }

        Object value = map.get("uid");
        String uid;
        if (value != null) {
            uid = (String) value;
        } else {
            uid = null;
        }

        value = map.get("name");
        String name;
        if (value != null) {
            name = (String) value;
        } else {
            name = null;
        }

        value = map.get("point_x");
        Double pointX;
        if (value != null) {
            pointX = Double.valueOf(Double.parseDouble((String) value));
        } else {
            pointX = GeoPoint.INVALID_VALUE_D;
        }

        value = map.get("point_y");
        Double pointY;
        if (value != null) {
            pointY = Double.valueOf(Double.parseDouble((String) value));
        } else {
            pointY = GeoPoint.INVALID_VALUE_D;
        }

        int x = (int) (100000 * pointX);
        int y = (int) (100000 * pointY);
        GeoPoint point = new GeoPoint(x, y);
        int uidEmpty;
        if (uid != null && uid.length() != 0) {
            uidEmpty = 0;
        } else {
            uidEmpty = 1;
        }

        // Without a uid the duplicate check falls back to the coordinates.
        boolean alreadyAdded;
        if (uidEmpty != 0) {
            alreadyAdded = NearbySearchModel.INSTANCE.containsPoint(point);
        } else {
            alreadyAdded = NearbySearchModel.INSTANCE.containsUid(uid);
        }

        if (alreadyAdded) {
            TipTool.onCreateToastDialog(AppContextHolder.getInstance().getContext(), DimenUtil.getString(R.string.nsdk_string_rg_has_been_add_via));
            return false;
        } else {
            NearbySearchNode viaNode = new NearbySearchNode();
            viaNode.setName(name);
            viaNode.setGeoPoint(point);
            viaNode.setUID(uid);
            viaNode.setIconType(1);
            viaNode.setCategory("充电站");
            ArrayList viaNodeList = NearbySearchModel.INSTANCE.getUnPassedApproachPoiList();
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug(TAG, "showAroundNeCsPoint --> -->viaNodeList.size = " + viaNodeList.size());
            }

            if (HostEnv.isMapApp()) {
                int maxCount = RouteGuideUtils.getMaxViaCount();
                if (viaNodeList.size() >= maxCount) {
                    if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                        LogUtil2.PRO_NAV.debug(TAG, "showAroundNeCsPoint --> 途经点数量大于" + maxCount + " 个，直接返回！！！");
                    }

                    TipTool.onCreateToastDialog(AppContextHolder.getInstance().getContext(), DimenUtil.getString(R.string.nsdk_string_rg_max_add_via_exceeded, maxCount));
                    return false;
                }
            } else if (viaNodeList.size() >= BNSettingManager.getViaPointCount()) {
                if (LogUtil2.LOGGABLE) {
                    LogUtil2.OPEN_SDK.info(TAG, "showAroundNeCsPoint --> " + BNSettingManager.getViaPointCount());
                }

                TipTool.onCreateToastDialog(AppContextHolder.getInstance().getContext(), DimenUtil.getString(R.string.nsdk_string_rg_add_via_over));
                return false;
            }

            RouteGuideModel.routeSearchSource = 1;
            NearbySearchModel.INSTANCE.addApproachPoi(viaNode, false);
            Bundle extras = new Bundle();
            extras.putBoolean("smart_sort_via", true);
            LogicFrame frame = RouteGuideController.getInstance().getLogicFrame();
            if (frame != null) {
                RGRoutePlanFunc func = (RGRoutePlanFunc) frame.getFunc("RGRoutePlanFunc");
                if (func != null) {
                    func.addViaNode(point, name, uid, 1, extras);
                }
            }

            RouteGuideFSM.getInstance().run("退出动态图层状态");
            return true;
        }
    }

    private final void removeViaNode(Map<String, ? extends Object> map) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(TAG, "removeViaNode: " + map);
        }

        Object value = map.get("uid");
        String uid;
        if (value != null) {
            uid = (String) value;
        } else {
            uid = null;
        }

        value = map.get("point_x");
        Double pointX;
        if (value != null) {
            pointX = Double.valueOf(Double.parseDouble((String) value));
        } else {
            pointX = GeoPoint.INVALID_VALUE_D;
        }

        value = map.get("point_y");
        Double pointY;
        if (value != null) {
            pointY = Double.valueOf(Double.parseDouble((String) value));
        } else {
            pointY = GeoPoint.INVALID_VALUE_D;
        }

        int x = (int) (100000 * pointX);
        int y = (int) (100000 * pointY);
        GeoPoint point = new GeoPoint(x, y);
        RouteGuideFSM.getInstance().run("退出动态图层状态");
        PoiSearchModel.getInstance().removeViaPoint(new GeoPoint(point), uid);
        // The route is calculated again without the via point.
        LogicFrame frame = RouteGuideController.getInstance().getLogicFrame();
        RGRoutePlanFunc func = frame != null ? (RGRoutePlanFunc) frame.getFunc("RGRoutePlanFunc") : null;
        if (func != null) {
            RoutePlanNode viaNode = new RoutePlanNode();
            viaNode.setGeoPoint(point);
            viaNode.setUID(uid);
            func.deleteViaNode(viaNode);
        }
    }

    private final int getListHeight(int orientation) {
        int height;
        if (orientation == 2) {
            height = Math.min(CarModeUtil.getScreenWidth(), CarModeUtil.getScreenHeight());
            RGNewBottomBarVM bottomBarVM = this.getContext().getViewModel(RGNewBottomBarVM.class);
            if (bottomBarVM != null && Boolean.TRUE.equals(bottomBarVM.getBottomBarShowModel().getValue())) {
                height -= RouteGuideUtils.getEtaBarHeight();
            }
        } else {
            height = Math.max(CarModeUtil.getScreenWidth(), CarModeUtil.getScreenHeight()) / 2;
        }

        return height;
    }

    private final ViewGroup.MarginLayoutParams getLayoutParams(int orientation) {
        int height = this.getListHeight(orientation);
        int width;
        if (orientation == 2) {
            width = RouteGuideUtils.getLandContentWidth();
        } else {
            width = -1;
        }

        int leftMargin;
        if (orientation == 2) {
            leftMargin = RouteGuideUtils.getLandLeftMargin();
        } else {
            leftMargin = 0;
        }

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, height);
        params.leftMargin = leftMargin;
        return params;
    }

    @Override
    @Nullable
    public ApiResult execute(@NotNull Api api) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(TAG, "execute: " + api);
        }

        switch (api.getId()) {
            case 1:
                this.exitFunctionWhenShowList();
                this.showList((Bundle) api.getParam("paramA"), this.orientation, false);
                this.startAutoHideTime();
                break;
            case 2:
                if (this.isShow()) {
                    hideList$default(this, false, 1, null);
                }
                break;
            case 3:
                return ApiResult.create().setData(Boolean.valueOf(this.isShow()));
            case 4:
                ApiResult result;
                try {
                    Map addMap = (Map) api.getParam("paramA");
                    if (addMap.get("point_x") != null) Double.parseDouble((String) addMap.get("point_x"));
                    if (addMap.get("point_y") != null) Double.parseDouble((String) addMap.get("point_y"));
                    this.getContext().getActivity().runOnUiThread(() -> addViaNode(addMap));
                    result = ApiResult.create().setData(Boolean.TRUE);
                } catch (Exception e) {
                    if (LogUtil2.PRO_NAV.isErrorEnabled()) {
                        LogUtil2.PRO_NAV.error("ADD_VIA err: " + e.getCause());
                        LogUtil2.PRO_NAV.error("ADD_VIA err: " + Arrays.toString(e.getStackTrace()));
                    }

                    result = ApiResult.create().setData(Boolean.FALSE);
                }

                return result;
            case 5:
                try {
                    Map removeMap = (Map) api.getParam("paramA");
                    this.getContext().getActivity().runOnUiThread(() -> removeViaNode(removeMap));
                    return ApiResult.create().setData(Boolean.TRUE);
                } catch (Exception e) {
                    if (LogUtil2.PRO_NAV.isErrorEnabled()) {
                        LogUtil2.PRO_NAV.error("REMOVE_VIA err: " + e.getCause());
                        LogUtil2.PRO_NAV.error("REMOVE_VIA err: " + e.getLocalizedMessage());
                    }

                    return ApiResult.create().setData(Boolean.FALSE);
                }
            case 6:
                try {
                    Map destMap = (Map) api.getParam("paramA");
                    this.getContext().getActivity().runOnUiThread(() -> changeDestNode(destMap));
                    return ApiResult.create().setData(Boolean.TRUE);
                } catch (Exception e) {
                    if (LogUtil2.PRO_NAV.isErrorEnabled()) {
                        LogUtil2.PRO_NAV.error("CHANG_DEST err: " + e.getCause());
                        LogUtil2.PRO_NAV.error("CHANG_DEST err: " + e.getLocalizedMessage());
                    }

                    return ApiResult.create().setData(Boolean.FALSE);
                }
            default:
                break;
        }

        return super.execute(api);
    }

    private final void showList(Bundle data, int orientation, boolean isConfigChange) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(TAG, "showList: " + data + ", " + orientation + ", " + isConfigChange);
        }

        if (data != null) {
            Bundle cachedData = this.mData;
            Unit cleared;
            if (cachedData != null) {
                cachedData.clear();
                cleared = Unit.INSTANCE;
            } else {
                cleared = null;
            }

            if (cleared == null) {
                this.mData = new Bundle();
            }

            cachedData = this.mData;
            cachedData.putAll(data);
            cachedData = this.mData;
            String uid = cachedData.getString("uid", null);
            cachedData = this.mData;
            int src = cachedData.getInt("src", 0);
            if (this.mTalosListView == null) {
                BMTalosRootContainer created = this.createTalosView(uid);
                this.mTalosListView = created;
                if (created != null) {
                    // Consume every touch on the list view.
                    created.setOnTouchListener((view, event) -> true);
                }
            }

            BMTalosRootContainer listView = this.mTalosListView;
            if (listView != null) {
                ViewParent parent = listView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeAllViews();
                }
            }

            ViewGroup container = this.containerView;
            if (container != null) {
                container.addView((View) this.mTalosListView, this.getLayoutParams(orientation));
            }

            container = this.containerView;
            if (container != null) {
                container.setVisibility(0);
            }

            listView = this.mTalosListView;
            if (listView != null) {
                listView.onResume(this.uiContext.getActivity(), null);
            }

            listView = this.mTalosListView;
            if (listView != null) {
                BMTalosRootContainer.OnEventListener listener = listView.getEventListener();
                if (listener != null) {
                    ((EventCenter) listener).resumeAll();
                }
            }

            UserOpStatistic.getInstance().addOp("11.11.0", String.valueOf(src), "1", "0");
        }
    }

    private final BMTalosRootContainer createTalosView(String uid) {
        TalosContainerViewInitParams params = new TalosContainerViewInitParams.Builder().packageName("bdmap.aide.yfPage").moudleName("BMNavNewEnergyInRows").keepLoading(false).stateListener(new Container.StateListener() {
        }).build();
        this.mIsCurDayStyle = DimenUtil.isDayStyle();
        Bundle bundle = new Bundle();
        bundle.putString("dayNightStyle", String.valueOf(this.mIsCurDayStyle ? 1 : 0));
        if (uid != null) {
            bundle.putString("uid", uid);
        }

        if (LogUtil2.TALOS.isDebugEnabled()) {
            LogUtil2.TALOS.debug(TAG, "createTalosView mIsCurDayStyle:" + this.mIsCurDayStyle + ", bundle:" + bundle);
        }

        BMTalosRootContainer container = (BMTalosRootContainer) TalosManager.getTalosContainerViewManager().createTalosContainer(this.getContext().getActivity(), params, bundle);
        EventCenter.Builder builder = new EventCenter.Builder().setName("CS");
        BusinessContext businessContext = this.getContext();
        EventCenter eventCenter = builder.setContext((RGUiContext) businessContext).setCallback((RGUiContext) businessContext).build();
        if (container != null) {
            container.setEventListener((BMTalosRootContainer.OnEventListener) eventCenter);
        }

        if (uid != null) {
            HashMap eventParams = new HashMap();
            eventParams.put("mgDataId", uid);
            this.sendEvent(-1, "idss_click_mgdata_id", eventParams);
        }

        return container;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stopAutoHideTime();
        BMTalosRootContainer listView = this.mTalosListView;
        if (listView != null) {
            BMTalosRootContainer.OnEventListener listener = listView.getEventListener();
            if (listener != null) {
                EventCenter eventCenter = (EventCenter) listener;
                eventCenter.pauseAll();
                eventCenter.destroyAll();
            }
        }

        listView = this.mTalosListView;
        if (listView != null) {
            listView.destroy();
        }

        this.mTalosListView = null;
        this.mData = null;
    }

    @Override
    @NotNull
    public int[] careAbout() {
        return new int[]{4432};
    }

    @Override
    @NotNull
    public String getFuncName() {
        return "RGChargeStationListComponent";
    }

    @Override
    public int containerId() {
        return R.id.navi_rg_new_energy_charge_list_layout;
    }

    @Override
    public void handlerYawing() {
        super.handlerYawing();
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(TAG, "handlerYawing: ");
        }

    }

    @Override
    public void onUpdateStyle(boolean dayStyle) {
        super.onUpdateStyle(dayStyle);
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(TAG, "updateStyle day:" + dayStyle + ", mIsCurDayStyle:" + this.mIsCurDayStyle);
        }

        if (this.mIsCurDayStyle != dayStyle) {
            this.mIsCurDayStyle = dayStyle;
            HashMap styleParams = new HashMap();
            styleParams.put("style", dayStyle ? 1 : 0);
            this.sendEvent(-1, "com_onDayNightChange", styleParams);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        BMTalosRootContainer listView = this.mTalosListView;
        if (listView != null) {
            BMTalosRootContainer.OnEventListener listener = listView.getEventListener();
            if (listener != null) {
                ((EventCenter) listener).pauseAll();
            }
        }

        listView = this.mTalosListView;
        if (listView != null) {
            listView.onPause(null);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        BMTalosRootContainer listView = this.mTalosListView;
        if (listView != null) {
            listView.onResume(this.getContext().getActivity(), null);
            BMTalosRootContainer.OnEventListener listener = listView.getEventListener();
            if (listener != null) {
                ((EventCenter) listener).resumeAll();
            }
        }

    }

    private final void hideList(boolean isNeedAnim) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(TAG, "hideList:" + isNeedAnim);
        }

        this.stopAutoHideTime();
        this.mData = null;
        ViewGroup container = this.containerView;
        if (container != null) {
            container.setVisibility(8);
        }

        container = this.containerView;
        if (container != null) {
            container.removeAllViews();
        }

        BMTalosRootContainer listView = this.mTalosListView;
        if (listView != null) {
            BMTalosRootContainer.OnEventListener listener = listView.getEventListener();
            if (listener != null) {
                ((EventCenter) listener).pauseAll();
            }
        }

        listView = this.mTalosListView;
        if (listView != null) {
            listView.onPause(null);
        }

        listView = this.mTalosListView;
        if (listView != null) {
            listView.destroy();
        }

        this.mTalosListView = null;
    }

    // Bit 0 of the mask selects the default isNeedAnim = true.
    public static void hideList$default(RGChargeStationListTalosComponent component, boolean isNeedAnim, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isNeedAnim = true;
        }

        component.hideList(isNeedAnim);
    }

    @Override
    public boolean onHandleMessage(@NotNull Message msg) {
        super.onHandleMessage(msg);
        if (msg.what == 4432) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug(TAG, "MSG_NAVI_Type_DrivingRouteChange: ");
            }

            if (this.isShow()) {
                RouteGuideFSM.getInstance().run("退出动态图层状态");
            }
        }
        return false;
    }

    @Override
    public void sendEvent(int key, @Nullable String eventName, @Nullable Map<String, ? extends Object> map) {
        TalosEventUtil.sendEvent((Container) this.mTalosListView, eventName, map);
    }

    public RGChargeStationListTalosComponent(@NotNull NewEnergyPage context) {
        super(context);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
