package com.baidu.navisdk.pronavi.ui.share;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/**
 * Sharing the trip from the guidance page. This build has no share panel; the component gives it its name among the
 * page's parts.
 */
public class RGShareComponent extends RGUiComponent<RGUiContext> {

    public RGShareComponent(RGUiContext context) {
        super(context);
    }

    /**
     * The name is all this component adds; everything else is the base class's.
     */
    @Override
    public String getFuncName() {
        return "RGShareComponent";
    }
}
