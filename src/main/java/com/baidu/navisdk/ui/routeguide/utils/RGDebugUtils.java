package com.baidu.navisdk.ui.routeguide.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Helpers of the guidance page's debug panel. */
public final class RGDebugUtils {
    private RGDebugUtils() {
    }

    /** Entries in the order first added; adding a key again replaces its value in its place. */
    public static class OrderedMap<K, V> extends LinkedHashMap<K, V> {
        public void add(K key, V value) {
            // Putting a key that already exists keeps its first place in a LinkedHashMap.
            put(key, value);
        }

        public List<K> getKeys() {
            // A copy: changing it does not change the map.
            return new ArrayList<>(keySet());
        }
    }
}
