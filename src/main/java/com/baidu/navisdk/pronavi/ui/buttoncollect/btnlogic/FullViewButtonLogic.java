package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic;

import android.view.View;

import com.baidu.navisdk.pronavi.data.model.RGNaviStateM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.util.ClickUtils;

/**
 * Full-view button: a tap shows the whole route ("Fullview" map state over the guidance) or, in full view, goes back
 * to following the car; the page's full-view state follows. The button always shows.
 */
public final class FullViewButtonLogic extends ARGBtnLogic {
    public static final Companion Companion = new Companion();

    @Override
    public boolean onClickAction(RGUiContext uiContext, View view, Object anyParam) {
        // Fast repeat taps are ignored and reported as unhandled.
        if (ClickUtils.isFastClick()) {
            return false;
        }
        // The new state is the opposite of the state machine's current one, so each tap toggles.
        boolean fullView = !Companion.isFullViewActive();
        // The state machine is told first, then the page model; a missing model leaves only the
        // map state changed.
        RouteGuideFSM.getInstance().setFullViewByUser(fullView);
        RGNaviStateM naviState = uiContext.getModel(RGNaviStateM.class);
        if (naviState != null) {
            naviState.updateFullViewState(fullView);
        }
        return true;
    }

    @Override
    public boolean onVisible(RGUiContext uiContext) {
        return true;
    }

    public static final class Companion {
        /** Whether the map shows the whole route because the user asked for it. */
        public boolean isFullViewActive() {
            // Read from the state machine's current state name, not from the page model.
            return "Fullview".equals(RouteGuideFSM.getInstance().getCurrentGlassState());
        }
    }
}
