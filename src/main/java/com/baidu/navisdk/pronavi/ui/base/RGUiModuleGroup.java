package com.baidu.navisdk.pronavi.ui.base;

import android.view.View;

import com.baidu.navisdk.pronavi.state.RGUiStateModuleGroup;

/**
 * The module group of a route-guide UI frame, over the frame's root view; a component that holds components of its
 * own is one too (its root view is then the page's).
 */
public abstract class RGUiModuleGroup<C> extends RGUiStateModuleGroup<C> {
    public final View rootView;

    public RGUiModuleGroup(C context, View rootView) {
        super(context);
        this.rootView = rootView;
    }

    public RGUiModuleGroup(C context) {
        // Only an RGUiContext gives a root view; any other context leaves rootView null.
        this(context, context instanceof RGUiContext ? ((RGUiContext) context).getRootView() : null);
    }

    @Override
    public String getGroupName() {
        // The group is known by its component's function name, so the two never differ.
        return getFuncName();
    }
}
