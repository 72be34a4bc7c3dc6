package com.baidu.navisdk.b4nav.func.routeadaptive;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/** The route's view-bound rects kept until the page really starts and applies them. */
public class RouteRectCache {

    private final List<Rect> pendingRects = new ArrayList<>();

    /** A copy of the rects waiting to be applied. */
    public synchronized List<Rect> getPendingRects() {
        // Copied under the lock, so callers can iterate while another thread clears the list.
        return new ArrayList<>(pendingRects);
    }

    public synchronized void clearPendingRects() {
        pendingRects.clear();
    }
}
