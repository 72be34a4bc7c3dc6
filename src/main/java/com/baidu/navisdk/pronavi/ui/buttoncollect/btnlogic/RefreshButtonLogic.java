package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic;

import android.view.View;

import com.baidu.navisdk.function.NaviFunction;
import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.util.ClickUtils;

/**
 * Route refresh button: a tap plans the route again (keeping the via points); it is hidden while the page has the
 * refresh function switched off.
 */
public final class RefreshButtonLogic extends ARGBtnLogic {

    public static boolean isRefreshHidden() {
        // Follows the global refresh function switch, not anything on the page.
        return !NaviFunction.FUNC_REFRESH.isEnable();
    }

    @Override
    public boolean onClickAction(RGUiContext uiContext, View view, Object anyParam) {
        if (ClickUtils.isFastClick()) {
            return false;
        }
        LogicFrame frame = RouteGuideController.getInstance().getLogicFrame();
        // A missing frame or route plan function makes the tap unhandled (false).
        RGRoutePlanFunc routePlanFunc = frame == null ? null : (RGRoutePlanFunc) frame.getFunc("RGRoutePlanFunc");
        if (routePlanFunc == null) {
            return false;
        }
        // The tap reports whatever the refresh itself returns.
        return routePlanFunc.refreshRoute();
    }

    @Override
    public boolean onVisible(RGUiContext uiContext) {
        return !isRefreshHidden();
    }
}
