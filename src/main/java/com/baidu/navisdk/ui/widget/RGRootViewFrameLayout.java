package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The root view of a guidance UI frame. The layout listeners added to it follow it: they are registered with its view
 * tree while it is attached (also when added before), and leave the tree when it is detached.
 */
public class RGRootViewFrameLayout extends FrameLayout {
    private final List<ViewTreeObserver.OnGlobalLayoutListener> layoutListeners = new ArrayList<>();

    public RGRootViewFrameLayout(Context context) {
        super(context);
    }

    public RGRootViewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Null and repeated listeners are ignored, so each is registered with the tree once.
        if (listener == null || layoutListeners.contains(listener)) {
            return;
        }
        layoutListeners.add(listener);
        // A detached view's observer is merged into the window's at attach, and onAttachedToWindow
        // adds every listener then, so adding here too would register it twice.
        if (isAttachedToWindow()) {
            getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewTreeObserver.OnGlobalLayoutListener listener : layoutListeners) {
            getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Listeners leave the tree but stay in the list, so the next attach registers them again.
        for (ViewTreeObserver.OnGlobalLayoutListener listener : layoutListeners) {
            getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
        super.onDetachedFromWindow();
    }
}
