/*
 * Turns route-guide messages 4500, 4501 and 4502 into navigation status, traffic-light and
 * speed-range values, and publishes each through a holder on mModel by calling postValue. Every
 * message first goes to the base handler and is logged. It is then dropped whenever
 * isInForbidScene reports true. mModel must be assigned before any of these messages arrive,
 * because the handlers read it directly.
 */
package com.baidu.navisdk.speed.service;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.speed.constant.LightStatus;
import com.baidu.navisdk.speed.constant.StatusType;
import com.baidu.navisdk.speed.data.LightStatusEvent;
import com.baidu.navisdk.speed.data.SpeedLimit;
import com.baidu.navisdk.util.common.LogUtil2;

public final class BNBaseAceService<C extends com.baidu.navisdk.pageframe.logic.BNStoreLogicContext> extends com.baidu.navisdk.base.service.BNModuleBaseService<C> {
    public com.baidu.navisdk.speed.model.BNBaseAceSpeedM mModel;
    
    public BNBaseAceService(C context) {
        super(context);
    }
    
    // vehicle types 2 and 3 are always excluded, others depend on the ACE AB tag
    private final boolean isInForbidScene() {
        int vehicleType = VehicleManager.getInstance().getVehicleType();
        if (vehicleType != 2 && vehicleType != 3) {
            // This line is reached only when the vehicle type is neither 2 nor 3; in that case a
            // tag value of 1 blocks the messages and any other tag value lets them through. For
            // example, type 1 with tag 0 returns false, so the message is handled.
            return BNRouteGuider.getInstance().getACEABTag() == 1;
        }
        return true;
    }
    
    private final void onStatusChange(int statusInt) {
        if (LogUtil2.ACE.isEnabled()) {
            LogUtil2.ACE.e(getFuncName(), "onStatusChange(), status = " + statusInt);
        }
        // arg1 is used as an ordinal index into StatusType, so a value outside 0 to
        // values().length - 1 throws ArrayIndexOutOfBoundsException.
        StatusType status = StatusType.values()[statusInt];
        mModel.getStatus().postValue(status);
    }
    
    private final void onLightStatusChange(int lightStatus, int lightNum) {
        if (LogUtil2.ACE.isEnabled()) {
            LogUtil2.ACE.e(tag, "onLightStatusChange(), lightStatus = " + lightStatus + " lightNum =" + lightNum);
        }
        // lightStatus is likewise an ordinal into LightStatus, and an out-of-range value throws;
        // lightNum is passed through unchanged.
        LightStatus status = LightStatus.values()[lightStatus];
        mModel.getLightStatus().postValue(new LightStatusEvent(status, lightNum));
    }
    
    private final void onSpeedChange(int minSpeed, int maxSpeed) {
        if (LogUtil2.ACE.isEnabled()) {
            LogUtil2.ACE.e(getFuncName(), "onSpeedChange(), minSpeed = " + minSpeed + " maxSpeed = " + maxSpeed);
        }
        mModel.getSpeedLimit().postValue(new SpeedLimit(minSpeed, maxSpeed));
    }
    
    @java.lang.Override()
    public java.lang.String getFuncName() {
        return "BNAceService";
    }
    
    @java.lang.Override()
    public int[] getCareRouteGuideMsgId() {
        // These ids must stay in step with the cases in handleRouteGuideMsg.
        return new int[]{4500, 4501, 4502};
    }
    
    @java.lang.Override()
    public void handleRouteGuideMsg(android.os.Message message) {
        super.handleRouteGuideMsg(message);
        if (LogUtil2.ACE.isEnabled()) {
            LogUtil2.ACE.e(tag,
                    "receiveMsg(), message = " + message.what + " arg1 = " + message.arg1 + " arg2 = " + message.arg2);
        }
        // The check comes after the super call and the log, so base handling and logging still
        // happen for messages that are then dropped.
        if (isInForbidScene()) {
            return;
        }
        switch (message.what) {
            case 4500: {
                int arg2 = message.arg2;
                // The status is applied only when arg2 is 2251 or 0; for example, arg2 = 5 leaves
                // the status unchanged.
                if (arg2 == 2251 || arg2 == 0) {
                    onStatusChange(message.arg1);
                }
                break;
            }
            case 4501:
                onLightStatusChange(message.arg1, message.arg2);
                break;
            case 4502:
                onSpeedChange(message.arg1, message.arg2);
                break;
            default:
                break;
        }
    }
}
