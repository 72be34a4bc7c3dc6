/*
 * Shows satellite signal, VDR state and the volume icon in the device state container. onEnter
 * looks up RGDeviceStateViewVM and observes its three data fields with this component as owner,
 * sending each change to a matching update method on RGJDeviceStateView. createFrameView builds
 * that view lazily and reuses it afterwards. Any change that arrives before createFrameView has
 * run is logged but does not reach a view.
 */
package com.baidu.navisdk.pronavi.jmode.ui.devicestate

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.devicestate.SatelliteSignalData
import com.baidu.navisdk.pronavi.data.vm.devicestate.VdrViewData
import com.baidu.navisdk.pronavi.data.vm.devicestate.VolumeIconData
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGDeviceStateViewVM
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.util.common.LogUtil2

class RGJDeviceStateComponent(context: RGUiContext) :
    RGUiComponent<RGUiContext>(context) {


    override fun getFuncName() = "RGJDeviceStateComponent"

    fun isAsync() = false

    override fun containerId() = R.id.bnav_j_guide_device_state_container

    /**
     * Stays null until the first createFrameView call, after which the same instance is reused.
     */
    private var deviceStateView: RGJDeviceStateView? = null

    override fun onEnter() {
        super.onEnter()
        (uiContext as RGUiContext).getViewModel(RGDeviceStateViewVM::class.java)?.let {
            it.satelliteSignalData.observe(this) { signalData -> onSatelliteSignalChange(signalData) }
            it.vdrViewData.observe(this) { vdrData -> onVdrDataChange(vdrData) }
            it.volumeIconData.observe(this) { volumeData -> onVolumeChange(volumeData) }
        }
    }

    private fun onSatelliteSignalChange(signalData: SatelliteSignalData?) {
        if (LogUtil2.PRO_NAV.isLoggable) {
            LogUtil2.PRO_NAV.log(logTag, "onSatelliteSignalChange: $signalData")
        }
        deviceStateView?.updateSatelliteSignal(signalData)
    }

    private fun onVdrDataChange(vdrData: VdrViewData?) {
        if (LogUtil2.PRO_NAV.isLoggable) {
            LogUtil2.PRO_NAV.log(logTag, "onVdrDataChange:$vdrData ")
        }
        deviceStateView?.updateVdrStatus(vdrData)
    }

    private fun onVolumeChange(volumeData: VolumeIconData?) {
        if (LogUtil2.PRO_NAV.isLoggable) {
            LogUtil2.PRO_NAV.log(logTag, "onVolumeChange:$volumeData ")
        }
        deviceStateView?.updateVolumeView(volumeData)
    }

    override fun createFrameView(orientation: Int, parentView: View?): View? {
        if (deviceStateView == null) {
            deviceStateView = RGJDeviceStateView(uiContext as RGUiContext)
        }
        // On each call onCreateView runs with the current orientation on the same view object,
        // which keeps the observers' target unchanged.
        return deviceStateView?.onCreateView(parentView as ViewGroup, orientation)
    }

}
