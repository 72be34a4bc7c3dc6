package com.baidu.navisdk.pronavi.logic.service.lane;

import android.os.Bundle;
import android.os.Message;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.comapi.routeplan.v2.BNRoutePlanListenerV2;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanData;
import com.baidu.navisdk.framework.interfaces.IBNOpenSdkInterface;
import com.baidu.navisdk.pronavi.data.model.LaneLineViewModel;
import com.baidu.navisdk.pronavi.impl.ProNaviOpenSdkImpl;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.ui.routeguide.control.RGLaneLineController;
import com.baidu.navisdk.ui.routeguide.model.RGLaneInfoNewModel;
import com.baidu.navisdk.ui.routeguide.model.RGLineItem;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;

import java.util.ArrayList;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0J\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0015\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0005J\n\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0016J\b\u0010\f\u001a\u00020\rH\u0016J\u0017\u0010\u000e\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0010\u0018\u00010\u000fH\u0002\u00a2\u0006\u0002\u0010\u0011J\b\u0010\u0012\u001a\u00020\u0013H\u0016J\u0010\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0017H\u0016J\b\u0010\u0018\u001a\u00020\u0015H\u0002J\b\u0010\u0019\u001a\u00020\u0015H\u0014J\b\u0010\u001a\u001a\u00020\u0015H\u0014J\b\u0010\u001b\u001a\u00020\u0015H\u0002J\b\u0010\u001c\u001a\u00020\u0015H\u0002R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001d", d2 = {"Lcom/baidu/navisdk/pronavi/logic/service/lane/BNLaneLineService;",
        "C", "Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicContext;",
        "Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicService;", "context",
        "(Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicContext;)V", "mLaneLineViewM",
        "Lcom/baidu/navisdk/pronavi/data/model/RGLaneLineViewM;", "mLaneRepo",
        "Lcom/baidu/navisdk/pronavi/logic/service/lane/RGLaneLineRepository;", "careRouteGuideMsgId", "", "getFuncName",
        "", "getLaneInfoForSDK", "", "Lcom/baidu/navisdk/ui/routeguide/model/RGLineItem;",
        "()[Lcom/baidu/navisdk/ui/routeguide/model/RGLineItem;", "getRoutePlanListener",
        "Lcom/baidu/navisdk/comapi/routeplan/v2/BNRoutePlanListenerV2;", "handleRouteGuideMsg", "", "msg",
        "Landroid/os/Message;", "handleSimulateHide", "onCreate", "onDestroy", "onLaneHideForSDK", "onLaneShowForSDK",
        "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class BNLaneLineService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {

    @NotNull
    public final LaneLineViewModel mLaneLineViewM = ((RGBaseLogicContext) this.context).getModel(LaneLineViewModel.class);

    @NotNull
    public final LaneLineRepository mLaneRepo = new LaneLineRepository(this.mLaneLineViewM);

    public BNLaneLineService(@NotNull C c) {
        super(c);
    }

    @Override
    @Nullable
    public int[] careRouteGuideMsgId() {
        return new int[]{4388, 4389, 4172, 4432, 4100};
    }

    @Override
    @NotNull
    public String getFuncName() {
        return "BNLaneLineService";
    }

    @Override
    @NotNull
    public BNRoutePlanListenerV2 getRoutePlanListener() {
        return new BNRoutePlanListenerV2() {
            @Override
            public void onRoutePlan(int type, int subType, @Nullable RoutePlanData data, @Nullable Bundle bundle) {
                if (LogUtil2.PRO_NAV.isEnabled()) {
                    LogUtil2.PRO_NAV.e(BNLaneLineService.this.tag,
                            "onRoutePlan " + type + ", " + subType + ", " + bundle);
                }
                if (type == 2 || type == 18) {
                    hideSimulateLane();
                }
            }

            @Override
            @NotNull
            public String getName() {
                return "BNLaneLineService";
            }
        };
    }

    @Override
    public void handleRouteGuideMsg(@NotNull Message message) {
        super.handleRouteGuideMsg(message);
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2 log = LogUtil2.PRO_NAV;
            String tag = this.tag;
            log.e(tag, "handleRouteGuideMsg: onMessage " + (message.what - 4096) + ", " + message.arg1 + ", " + message.arg2);
        }
        int i = message.what;
        if (i != 4100) {
            if (i != 4172) {
                if (i != 4432) {
                    if (i != 4388) {
                        if (i == 4389) {
                            if (!LogUtil.LOGGABLE || !RGLaneLineController.DEBUG_LANE) {
                                String tag = this.tag;
                                LogUtil.e(tag, "MSG_NAVI_TYPE_LANE_INFO_HIDE");
                                hideSimulateLane();
                                notifyLaneHidden();
                                return;
                            }
                            String tag = this.tag;
                            LogUtil.e(tag, "RGLaneLineController.DEBUG_LANE = true, return !");
                            return;
                        }
                        return;
                    } else if (!LogUtil.LOGGABLE || !RGLaneLineController.DEBUG_LANE) {
                        this.mLaneRepo.updateLaneLineData();
                        pushLaneItems();
                        return;
                    } else {
                        String tag = this.tag;
                        LogUtil.e(tag, "RGLaneLineController.DEBUG_LANE = true, return !");
                        return;
                    }
                } else {
                    hideSimulateLane();
                    return;
                }
            } else {
                int arg1 = message.arg1;
                if (arg1 != 0) {
                    if (arg1 == 6 || arg1 == 11) {
                        hideSimulateLane();
                        return;
                    }
                    return;
                } else if (message.arg2 == 1) {
                    hideSimulateLane();
                    return;
                } else {
                    return;
                }
            }
        } else if (LogUtil2.PRO_NAV.isEnabled() && RGLaneLineController.DEBUG_LANE) {
            // debug mode: show a simulated lane set and hide it once the count drops to zero
            if (this.mLaneRepo.showDebugLane() <= 0) {
                hideSimulateLane();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mLaneRepo.clearLastImageIdList();
        RGLaneInfoNewModel laneInfo = (RGLaneInfoNewModel) this.mLaneLineViewM.getOriginalLaneData().getValue();
        if (laneInfo != null) {
            laneInfo.setLaneShow(false);
            laneInfo.setLaneShowFromEngine(false);
        }
        this.mLaneLineViewM.setLaneShow(false);
    }

    private final RGLineItem[] getLaneInfoForSDK() {
        RGLaneInfoNewModel laneInfo = BNRouteGuider.getInstance().getLaneInfo();
        return laneInfo.getLaneItems();
    }

    private final void pushLaneItems() {
        RGLineItem[] laneInfoForSDK = getLaneInfoForSDK();
        if (laneInfoForSDK == null) {
            return;
        }
        ArrayList<RGLineItem> items = new ArrayList<>();
        int length = laneInfoForSDK.length;
        int i = 0;
        while (i < length) {
            RGLineItem item = laneInfoForSDK[i];
            i++;
            if (item != null) {
                items.add(item);
            }
        }
        IBNOpenSdkInterface sdkInterface = ((RGBaseLogicContext) this.context).getSdkInterface();
        if (sdkInterface != null) {
            if (!(sdkInterface instanceof ProNaviOpenSdkImpl)) {
                sdkInterface.onLaneShowForSDK(items);
            } else {
                try {
                    sdkInterface.onLaneShowForSDK(items);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private final void notifyLaneHidden() {
        IBNOpenSdkInterface sdkInterface = ((RGBaseLogicContext) this.context).getSdkInterface();
        if (sdkInterface != null) {
            if (!(sdkInterface instanceof ProNaviOpenSdkImpl)) {
                sdkInterface.onLaneHideForSDK();
            } else {
                try {
                    sdkInterface.onLaneHideForSDK();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private final void hideSimulateLane() {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2 log = LogUtil2.PRO_NAV;
            String tag = this.tag;
            log.e(tag, "handleSimulateHide");
        }
        this.mLaneLineViewM.setLaneShowFromEngine(false);
        this.mLaneLineViewM.setLaneShow(false);
        this.mLaneRepo.clearLastImageIdList();
        BNWorkerCenter.post(new HideLaneLineTask());
    }
}
