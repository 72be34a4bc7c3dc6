package com.baidu.navisdk.ui.adapter.wrapper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;

/** Wraps the root view of a page's UI elements: their visibility, orientation and layout refreshes. */
public class ElementWrapper {
    /**
     * Public, and cleared by onDestroy. Every method that uses it checks for null first.
     */
    public View rootView;
    public int orientation;

    public ElementWrapper(View rootView) {
        this.rootView = rootView;
    }

    public void setVisible(boolean visible) {
        if (rootView != null) {
            // GONE, so a hidden element takes no room in the layout.
            rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only records the orientation; nothing is laid out again here.
     */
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

    /** Inflates an element's layout (into the parent when attach is true). */
    public View inflate(Context context, int layoutId, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(context).inflate(layoutId, parent, attach);
    }

    /** A size in dp of the element's design, in pixels of this screen. */
    public int scale(int dp) {
        // Whole dp values go through ScreenUtil.
        return ScreenUtil.getInstance().dip2px(dp);
    }

    public int scale(float dp) {
        // Rounded to the nearest pixel: 1.5 dp at density 3 is 4.5, giving 5.
        return Math.round(dp * JarUtils.getResources().getDisplayMetrics().density);
    }

    public void onDestroy() {
        rootView = null;
    }
}
