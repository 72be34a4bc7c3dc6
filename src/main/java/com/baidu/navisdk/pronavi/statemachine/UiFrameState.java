/*
 * Abstract base that ties a UI state to a BaseUiFrame of the same page-state type C;
 * RGDefaultState extends it.
 */
package com.baidu.navisdk.pronavi.statemachine;

import com.baidu.navisdk.pronavi.base.PageState;
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame;
import com.baidu.navisdk.uiframe.state.UiState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class UiFrameState<C extends PageState> extends UiState<C, BaseUiFrame<C>> {
    public UiFrameState(@NotNull BaseUiFrame<C> uiFrame) {
        super(uiFrame);
        // The null check runs after super, so a null frame reaches the UiState constructor before
        // it is rejected.
        Intrinsics.checkNotNullParameter(uiFrame, "uiFrame");
    }
}
