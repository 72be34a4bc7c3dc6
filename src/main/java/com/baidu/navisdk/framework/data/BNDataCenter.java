/*
 * Keeps a page's values in one map under this object's lock. Callers put values and read them back
 * by key with an unchecked cast, or take a new holder that wraps the current value.
 */
package com.baidu.navisdk.framework.data;

import java.util.HashMap;
import java.util.Map;

/** A page's shared data by key. */
public class BNDataCenter {
    private final Map<String, Object> data = new HashMap<>();

    public static BNDataCenter create() {
        return new BNDataCenter();
    }

    public synchronized void put(String key, Object value) {
        data.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key) {
        return (T) data.get(key);
    }

    /** The value under key, or def when there is none. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key, T def) {
        // A key stored with a null value returns null, not def; def only stands in for keys that
        // are absent.
        return data.containsKey(key) ? (T) data.get(key) : def;
    }

    public synchronized unnamed.DataHolder<BNData> getHolder(String key) {
        // Each call wraps the value in a new BNData; an absent key gives one whose value is null.
        return new unnamed.DataHolder<>(new BNData(data.get(key)));
    }

    public synchronized void clear() {
        data.clear();
    }

    public void release() {
        clear();
    }
}
