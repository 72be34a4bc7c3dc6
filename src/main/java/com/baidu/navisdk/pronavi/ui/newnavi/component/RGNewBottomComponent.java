package com.baidu.navisdk.pronavi.ui.newnavi.component;

import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * The bottom bar of the guidance page: it puts the bar (the place of the ETA, the quit button and the voice button)
 * at the bottom of the frame and, once it is there, tells the page ("bottom_eta_init") so that the parts waiting for
 * it are set up.
 */
public class RGNewBottomComponent extends RGUiComponent<RGUiContext> {

    public RGNewBottomComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGNewBottomComponent";
    }

    @Override
    public int containerId() {
        return R.id.bnav_rg_bottombar_container;
    }

    @Override
    public View onContentViewCreate(int orientation, View parentModuleContentView) {
        // Inflated without a parent; the component's container is
        // R.id.bnav_rg_bottombar_container.
        return JarUtils.inflate(uiContext.getContext(), R.layout.nsdk_layout_rg_bottombar_new, null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sent after the base onCreate. RGNewEtaComponent lists this event in its initTriggers and
        // waits for it.
        uiContext.dispatchPageEvent("bottom_eta_init");
    }
}
