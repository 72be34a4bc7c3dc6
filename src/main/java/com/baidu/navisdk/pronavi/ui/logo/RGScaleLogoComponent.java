package com.baidu.navisdk.pronavi.ui.logo;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/**
 * The map's scale and logo on the guidance page: the map view draws them here; this component gives them their
 * name among the page's parts.
 */
public class RGScaleLogoComponent extends RGUiComponent<RGUiContext> {

    public RGScaleLogoComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        // The name matches the class name, as with the other components of the page.
        return "RGScaleLogoComponent";
    }
}
