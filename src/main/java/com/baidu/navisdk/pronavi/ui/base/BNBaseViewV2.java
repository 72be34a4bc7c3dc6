package com.baidu.navisdk.pronavi.ui.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.baidu.navisdk.framework.interfaces.pronavi.hd.BNDisplayInfo;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;

/**
 * Base of a view of the guidance page that lives in a root view of the page (which it looks its own layout up in):
 * it shows and hides, follows the page's lifecycle, its day/night style and orientation; after an orientation
 * change it moves to the page's new root view. It is the lifecycle owner of what it observes: resumed while shown
 * and the page runs, started while shown and the page pauses, created while hidden.
 */
public abstract class BNBaseViewV2 implements LifecycleOwner {
    public final RGUiContext uiContext;
    public ViewGroup rootView;
    public int orientation;
    public boolean dayStyle = true;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean visible;

    public BNBaseViewV2(RGUiContext uiContext, ViewGroup rootView) {
        this.uiContext = uiContext;
        this.rootView = rootView;
        // Without a root view there is no configuration to read, so portrait is assumed.
        this.orientation = rootView != null
                ? rootView.getResources().getConfiguration().orientation : Configuration.ORIENTATION_PORTRAIT;
        // Starts at CREATED, so LiveData observers bound to this owner stay inactive until show is
        // called.
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    /** How the page shows the HD map now: beside the guidance (2) when split, full screen (1) in 3D, else not (0). */
    public BNDisplayInfo getDisplayInfo() {
        MultiMapState state = uiContext == null ? null : uiContext.getMapState();
        // A null context or a null map state gives 0.
        return new BNDisplayInfo(state == MultiMapState.SPLIT ? 2 : state == MultiMapState.D3 ? 1 : 0);
    }

    public boolean isPortrait() {
        // Any orientation other than landscape, undefined included, counts as portrait.
        return orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean show(Bundle bundle) {
        visible = true;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        return true;
    }

    public void hide() {
        visible = false;
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    public void onResume() {
        // A hidden view stays CREATED when the page resumes; only show brings it back to RESUMED.
        if (visible) {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }
    }

    public void onPause() {
        if (visible) {
            // STARTED, not CREATED: LiveData still counts STARTED as active, so a shown view keeps
            // getting updates while the page pauses.
            lifecycle.setCurrentState(Lifecycle.State.STARTED);
        }
    }

    public void updateStyle(boolean day) {
        dayStyle = day;
    }

    public void orientationChanged(ViewGroup rootView, int orientation) {
        // A null root view keeps the old one; the orientation is taken either way.
        if (rootView != null) {
            this.rootView = rootView;
        }
        this.orientation = orientation;
    }
}
