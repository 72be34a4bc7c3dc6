/*
 * Turns route-guidance messages and route-plan callbacks into updates on the shared RGCommonM live
 * data: route changes, the long-distance flag, the main/auxiliary/bridge type, yellow tips and a
 * Bluetooth tip. handleRouteGuideMsg dispatches on the ids that careRouteGuideMsgId returns, and
 * each branch writes one live-data field. Yellow tips are parsed from PbProcessHelper data on the
 * first lookup and cached in mYellowTipData. commonM stays null until onCreate, so each writer
 * checks it first. A lazily built SubStatusListener holds this service and resets the bridge type
 * through the two static accessors.
 */
package com.baidu.navisdk.pronavi.logic.service.common;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.Message;

import com.baidu.navisdk.comapi.routeplan.v2.BNRoutePlanListenerV2;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanData;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.pbprocess.PbProcessHelper;
import com.baidu.navisdk.pronavi.data.model.RGCommonM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.pronavi.logic.base.RGRouteSubStatusListener;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.CommonUtils;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;
import com.baidu.navisdk.yellowtipdata.model.YellowTipDataModel;
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RGCommonService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    /**
     * Cache of parsed yellow tips, grouped in inner lists and filled by parseYellowBannerData;
     * because it is volatile, readers copy it into a local before checking and iterating it.
     */
    @Nullable
    public volatile ArrayList<ArrayList<YellowTipData>> mYellowTipData;

    /**
     * Shared model that both this service and SubStatusListener write to; it is assigned in
     * onCreate and is null before that.
     */
    @Nullable
    public RGCommonM commonM;
    /**
     * Built on the first getValue with this service as its owner, after which every
     * getRGSubStatusListener call returns that same instance; Kotlin's default lazy initializes
     * under a lock.
     */
    @NotNull
    public final Lazy<RGRouteSubStatusListener> rgSubStatusListener = LazyKt.lazy(new Function0<RGRouteSubStatusListener>() {
        @NotNull
        @Override
        public RGRouteSubStatusListener invoke() {
            return new SubStatusListener(RGCommonService.this);
        }
    });


    public RGCommonService(@NotNull C context) {
        super(context);
    }

    /**
     * Static bridges that let SubStatusListener read commonM and reach the private
     * updateMainAuxiliaryBridgeType.
     */
    public static RGCommonM getCommonM(RGCommonService service) {
        return service.commonM;
    }

    public static void setMainAuxiliaryBridgeType(RGCommonService service, int type) {
        service.updateMainAuxiliaryBridgeType(type);
    }

    @Override
    public void onCreate() {
        // The model comes from the logic context; until this runs, the handlers below skip their
        // live-data updates.
        commonM = context.getModel(RGCommonM.class);
        super.onCreate();
    }

    @Override
    public void handleRouteGuideMsg(@NotNull Message msg) {
        super.handleRouteGuideMsg(msg);
        switch (msg.what) {
            case 4530:
                if (LogUtil2.PRO_NAV.isEnabled()) {
                    LogUtil2.PRO_NAV.log(tag, "handleRouteGuideMsg: NL_UI_MESSAGE_TYPE_OPEN_BLUETOOTH");
                }
                handleBlueToothDialog(msg);
                break;
            case 4529:
                if (LogUtil2.PRO_NAV.isEnabled()) {
                    LogUtil2.PRO_NAV.log(tag, "handleRouteGuideMsg:NL_UI_Message_Type_Opening_YellowTipId:" + msg.arg1);
                }
                // Only positive ids are looked up; a positive id with no match still posts null to
                // the yellow-tip live data.
                if (msg.arg1 > 0) {
                    handleYellowTip(msg.arg1);
                }
                break;
            case 4172:
                // Sub-case 6 is ignored while in a tunnel, 11 always flags a change, and 0 flags
                // one only when arg2 is 1; any other value does nothing.
                switch (msg.arg1) {
                    case 6:
                        if (RouteGuideModel.getInstance().isInTunnel()) {
                            return;
                        }
                        onRouteChange(true);
                        break;
                    case 11:
                        onRouteChange(true);
                        break;
                    case 0:
                        if (msg.arg2 == 1) {
                            onRouteChange(true);
                        }
                        break;
                }
                break;

            case 4473:
                if (LogUtil2.PRO_NAV.isEnabled()) {
                    LogUtil2.PRO_NAV.log(tag, "handleRouteGuideMsg: Message_Type_TunnelVdrMode " + CommonUtils.describeMessage(msg));
                }
                // Only arg1 equal to 0 hides the Bluetooth tip; other values leave it as it is.
                if (msg.arg1 == 0) {
                    hideBluetoothTip();
                }
                break;
            case 4107:
                // 刷新剩余信息
                if (LogUtil2.PRO_NAV.isEnabled()) {
                    LogUtil2.PRO_NAV.log(tag, "handleRouteGuideMsg: MSG_NAVI_REMAIN_INFO_UPDATE");
                }
                // At or above 100000 the flag is set true, e.g. arg1 150000; smaller values such
                // as 99999 post nothing, and nothing in this class sets the flag back to false.
                if (msg.arg1 >= 100000) {
                    RGCommonM model = commonM;
                    if (model != null) {
                        SafeMutableLiveData<Boolean> longRemainDistance = model.getLongRemainDistance();
                        if (longRemainDistance != null) {
                            longRemainDistance.setValue(true);
                        }
                    }
                }
                break;
            case 4219:
                // 切换主辅路,立交桥
                UserOpStatistic.getInstance().add("3.v.6", String.valueOf(msg.arg1));
                updateMainAuxiliaryBridgeType(msg.arg1);
                break;
            default:
                break;
        }
    }

    /**
     * Besides message 4219, this is called with 0 by SubStatusListener on each sub-status change
     * and on guidance end, interrupt and normal events.
     */
    private void updateMainAuxiliaryBridgeType(int type) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "updateMainAuxiliaryBridgeType: " + type);
        }
        RGCommonM model = commonM;
        if (model != null) {
            SafeMutableLiveData<Integer> bridgeType = model.getMainAuxiliaryBridgeType();
            if (bridgeType != null) {
                bridgeType.setValue(type);
            }
        }
    }

    /**
     * Every caller in this class passes true.
     */
    private void onRouteChange(boolean isChange) {
        RGCommonM model = commonM;
        if (model != null) {
            SafeMutableLiveData<Boolean> routeChange = model.getRouteChange();
            if (routeChange != null) {
                routeChange.setValue(isChange);
            }
        }
    }

    /**
     * The lookup may trigger the one-time parse, and a null result is posted as well.
     */
    private void handleYellowTip(int yellowTipId) {
        YellowTipData yellowTip = getYellowTipById(yellowTipId);
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "handleYellowTip:yellowTip -->" + yellowTip);
        }
        RGCommonM model = commonM;
        if (model != null) {
            model.getYellowTip().setValue(yellowTip);
        }
    }

    private void hideBluetoothTip() {
        RGCommonM commonM2 = commonM;
        if (commonM2 != null) {
            RGCommonM.BlueToothTipM blueToothTipM = commonM2.getBlueToothTipM().getValue();
            // Acts only when a tip is currently shown; the same object is changed and then set
            // again so that observers see the update.
            if (blueToothTipM != null && blueToothTipM.isShow()) {
                blueToothTipM.setShow(false);
                commonM2.getBlueToothTipM().setValue(blueToothTipM);
            }
        }
    }

    private void handleBlueToothDialog(Message msg) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "handleBlueToothDialog: " + CommonUtils.describeMessage(msg) + ", " + CloudConfigManager.getInstance().bluetoothDialogConfig);
        }
        // The checks run in this order and each one returns early: mock navigation, the cloud
        // switch, non-phone navigation, navi types 2 and 3, the show interval, and Bluetooth
        // already on.
        if (context.isMockNavi()) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.log(tag, "handleBlueToothDialog: isMockNavi");
            }
            return;
        }
        CloudConfigManager.BluetoothDialogConfig bluetoothDialogConfig = CloudConfigManager.getInstance().bluetoothDialogConfig;
        if (!bluetoothDialogConfig.enabled) {
            return;
        }
        if (!context.isPhoneNavi()) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.log(tag, "handleBlueToothDialog: not phone navi");
            }
            return;
        }
        int naviType = getContext().getNaviType();
        if (naviType == 2 || naviType == 3) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.log(tag, "handleBlueToothDialog: " + naviType);
            }
            return;
        }

        // Both times are in seconds, and a missing stored time reads as 0. With intervalHours 24
        // the limit is 86400, so last 1000 and now 80000 give 79000, which does not exceed it, and
        // nothing is shown.
        long now = System.currentTimeMillis() / 1000;
        long lastTime = BNSettingManager.getBluetoothDialogShowTime(0L);
        boolean enterNavi = now - lastTime > bluetoothDialogConfig.intervalHours * 60 * 60;
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "handleBlueToothDialog: " + now + ", lastTime:" + lastTime + ", " + enterNavi);
            // 日志开启时，arg2 为 -100 则跳过时间间隔判断
            if (msg.arg2 == -100) {
                enterNavi = true;
            }
        }
        if (!enterNavi) {
            return;
        }
        if (isOpenBluetooth()) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.log(tag, "handleBlueToothDialog:isOpenBluetooth ");
            }
            return;
        }

        RGCommonM commonM2 = commonM;
        if (commonM2 != null) {
            RGCommonM.BlueToothTipM blueToothTipM = commonM2.getBlueToothTipM().getValue();
            // Reuses the current tip object if there is one and otherwise creates one; show and
            // type 1 are then set in both cases.
            blueToothTipM = blueToothTipM == null ? new RGCommonM.BlueToothTipM(true, 1) : blueToothTipM;
            blueToothTipM.setShow(true);
            blueToothTipM.setType(1);
            commonM2.getBlueToothTipM().setValue(blueToothTipM);
        }
    }

    private boolean isOpenBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "isOpenBluetooth: " + (bluetoothAdapter != null ? bluetoothAdapter.isEnabled() : null));
        }
        // A device with no adapter counts as enabled, so the tip is never offered on it.
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.isEnabled();
        }
        return true;
    }

    private void parseYellowBannerData() {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "parseYellowBannerData -->" + mYellowTipData);
        }
        // Returns early only when the cache is non-empty, so a null or empty parse result is
        // parsed again on every lookup.
        if (mYellowTipData != null && !mYellowTipData.isEmpty()) {
            return;
        }
        YellowTipDataModel model = new YellowTipDataModel();
        model.load(PbProcessHelper.getPbData(), PbProcessHelper.getPbExtraData());
        mYellowTipData = model.getData();
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.printList(tag, "parseYellowBannerData", "yellowTip", mYellowTipData);
            LogUtil2.PRO_NAV.log(tag, "parseYellowBannerData end-->" + (mYellowTipData != null ? mYellowTipData.size() : null));
        }
    }

    /**
     * Scans each inner list in order and returns the first tip whose id matches, or null when
     * nothing matches or no data was parsed.
     */
    private YellowTipData getYellowTipById(int tipId) {
        parseYellowBannerData();
        ArrayList<ArrayList<YellowTipData>> yellowTipData = mYellowTipData;
        if (yellowTipData != null) {
            for (ArrayList<YellowTipData> tipDataArrayList : yellowTipData) {
                for (YellowTipData tipData : tipDataArrayList) {
                    if (tipData.getTipId() == tipId) {
                        return tipData;
                    }
                }
            }
        }
        return null;
    }


    @NotNull
    @Override
    public int[] careRouteGuideMsgId() {
        // These are exactly the six ids that the switch in handleRouteGuideMsg handles.
        return new int[]{
                4530, 4529,
                4473, 4172,
                4219, 4107,
        };
    }

    @NotNull
    @Override
    public BNRoutePlanListenerV2 getRoutePlanListener() {
        // A new listener object is created on each call.
        return new BNRoutePlanListenerV2() {

            @Override
            public void onRoutePlan(int subscribeType, int status, @Nullable RoutePlanData routePlanData, @Nullable Bundle extData) {
                // Only subscribe types 2 and 18 set the route-plan flag; status, data and extras
                // are only logged.
                if (subscribeType == 2
                        || subscribeType == 18) {
                    if (LogUtil2.PRO_NAV.isEnabled()) {
                        LogUtil2.PRO_NAV.log(tag, "onRoutePlan " + subscribeType + ", " + status + ", " + extData);
                    }
                    RGCommonM model = commonM;
                    if (model != null) {
                        SafeMutableLiveData<Boolean> routePlanUpdate = model.getRoutePlanUpdate();
                        if (routePlanUpdate != null) {
                            routePlanUpdate.setValue(true);
                        }
                    }
                }

            }

            @NotNull
            @Override
            public String getName() {
                return "RGCommonService";
            }
        };
    }

    @NotNull
    @Override
    public RGRouteSubStatusListener getRGSubStatusListener() {
        // Delegates to the lazy field, so repeated calls share one listener.
        return getRgSubStatusListener();
    }

    private RGRouteSubStatusListener getRgSubStatusListener() {
        return rgSubStatusListener.getValue();
    }

    @NotNull
    @Override
    public String getFuncName() {
        return "RGCommonService";
    }

}
