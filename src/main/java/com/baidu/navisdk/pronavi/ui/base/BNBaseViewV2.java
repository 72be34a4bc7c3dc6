package com.baidu.navisdk.pronavi.ui.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * Base of a view of the guidance page that lives in a root view of the page (which it looks its own layout up in):
 * it shows and hides, follows the page's lifecycle, its day/night style and orientation; after an orientation
 * change it moves to the page's new root view.
 */
public abstract class BNBaseViewV2 {
    public final RGUiContext uiContext;
    public ViewGroup rootView;
    public int orientation;
    public boolean dayStyle = true;
    private boolean visible;

    public BNBaseViewV2(RGUiContext uiContext, ViewGroup rootView) {
        this.uiContext = uiContext;
        this.rootView = rootView;
        this.orientation = rootView != null
                ? rootView.getResources().getConfiguration().orientation : Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean show(Bundle bundle) {
        visible = true;
        return true;
    }

    public void hide() {
        visible = false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void updateStyle(boolean day) {
        dayStyle = day;
    }

    public void orientationChanged(ViewGroup rootView, int orientation) {
        if (rootView != null) {
            this.rootView = rootView;
        }
        this.orientation = orientation;
    }
}
