/*
 * Holds one live value per device-state indicator for the views beside the guide panel to observe.
 * The getters expose the mutable values, so writers post through them. The abstract support checks
 * let each subclass answer from the device which positioning systems it has.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.base.RGBaseVM;

/**
 * View model of the device state shown beside the guide panel (area, satellites, VDR, volume, service subscription,
 * indoor bluetooth); subclasses say which positioning systems the device supports.
 */
public abstract class DeviceStateBase extends RGBaseVM {
    /**
     * Each value is empty until it is first set, so observers get nothing before the first state.
     */
    private final MutableLiveData<CurAreaStateData> areaStateData = new MutableLiveData<>();
    private final MutableLiveData<SatelliteSignalData> satelliteSignalData = new MutableLiveData<>();
    private final MutableLiveData<VdrViewData> vdrViewData = new MutableLiveData<>();
    private final MutableLiveData<VolumeIconData> volumeIconData = new MutableLiveData<>();
    private final MutableLiveData<ServiceSubscribeData> serviceSubscribeData = new MutableLiveData<>();
    private final MutableLiveData<BluetoothShowData> bluetoothShowData = new MutableLiveData<>();

    /**
     * RGDeviceStateViewVM answers this by checking the device for a GPS receiver.
     */
    public abstract boolean isSupportGps();

    /**
     * This may simply follow isSupportGps, as RGDeviceStateViewVM does.
     */
    public abstract boolean isSupportBeiDou();

    public MutableLiveData<CurAreaStateData> getAreaStateData() {
        return areaStateData;
    }

    public MutableLiveData<SatelliteSignalData> getSatelliteSignalData() {
        return satelliteSignalData;
    }

    public MutableLiveData<VdrViewData> getVdrViewData() {
        return vdrViewData;
    }

    public MutableLiveData<VolumeIconData> getVolumeIconData() {
        return volumeIconData;
    }

    public MutableLiveData<ServiceSubscribeData> getServiceSubscribeData() {
        return serviceSubscribeData;
    }

    public MutableLiveData<BluetoothShowData> getBluetoothShowData() {
        return bluetoothShowData;
    }
}
