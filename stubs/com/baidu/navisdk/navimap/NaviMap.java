// Stand-in for the map renderer's navigation map (NaviMap): keeps the elements shown, display rectangle and HD state set.
package com.baidu.navisdk.navimap;

import android.graphics.Rect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NaviMap {
    public final Map<Integer, Boolean> elementShown = new ConcurrentHashMap<>();
    public final Rect displayRect = new Rect();
    public int hdState;

    public void showMapElement(int type, boolean show) {
        elementShown.put(type, show);
    }

    public void setDisplayRect(Rect rect) {
        displayRect.set(rect);
    }

    public void setHdState(int state) {
        hdState = state;
    }
}
