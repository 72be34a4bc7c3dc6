package com.baidu.navisdk.module.viewbound;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.framework.interfaces.IPictureProcessing;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen areas the guidance page's views cover, which the map keeps its route clear of. A
 * layout pass collects the shown views' rects (shifted by the offset) and a delayed update hands
 * them to the map; while hidden (another page sets its own bounds) nothing is handed over.
 */
public final class ViewBoundManager {
    private static final ViewBoundManager INSTANCE = new ViewBoundManager();

    /**
     * Bound to the main looper, so apply runs on the main thread whatever thread schedules it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Rect> bounds = new ArrayList<>();
    private int offsetLeft;
    private int offsetTop;
    private boolean hidden;

    /**
     * One instance, so removeCallbacks can find and cancel a pending update.
     */
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            apply();
        }
    };

    private ViewBoundManager() {
    }

    public static ViewBoundManager getInstance() {
        return INSTANCE;
    }

    /** The bundle the map reads for one covered area of the given type. */
    public Bundle createBundle(int type, Rect rect) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("left", rect.left);
        bundle.putInt("top", rect.top);
        bundle.putInt("right", rect.right);
        bundle.putInt("bottom", rect.bottom);
        return bundle;
    }

    /** Starts a new collection: the rects collected so far go, the offset applies to what comes. */
    public synchronized ViewBoundManager setOffset(int left, int top) {
        // Each layout pass must start here; adding without it appends to the previous pass's
        // rects.
        bounds.clear();
        offsetLeft = left;
        offsetTop = top;
        return this;
    }

    public ViewBoundManager addMapModeBound(IPictureProcessing mapModeBound) {
        return addBounds(new IPictureProcessing[]{mapModeBound});
    }

    public ViewBoundManager addComponentBounds(IPictureProcessing[] components) {
        return addBounds(components);
    }

    /** Adds the on-screen rect of each shown view of the given parts. */
    public synchronized ViewBoundManager addBounds(IPictureProcessing[] parts) {
        if (parts == null) {
            return this;
        }
        for (IPictureProcessing part : parts) {
            View[] views = part == null ? null : part.getViews();
            if (views == null) {
                continue;
            }
            for (View view : views) {
                Rect rect = new Rect();
                // isShown needs the view and all its ancestors visible; getGlobalVisibleRect is
                // false when nothing of the view is on screen.
                if (view != null && view.isShown() && view.getGlobalVisibleRect(rect)) {
                    // Moves the rect from window to map coordinates: (0,100,200,300) with offset
                    // (0,-50) becomes (0,50,200,250).
                    rect.offset(offsetLeft, offsetTop);
                    bounds.add(rect);
                }
            }
        }
        return this;
    }

    /** Hands the collected rects to the map after the delay; a later call moves the update on. */
    public void updateDelayed(long delayMs) {
        // Only the last call's delay counts, so a burst of layouts hands over the rects once.
        handler.removeCallbacks(update);
        handler.postDelayed(update, delayMs);
    }

    /** Drops the collected rects and tells the map that nothing is covered. */
    public void reset() {
        // Applies at once, on the caller's thread, and hands over an empty list; while hidden
        // nothing is sent.
        clear();
        apply();
    }

    /** Drops the collected rects and any pending update. */
    public synchronized void clear() {
        handler.removeCallbacks(update);
        bounds.clear();
    }

    public synchronized void hide() {
        hidden = true;
        // A later show does not post again; the next updateDelayed hands over the rects.
        handler.removeCallbacks(update);
    }

    public synchronized void show() {
        hidden = false;
    }

    /**
     * Synchronized, so the rects can't change while they are read.
     */
    private synchronized void apply() {
        if (hidden) {
            return;
        }
        ArrayList<Bundle> bundles = new ArrayList<>();
        for (Rect rect : bounds) {
            // Every rect is sent with type 0.
            bundles.add(createBundle(0, rect));
        }
        BNMapController.getInstance().setUIViewBound(bundles, 0);
    }
}
