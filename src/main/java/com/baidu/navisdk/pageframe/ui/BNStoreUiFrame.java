package com.baidu.navisdk.pageframe.ui;

import android.view.View;

import com.baidu.navisdk.uiframe.state.UiStateFrame;

/** A state UI frame over a store UI context. */
public class BNStoreUiFrame<C extends BNStoreUiContext> extends UiStateFrame<C> {
    /**
     * Passes name, context and root view to the state frame unchanged.
     */
    public BNStoreUiFrame(String name, C context, View rootView) {
        super(name, context, rootView);
    }
}
