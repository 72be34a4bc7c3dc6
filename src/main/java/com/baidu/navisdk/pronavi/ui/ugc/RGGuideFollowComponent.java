package com.baidu.navisdk.pronavi.ui.ugc;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/**
 * The follow guide of the guidance page (the coming turn kept while the guide panel shows another guide). It is
 * drawn by the guide panel from the panel's view model; this component gives it its name among the page's parts.
 */
public class RGGuideFollowComponent extends RGUiComponent<RGUiContext> {

    public RGGuideFollowComponent(RGUiContext context) {
        super(context);
    }

    /**
     * Only the name is its own; it holds no view and handles no api beyond the base class.
     */
    @Override
    public String getFuncName() {
        return "RGGuideFollowComponent";
    }
}
