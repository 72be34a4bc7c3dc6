package com.baidu.navisdk.pronavi.logic.service.ace;

import android.os.Message;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.speed.constant.LightStatus;
import com.baidu.navisdk.speed.constant.StatusType;
import com.baidu.navisdk.speed.data.LightStatusEvent;
import com.baidu.navisdk.speed.data.SpeedLimit;
import com.baidu.navisdk.speed.model.BNBaseAceSpeedM;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 * The ACE (green-wave speed advice) of the guidance: the engine's ACE status, traffic-light status and advised speed
 * range go into the ACE model. Motorbikes and trucks get no advice, nor does a route the engine tags as without ACE.
 */
public final class RGACEService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    private final BNBaseAceSpeedM aceModel;

    public RGACEService(C context) {
        super(context);
        aceModel = context.getModel(BNBaseAceSpeedM.class);
    }

    @Override
    public String getFuncName() {
        return "RGACEService";
    }

    @Override
    public int[] careRouteGuideMsgId() {
        // The messages this service takes: 4500 ACE status, 4501 light status and 4502 advised
        // speed range.
        return new int[]{4500, 4501, 4502};
    }

    private boolean isInForbidScene() {
        int vehicleType = VehicleManager.getInstance().getVehicleType();
        // Vehicle types 2 and 3 and an AB tag of 1 are the scenes without advice.
        return vehicleType == 2 || vehicleType == 3 || BNRouteGuider.getInstance().getACEABTag() == 1;
    }

    @Override
    public void handleRouteGuideMsg(Message msg) {
        // super runs before the scene check, so the base sees every message.
        super.handleRouteGuideMsg(msg);
        // In such a scene nothing is posted or logged, and the model keeps its old values.
        if (isInForbidScene()) {
            return;
        }
        switch (msg.what) {
            case 4500:
                // the status is taken only from the ACE source (2251) or an unnamed one
                if ((msg.arg2 == 2251 || msg.arg2 == 0) && msg.arg1 >= 0 && msg.arg1 < StatusType.values().length) {
                    // postValue works from any thread, and with quick posts observers may see only
                    // the latest.
                    aceModel.getStatus().postValue(StatusType.values()[msg.arg1]);
                }
                break;
            case 4501:
                if (msg.arg1 >= 0 && msg.arg1 < LightStatus.values().length) {
                    aceModel.getLightStatus().postValue(new LightStatusEvent(LightStatus.values()[msg.arg1], msg.arg2));
                }
                break;
            case 4502:
                // Both bounds pass as given, with no range check.
                aceModel.getSpeedLimit().postValue(new SpeedLimit(msg.arg1, msg.arg2));
                break;
            default:
                break;
        }
        if (LogUtil2.ACE.isEnabled()) {
            LogUtil2.ACE.e(tag, "handleRouteGuideMsg: " + msg.what + ", " + msg.arg1 + ", " + msg.arg2);
        }
    }
}
