/*
 * Base for small-screen states in which the user browses the map. Entering sets the browse flag on
 * the route guider singleton and then tells the guidance controller that browsing began. Leaving
 * clears that flag again.
 */
package com.baidu.navisdk.pronavi.smallscreen.state;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.framework.statemachine.Params;
import com.baidu.navisdk.framework.statemachine.State;
import com.baidu.navisdk.pronavi.statemachine.UiFrameState;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Turns the route guider's browse status on while the state is active. */
public abstract class BaseBrowseState<C extends RGUiContext> extends UiFrameState<C> {
    public BaseBrowseState(@NotNull RGUiFrame<C> rGUiFrame) {
        super(rGUiFrame);
    }

    @Override
    public void onEnter(@Nullable State state, @Nullable State state2, @Nullable Params params) {
        super.onEnter(state, state2, params);
        // The superclass entry runs first, then the guider flag, then the controller notice.
        // Subclasses such as BrowseState start their own work only after all three have finished.
        BNRouteGuider.getInstance().setBrowseStatus(true);
        RouteGuideController.getInstance().onEnterBrowse();
    }

    @Override
    public void onExit(@Nullable State state, @Nullable State state2, @Nullable Params params) {
        super.onExit(state, state2, params);
        // The flag is cleared after the superclass exit. BrowseState cancels its countdown only
        // once this method returns.
        BNRouteGuider.getInstance().setBrowseStatus(false);
    }
}
