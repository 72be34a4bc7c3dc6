/*
 * Default state of the UI frame state machine. It adds only a fixed state name on top of
 * UiFrameState.
 */
package com.baidu.navisdk.pronavi.statemachine;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RGDefaultState<C extends RGUiContext> extends UiFrameState<C> {
    public RGDefaultState(@NotNull RGUiFrame<C> uiFrame) {
        super(uiFrame);
        Intrinsics.checkNotNullParameter(uiFrame, "uiFrame");
    }

    @Override
    @NotNull
    public String getStateName() {
        // A constant name, so every instance of this state reports the same identity regardless of
        // its frame.
        return "RGDefaultState";
    }
}
