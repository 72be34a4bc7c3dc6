package com.baidu.navisdk.pronavi.icar.ui.multimap;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/**
 * The 2D/3D map button of the in-car page. The in-car fixed buttons hold the map buttons here; this component gives
 * it its name among the page's parts.
 */
public class RGICar2D3DBtnComponent extends RGUiComponent<RGUiContext> {

    public RGICar2D3DBtnComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        // The class's simple name serves as its name among the page's parts.
        return "RGICar2D3DBtnComponent";
    }
}
