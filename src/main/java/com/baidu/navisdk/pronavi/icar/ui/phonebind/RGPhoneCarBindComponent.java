package com.baidu.navisdk.pronavi.icar.ui.phonebind;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/**
 * The phone-to-car binding prompt of the in-car page (the route of the phone moved to the car). Its service
 * (RGPhoneCarBindService) decides; this build shows no prompt, and the component gives it its name.
 */
public class RGPhoneCarBindComponent extends RGUiComponent<RGUiContext> {

    public RGPhoneCarBindComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        // Only the name is given here; whether a prompt is due stays with the service.
        return "RGPhoneCarBindComponent";
    }
}
