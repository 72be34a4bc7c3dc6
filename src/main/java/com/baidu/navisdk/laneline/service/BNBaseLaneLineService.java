package com.baidu.navisdk.laneline.service;

import android.os.Message;

import com.baidu.navisdk.base.service.BNModuleBaseService;
import com.baidu.navisdk.laneline.model.BNLaneLineM;
import com.baidu.navisdk.laneline.repository.BNLaneLineRepository;
import com.baidu.navisdk.laneline.test.LaneLineTest;
import com.baidu.navisdk.pageframe.logic.BNStoreLogicContext;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * BNBaseLaneLineService
 * 车道线 相关逻辑
 */
@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0015\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0005J\n\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0016J\b\u0010\f\u001a\u00020\rH\u0016J\u0010\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\b\u0010\u0012\u001a\u00020\u000fH\u0002J\b\u0010\u0013\u001a\u00020\u000fH\u0014J\b\u0010\u0014\u001a\u00020\u000fH\u0014R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {"Lcom/baidu/navisdk/laneline/service/BNBaseLaneLineService;",
        "C", "Lcom/baidu/navisdk/pageframe/logic/BNStoreLogicContext;",
        "Lcom/baidu/navisdk/base/service/BNModuleBaseService;", "context",
        "(Lcom/baidu/navisdk/pageframe/logic/BNStoreLogicContext;)V", "mLaneLineViewM",
        "Lcom/baidu/navisdk/laneline/model/BNLaneLineM;", "mLaneRepo",
        "Lcom/baidu/navisdk/laneline/repository/BNLaneLineRepository;", "careRouteGuideMsgId", "", "getFuncName", "",
        "handleRouteGuideMsg", "", "msg", "Landroid/os/Message;", "handleSimulateHide", "onCreate", "onDestroy",
        "businesssubmodule-laneline_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class BNBaseLaneLineService<C extends BNStoreLogicContext> extends BNModuleBaseService<C> {
    @NotNull
    public BNLaneLineM mLaneLineViewM;
    @NotNull
    public BNLaneLineRepository mLaneRepo;

    public BNBaseLaneLineService(@NotNull C context) {
        super(context);
    }
    
    private final void handleSimulateHide() {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag, "handleSimulateHide");
        }
        mLaneLineViewM.setVisible(false);
        throw null;
    }
    
    @java.lang.Override()
    public void handleRouteGuideMsg(@NotNull
    android.os.Message msg) {
        super.handleRouteGuideMsg(msg);
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag, "handleRouteGuideMsg: onMessage " + (msg.what - 4096) + ", " + msg.arg1 + ", " + msg.arg2);
        }
        if (LogUtil2.PRO_NAV.isOpen() && LaneLineTest.Companion.isDebugLane()) {
            mLaneRepo.showDebugLane();
            throw null;
        }
        int what = msg.what;
        if (what != 4100) {
            if (what != 4172) {
                if (what == 4432) {
                    handleSimulateHide();
                    throw null;
                }
                if (what == 4388) {
                    if (!LogUtil.LOGGABLE || !LaneLineTest.Companion.isDebugLane()) {
                        mLaneRepo.updateLaneLineData();
                        throw null;
                    }
                    LogUtil.e(tag, "RGLaneLineController.DEBUG_LANE = true, return !");
                    return;
                }
                if (what == 4389) {
                    if (!LogUtil.LOGGABLE || !LaneLineTest.Companion.isDebugLane()) {
                        LogUtil.e(tag, "MSG_NAVI_TYPE_LANE_INFO_HIDE");
                        handleSimulateHide();
                        throw null;
                    }
                    LogUtil.e(tag, "RGLaneLineController.DEBUG_LANE = true, return !");
                    return;
                }
            } else {
                int arg1 = msg.arg1;
                if (arg1 != 0) {
                    if (arg1 == 6 || arg1 == 11) {
                        handleSimulateHide();
                        throw null;
                    }
                } else if (msg.arg2 == 1) {
                    handleSimulateHide();
                    throw null;
                }
            }
        } else if (LogUtil2.PRO_NAV.isOpen() && LaneLineTest.Companion.isDebugLane()) {
            mLaneRepo.showDebugLane();
            throw null;
        }
    }
    
    @java.lang.Override()
    public void onCreate() {
        super.onCreate();
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        mLaneRepo.clearLastImageIdList();
        throw null;
    }
    
    @java.lang.Override()
    @NotNull
    public java.lang.String getFuncName() {
        return "BNBaseLaneLineService";
    }
    
    @java.lang.Override()
    @Nullable
    public int[] getCareRouteGuideMsgId() {
        return new int[]{4388, 4389, 4172, 4432, 4100};
    }
}
