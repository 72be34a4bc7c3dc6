package com.baidu.navisdk.pronavi.data.vm.devicestate;

/** View model of the device state on the simple guide panel: the same device state as beside the full panel. */
public final class RGSimpleDeviceStateViewVM extends RGDeviceStateViewVM {
}
