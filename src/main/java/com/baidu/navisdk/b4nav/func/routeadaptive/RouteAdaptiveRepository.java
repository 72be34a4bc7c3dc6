/*
 * Stores the avoid rects and the really-started flag in the DataRepository key-value store under
 * two keys. A null rect list is never stored; it is replaced by a substitute.
 */
package com.baidu.navisdk.b4nav.func.routeadaptive;

import android.graphics.Rect;

import com.baidu.navisdk.b4nav.framework.repository.DataRepository;

import java.util.ArrayList;
import java.util.List;

public class RouteAdaptiveRepository extends DataRepository {

    private static final String KEY_AVOID_RECTS = "avoid_rects";

    private static final String KEY_IS_REALLY_START = "is_really_start"; // 是否真实开始导航

    public void setAvoidRects(List<Rect> rects) {
        storeAvoidRects(rects, false);
    }

    public List<Rect> createEmptyRects() {
        return new ArrayList<>();
    }

    public List<Rect> createDefaultRects() {
        final List<Rect> reset = new ArrayList<>();
        Rect defaultRect = new Rect(0, 0, 10, 10);
        reset.add(defaultRect);
        return reset;
    }

    public List<Rect> getAvoidRects() {
        // When nothing is stored, it returns a fresh default list holding one rect.
        return getData(KEY_AVOID_RECTS, createDefaultRects());
    }

    public boolean isReallyStart() {
        // Defaults to false until setReallyStart is called.
        return getData(KEY_IS_REALLY_START, false);
    }


    /**
     * isEmpty only picks the substitute for null: true stores an empty list, false stores one
     * Rect(0,0,10,10). A non-null list is stored as given.
     */
    public void storeAvoidRects(List<Rect> rects, boolean isEmpty) {
        if (rects == null) {
            rects = isEmpty ? createEmptyRects() : createDefaultRects();
        }
        putData(KEY_AVOID_RECTS, rects);
    }

    public void setReallyStart(boolean reallyStart) {
        putData(KEY_IS_REALLY_START, reallyStart);
    }
}
