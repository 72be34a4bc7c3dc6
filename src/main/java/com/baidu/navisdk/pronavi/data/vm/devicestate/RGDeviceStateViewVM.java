package com.baidu.navisdk.pronavi.data.vm.devicestate;

import android.content.Context;
import android.content.pm.PackageManager;

import com.baidu.navisdk.framework.AppContextHolder;

/**
 * View model of the device state beside the guide panel. The device supports GPS when it has a GPS receiver; such
 * receivers are multi-constellation (GNSS) ones that take BeiDou too.
 */
public class RGDeviceStateViewVM extends DeviceStateBase {
    @Override
    public boolean isSupportGps() {
        Context context = AppContextHolder.getInstance().getContext();
        // No application context means no GPS support.
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
    }

    @Override
    public boolean isSupportBeiDou() {
        // BeiDou support is taken to be the same as GPS support.
        return isSupportGps();
    }
}
