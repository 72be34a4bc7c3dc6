// Stand-in for the map renderer's ItemizedOverlay: a map layer of items (bubbles); keeps its items in order.
package com.baidu.platform.comapi.map;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ItemizedOverlay {
    public final List<OverlayItem> items = new CopyOnWriteArrayList<>();

    /** The item at index, or null when there is none. */
    public OverlayItem getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
