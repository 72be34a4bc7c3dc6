/*
 * State for plain guidance on the small screen. On entry it reapplies the frame's current view
 * angle through the view angle manager. Its name, SimpleGuide, is the one BasicState looks up on
 * message 4098.
 */
package com.baidu.navisdk.pronavi.smallscreen.state;

import com.baidu.navisdk.framework.statemachine.Params;
import com.baidu.navisdk.framework.statemachine.State;
import com.baidu.navisdk.pronavi.smallscreen.uiframe.RGSmallScreenUiContext;
import com.baidu.navisdk.pronavi.statemachine.UiFrameState;
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;
import com.baidu.navisdk.pronavi.viewangle.ViewAngleManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SimpleGuideState extends UiFrameState<RGSmallScreenUiContext> {
    public SimpleGuideState(@NotNull RGUiFrame<RGSmallScreenUiContext> rGUiFrame) {
        super(rGUiFrame);
    }

    @Override
    public void onEnter(@Nullable State state, @Nullable State state2, @Nullable Params params) {
        super.onEnter(state, state2, params);
        ViewAngleManager viewAngleManager = controller.getViewAngleManager();
        // With no view angle manager, the angle change is skipped. Entry then does nothing beyond
        // the superclass work.
        if (viewAngleManager != null) {
            viewAngleManager.changeViewAngle(controller.getCurrentViewAngle(), 1, controller, null);
        }
    }

    @Override
    @NotNull
    public String getStateName() {
        return "SimpleGuide";
    }
}
