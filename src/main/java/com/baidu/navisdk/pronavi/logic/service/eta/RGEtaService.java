/*
 * Keeps the ETA model's remaining distance, time and traffic-light counts current from
 * route-guidance messages, with a 60-second refresh of the totals as a fallback. Message 4107
 * writes total distance and time to the model and the statistics item, then restarts a delayed
 * worker task. When that task fires, it reads the destination's total-info bundle, applies it
 * through the same update method, and reschedules itself. Each new 4107 therefore moves the next
 * refresh a full minute later, and onDestroy cancels whatever run is pending. Messages 4437 and
 * 4425 update the light counts and the nearest via point's distance and time.
 */
package com.baidu.navisdk.pronavi.logic.service.eta;

import android.os.Bundle;
import android.os.Message;

import com.baidu.navisdk.pronavi.data.model.RGEtaM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.ui.routeguide.control.RemainTimeControl;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.NavDefaults;
import com.baidu.navisdk.util.statistic.ProNaviStatItem;
import com.baidu.navisdk.util.worker.WorkerCenter;
import com.baidu.navisdk.util.worker.WorkerConfig;
import com.baidu.navisdk.util.worker.WorkerTask;

public final class RGEtaService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {

    /**
     * Resolved once in the constructor and reused by every handler and by the refresh task.
     */
    public final RGEtaM etaDataModel;

    public RGEtaService(C context) {
        super(context);
        etaDataModel = context.getModel(RGEtaM.class);
    }

    @Override
    public int[] careRouteGuideMsgId() {
        return new int[]{4437, 4107, 4425};
    }

    @Override
    public String getFuncName() {
        return "RGEtaService";
    }

    /**
     * 刷新全程剩余时长、距离  每60s都要刷新
     */
    public WorkerTask<String, String> refreshTotalRemainDistTimeTask;


    /**
     * The task is created on first use and cached, so every cancel and resubmit below acts on the
     * same instance.
     */
    private WorkerTask<String, String> obtainRefreshTotalRemainDistTimeTask() {
        if (refreshTotalRemainDistTimeTask == null) {
            refreshTotalRemainDistTimeTask = new WorkerTask<String, String>("refreshTotalRemainDistTimeTask", null) {

                @Override
                public String execute() {
                    Bundle totalInfo = getTotalInfo();
                    // Falls back to NavDefaults when the bundle is null or lacks the key. The same
                    // rule applies to time on the next line.
                    int nDist = totalInfo != null && totalInfo.containsKey("totaldist") ? totalInfo.getInt("totaldist") : NavDefaults.getDefaultTotalDist();
                    int nTime = totalInfo != null && totalInfo.containsKey("totaltime") ? totalInfo.getInt("totaltime") : NavDefaults.getDefaultTotalTime();
                    updateTotalRemainDistAndTime(nDist, nTime);
                    // Cancels before resubmitting so that only one delayed run is pending. The
                    // 1000 * 60 delay is 60000 ms.
                    WorkerCenter.getInstance().cancelTask(refreshTotalRemainDistTimeTask, false);
                    WorkerCenter.getInstance().submitDelayed(refreshTotalRemainDistTimeTask, new WorkerConfig(2, 0), 1000 * 60);
                    return null;
                }
            };

        }
        return refreshTotalRemainDistTimeTask;
    }

    public Bundle getTotalInfo() {
        return etaDataModel.getDestinationModel().getTotalInfo();
    }

    public void updateTotalRemainDistAndTime(int nDist, int nTime) {
        if (LogUtil2.PRO_NAV.isEnable()) {
            LogUtil2.PRO_NAV.log(tag, "updateTotalRemainDistAndTime() nDist=" + nDist + ", nTime=" + nTime);
        }
        // The statistics item takes the distance as a long, so the int is widened here.
        ProNaviStatItem.getInstance().updateTotalRemainDist((long) nDist);
        etaDataModel.updateDestinationRemainDistTime(nDist, nTime);
    }


    @Override
    public void handleRouteGuideMsg(Message msg) {
        super.handleRouteGuideMsg(msg);
        switch (msg.what) {
            case 4437:
                if (LogUtil2.PRO_NAV.isEnable()) {
                    LogUtil2.PRO_NAV.log(tag, "handleRouteGuideMsg: MSG_NAVI_Type_RemainLightsUpdate msg=" + msg);
                }
                // For this message, arg1 is the destination's remaining light count and arg2 is
                // the count for the nearest via point.
                etaDataModel.updateDestinationRemainLights(msg.arg1);
                etaDataModel.updateClosetViaRemainTrafficLights(msg.arg2);
                break;
            case 4107:
                if (LogUtil2.PRO_NAV.isEnable()) {
                    LogUtil2.PRO_NAV.log(tag, "handleRouteGuideMsg: MSG_NAVI_REMAIN_INFO_UPDATE msg = " + msg.arg1 + ", " + msg.arg2);
                }
                updateTotalRemainDistAndTime(msg.arg1, msg.arg2);
                // Cancelling and resubmitting restarts the 60 s countdown. If 4107 arrives every
                // 10 s, the timed refresh never runs.
                WorkerCenter.getInstance().cancelTask(obtainRefreshTotalRemainDistTimeTask(), false);
                WorkerCenter.getInstance().submitDelayed(obtainRefreshTotalRemainDistTimeTask(), new WorkerConfig(2, 0), 1000 * 60);
                // arg2, the remaining time, is also passed on to RemainTimeControl.
                RemainTimeControl.INSTANCE.updateRemainTime(msg.arg2);
                break;
            case 4425:
                if (LogUtil2.PRO_NAV.isEnable()) {
                    LogUtil2.PRO_NAV.log(tag, "handleRouteGuideMsg: MSG_NAVI_ViaRemain_Info_Update msg = " + msg);
                }
                etaDataModel.updateClosetViaRemainDistTime(msg.arg1, msg.arg2);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending refresh so that it cannot run and reschedule itself after the service is
        // destroyed.
        WorkerCenter.getInstance().cancelTask(refreshTotalRemainDistTimeTask, false);
    }
}
