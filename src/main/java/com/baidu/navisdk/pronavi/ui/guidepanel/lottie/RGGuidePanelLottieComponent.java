package com.baidu.navisdk.pronavi.ui.guidepanel.lottie;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/**
 * The animation over the guide panel (a Lottie animation shown with some guides). The engine sends no animated
 * guides here; the component gives it its name among the page's parts.
 */
public class RGGuidePanelLottieComponent extends RGUiComponent<RGUiContext> {

    public RGGuidePanelLottieComponent(RGUiContext context) {
        super(context);
    }

    /**
     * The name matches the class name, as with the other components of the page.
     */
    @Override
    public String getFuncName() {
        return "RGGuidePanelLottieComponent";
    }
}
