/*
 * Sends interval speed-check route-guide messages to a BNBaseIntervalSpeedM that is looked up from
 * the context the first time it is used. Messages 4383, 4384 and 4385 show, update and hide the
 * out-of-map view. Message 4432, and certain 4172 results, call onRouteChange so the model can
 * react to a new route. Showing the view also reads the current speed info from the BNBaseSpeedM
 * in the same context. onDestroy releases the interval model.
 */
package com.baidu.navisdk.speed.service;

import com.baidu.navisdk.speed.model.BNBaseIntervalSpeedM;
import com.baidu.navisdk.speed.model.BNBaseSpeedM;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 分段测速服务
 */
public class BNBaseIntervalSpeedService<C extends com.baidu.navisdk.pageframe.logic.BNStoreLogicContext> extends com.baidu.navisdk.base.service.BNModuleBaseService<C> {
    public Lazy intervalSpeedVM$delegate;
    
    public BNBaseIntervalSpeedService(C context) {
        super(context);
        // The lambda runs on the first getValue() call, and its result is cached for every later
        // call. So the model lookup happens when a message or onDestroy first needs it, not at
        // construction.
        intervalSpeedVM$delegate = LazyKt.lazy(() -> context.getModel(BNBaseIntervalSpeedM.class));
    }
    
    private final BNBaseIntervalSpeedM getIntervalSpeedVM() {
        return (BNBaseIntervalSpeedM) intervalSpeedVM$delegate.getValue();
    }
    
    @java.lang.Override()
    public java.lang.String getFuncName() {
        return "BNIntervalSpeedService";
    }
    
    @java.lang.Override()
    public int[] getCareRouteGuideMsgId() {
        // The switch below acts only on these ids, so a new case also has to be added here or it
        // is never delivered.
        return new int[]{4172, 4432, 4383, 4384, 4385};
    }
    
    @java.lang.Override()
    public void handleRouteGuideMsg(android.os.Message msg) {
        super.handleRouteGuideMsg(msg);
        int what = msg.what;
        if (what != 4172) {
            if (what != 4432) {
                switch (what) {
                    case 4383:
                        if (LogUtil2.PRO_NAV.isEnabled()) {
                            LogUtil2.PRO_NAV.e(tag, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_SHOW");
                        }
                        // arg1 and arg2 are passed unchanged, together with the speed info taken
                        // at this moment from the speed model.
                        getIntervalSpeedVM().showOutMap(msg.arg1, msg.arg2,
                                getContext().getModel(BNBaseSpeedM.class).getSpeedInfo());
                        break;
                    case 4384:
                        if (LogUtil2.PRO_NAV.isEnabled()) {
                            LogUtil2.PRO_NAV.e(tag, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_UPDATE");
                        }
                        getIntervalSpeedVM().updateOutMap(msg.arg1, msg.arg2);
                        break;
                    case 4385:
                        if (LogUtil2.PRO_NAV.isEnabled()) {
                            LogUtil2.PRO_NAV.e(tag, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_HIDE");
                        }
                        getIntervalSpeedVM().hideOutMap();
                        break;
                    default:
                        break;
                }
            } else {
                if (LogUtil2.PRO_NAV.isEnabled()) {
                    LogUtil2.PRO_NAV.e(tag, "handleRouteGuideMsg: MSG_NAVI_Type_DrivingRouteChange");
                }
                getIntervalSpeedVM().onRouteChange();
            }
        } else {
            // For 4172, arg1 = 0 triggers a route change only when arg2 is 1. arg1 = 6 or 11
            // triggers it whatever arg2 is. Every other arg1 is ignored, so arg1 = 0 with arg2 = 0
            // does nothing.
            int arg1 = msg.arg1;
            if (arg1 != 0) {
                if (arg1 == 6 || arg1 == 11) {
                    if (LogUtil2.PRO_NAV.isEnabled()) {
                        LogUtil2.PRO_NAV.e(tag,
                                "handleRouteGuideMsg: CHECK_OTHER_ROUTE_FORCE_SWITCH_SUCESS or CHECK_OTHER_ROUTE_STATUS_offline_to_online_suc");
                    }
                    getIntervalSpeedVM().onRouteChange();
                }
            } else if (msg.arg2 == 1) {
                if (LogUtil2.PRO_NAV.isEnabled()) {
                    LogUtil2.PRO_NAV.e(tag, "handleRouteGuideMsg: CHECK_OTHER_ROUTE_SWITCH_SUCCESS");
                }
                getIntervalSpeedVM().onRouteChange();
            }
        }
    }
    
    @java.lang.Override()
    public void onCreate() {
        super.onCreate();
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        // Release runs after the base teardown. If the model was never requested, getValue() looks
        // it up here first and then releases it.
        getIntervalSpeedVM().release();
    }
}
