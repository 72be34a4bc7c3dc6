package com.baidu.navisdk.pronavi.ui.base.v2;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.subview.OnRGSubViewListener;

/**
 * Base of a guidance-page view that observes a view model in the lifecycle of its owner: it knows its page's UI
 * context, the vehicle the page guides (1 car) and the listener it reports to; it makes its view in a root view for
 * an orientation, and binds the view model it is given.
 *
 * @param <VM> the view model it shows
 */
public abstract class RGLifecycleBaseView<VM> {
    /**
     * Final and set only here, so a view always observes in the owner it was made with.
     */
    private final LifecycleOwner lifecycleOwner;
    private final RGUiContext pages;
    public final int vehicleType;
    public final OnRGSubViewListener subViewListener;
    protected ViewGroup rootView;
    protected int orientation;

    public RGLifecycleBaseView(LifecycleOwner lifecycleOwner, RGUiContext uiContext, int vehicleType,
            OnRGSubViewListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.pages = uiContext;
        this.vehicleType = vehicleType;
        this.subViewListener = listener;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** The UI context of the page the view is on. */
    public RGUiContext getPages() {
        return pages;
    }

    /** Makes the view in the root view for the orientation; subclasses inflate theirs after this. */
    public View onCreateView(ViewGroup rootView, int orientation) {
        this.rootView = rootView;
        this.orientation = orientation;
        // No view of its own here; the subclass returns the one it inflates.
        return null;
    }

    /** Observes the view model's data in the owner's lifecycle. */
    public abstract void bindViewModel(VM viewModel);

    /** The view is dropped: it no longer keeps its root view. */
    public void destroy() {
        // Only the reference to the root view is dropped, so the view no longer holds that view
        // hierarchy.
        rootView = null;
    }
}
