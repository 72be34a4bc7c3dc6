/*
 * Connects the speed module to a lazily looked-up BNBaseSpeedM. A SET_VALUE API call stores its
 * "paramA" number on the model, and every other API goes to the base execute. Route-guide message
 * 4405 sends arg1 to updateSpeedLimit, and 4429 toggles how the speed value is shown.
 */
package com.baidu.navisdk.speed.service;

import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.speed.constant.SpeedApiType;
import com.baidu.navisdk.speed.model.BNBaseSpeedM;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BNBaseSpeedService<C extends com.baidu.navisdk.pageframe.logic.BNStoreLogicContext> extends com.baidu.navisdk.base.service.BNModuleBaseService<C> {
    public Lazy mSpeedM$delegate;
    
    public BNBaseSpeedService(C context) {
        super(context);
        // The model is looked up from the context on first use and then reused, so construction
        // does not depend on the model being registered yet.
        mSpeedM$delegate = LazyKt.lazy(() -> context.getModel(BNBaseSpeedM.class));
    }
    
    private final BNBaseSpeedM getMSpeedM() {
        return (BNBaseSpeedM) mSpeedM$delegate.getValue();
    }
    
    @java.lang.Override()
    public java.lang.String getFuncName() {
        return "BNSpeedService";
    }
    
    @java.lang.Override()
    public com.baidu.navisdk.apicenter.ApiResult execute(com.baidu.navisdk.apicenter.Api api) {
        ApiResult result;
        if (api.getId() == SpeedApiType.Type.SET_VALUE.getId()) {
            BNBaseSpeedM speedM = getMSpeedM();
            Object value = api.get("paramA");
            // paramA has to be a Number: any other type throws ClassCastException, and null throws
            // NullPointerException. An Integer 60, for example, is stored as 60.0.
            speedM.setValue(((Number) value).doubleValue());
            // A handled SET_VALUE call returns null rather than an ApiResult, so callers must
            // allow a null result.
            result = null;
        } else {
            result = super.execute(api);
        }
        return result;
    }
    
    @java.lang.Override()
    public int[] getCareRouteGuideMsgId() {
        return new int[]{4405, 4429};
    }
    
    @java.lang.Override()
    public void handleRouteGuideMsg(android.os.Message msg) {
        super.handleRouteGuideMsg(msg);
        int what = msg.what;
        if (what != 4405) {
            if (what == 4429) {
                if (LogUtil2.PRO_NAV.isEnabled()) {
                    LogUtil2.PRO_NAV.e(tag, "handleRouteGuideMsg: MSG_NAVI_Type_SpeedValue_Hide");
                }
                // arg1 = 0 passes true and any nonzero arg1 passes false.
                getMSpeedM().onSpeedValueHide(msg.arg1 == 0);
            }
        } else {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e(tag, "handleRouteGuideMsg: MSG_NAVI_TYPE_SpeedLimit_Update");
            }
            getMSpeedM().updateSpeedLimit(msg.arg1);
        }
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        // Release runs after base teardown and creates the model first if it was never used.
        getMSpeedM().release();
    }
}
