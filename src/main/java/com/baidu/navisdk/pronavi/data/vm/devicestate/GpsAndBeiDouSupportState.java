/*
 * Device-state variant whose isSupportBeiDou and isSupportGps overrides return true on every call;
 * it holds no state and has one no-argument constructor.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

public final class GpsAndBeiDouSupportState extends DeviceStateBase {
    
    public GpsAndBeiDouSupportState() {
        
    }
    
    @Override
            // com.baidu.navisdk.pronavi.data.vm.devicestate.DeviceStateBase
    public boolean isSupportBeiDou() {
        
        return true;
    }
    
    @Override
            // com.baidu.navisdk.pronavi.data.vm.devicestate.DeviceStateBase
    public boolean isSupportGps() {
        
        return true;
    }
}
