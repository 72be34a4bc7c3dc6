package com.baidu.navisdk.ui.adapter.wrapper;

import android.content.Context;
import android.view.View;

/** Wraps the root view of a page's UI elements: their visibility, orientation and layout refreshes. */
public class ElementWrapper {
    public View rootView;
    public int orientation;

    public ElementWrapper(View rootView) {
        this.rootView = rootView;
    }

    public void setVisible(boolean visible) {
        if (rootView != null) {
            rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void onOrientationChanged(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void refreshLayout() {
        if (rootView != null) {
            rootView.requestLayout();
        }
    }

    public void refreshState() {
        if (rootView != null) {
            rootView.refreshDrawableState();
        }
    }

    public void onDestroy() {
        rootView = null;
    }
}
