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

    public synchronized void clear() {
        data.clear();
    }

    public void release() {
        clear();
    }
}
