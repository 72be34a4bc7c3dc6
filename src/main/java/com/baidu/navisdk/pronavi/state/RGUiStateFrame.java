package com.baidu.navisdk.pronavi.state;

import android.view.View;

import com.baidu.navisdk.pronavi.base.PageState;
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame;

/** A route-guide UI frame that follows the UI state (it listens to the UI-state controller). */
public abstract class RGUiStateFrame<C extends PageState> extends BaseUiFrame<C> implements UiStateListener {
    public RGUiStateFrame(String name, C context, View rootView, boolean isMainUiFrame) {
        super(name, context, rootView, isMainUiFrame);
    }
}
