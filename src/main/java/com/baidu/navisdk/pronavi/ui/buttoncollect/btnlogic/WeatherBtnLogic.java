package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic;

import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.util.ClickUtils;

/**
 * "天气" button: a tap opens the dynamic layer with the weather along the route. It shows while the guidance is in
 * its normal state (not hidden or restricted, the page neither occupied nor locked).
 */
public final class WeatherBtnLogic extends ARGBtnLogic {
    /** The dynamic layer's view type of the weather along the route. */
    private static final int VIEWS_WEATHER = 11;

    @Override
    public boolean onClickAction(RGUiContext uiContext, View view, Object anyParam) {
        if (ClickUtils.isFastClick()) {
            return false;
        }
        Bundle bundle = new Bundle();
        // Marks the layer as opened by a tap; the view type picks the weather view.
        bundle.putBoolean("show_by_click", true);
        bundle.putInt("key_type_show_views", VIEWS_WEATHER);
        RouteGuideFSM.getInstance().run("进入动态图层状态", bundle);
        return true;
    }

    @Override
    public boolean onVisible(RGUiContext uiContext) {
        // Hidden or restricted guidance hides the button, whatever the page.
        if (RouteGuideModel.getInstance().isInHideState() || RouteGuideModel.getInstance().isInRestrictedState()) {
            return false;
        }
        // A null context leaves the button shown; otherwise, either occupied or locked hides it.
        return uiContext == null || !uiContext.isOccupied() && !uiContext.isLocked();
    }
}
