package com.baidu.navisdk.pronavi.ui.devicestate;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/**
 * The device state of the guidance page (satellites, Bluetooth, volume): the guide panels draw it beside
 * themselves from the device-state view model; this component gives it its name among the page's parts.
 */
public class RGDeviceStateComponent extends RGUiComponent<RGUiContext> {

    public RGDeviceStateComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        // A fixed string equal to the class's simple name.
        return "RGDeviceStateComponent";
    }
}
