/*
 * Default small-screen guidance state that turns two command messages into state changes. It looks
 * up the target state by name on the owning frame and transitions to it. It then still hands the
 * message to the superclass. The names it uses match the getStateName values of BrowseState and
 * SimpleGuideState.
 */
package com.baidu.navisdk.pronavi.smallscreen.state;

import android.os.Message;

import com.baidu.navisdk.pronavi.smallscreen.uiframe.RGSmallScreenUiContext;
import com.baidu.navisdk.pronavi.statemachine.UiFrameState;
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame;
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;
import com.baidu.navisdk.uiframe.state.UiStateFrame;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BasicState extends UiFrameState<RGSmallScreenUiContext> {
    public BasicState(@NotNull RGUiFrame<RGSmallScreenUiContext> rGUiFrame) {
        super(rGUiFrame);
    }

    @Override
    @NotNull
    public String getStateName() {
        return "BasicState";
    }

    /** Message 4096 switches to the browse state, 4098 back to simple guidance. */
    @Override
    public boolean processMessage(@Nullable Message message) {
        // A null message counts as code 0. That code matches neither case, so the message just
        // passes to the superclass.
        int i = 0;
        if (message != null) {
            i = message.what;
        }
        if (i != 4096) {
            if (i == 4098) {
                UiStateFrame frame = (BaseUiFrame) this.frame;
                frame.transitionTo(frame.getState("SimpleGuide"));
            }
        } else {
            UiStateFrame frame2 = (BaseUiFrame) this.frame;
            frame2.transitionTo(frame2.getState("Browse"));
        }
        return super.processMessage(message);
    }
}
