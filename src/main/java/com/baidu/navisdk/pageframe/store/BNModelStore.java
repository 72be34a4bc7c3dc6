package com.baidu.navisdk.pageframe.store;

import com.baidu.navisdk.pageframe.store.data.BNBaseM;

import java.util.HashMap;
import java.util.Map;

/** A page's data models by class, each made (by its no-argument constructor) when first asked for. */
public class BNModelStore {
    private final Map<Class<?>, BNBaseM> models = new HashMap<>();

    /**
     * Synchronized, so two threads asking for the same class at once share one instance instead of
     * each making one.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T extends BNBaseM> T get(Class<T> type) {
        BNBaseM model = models.get(type);
        if (model == null) {
            try {
                model = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A model class without an accessible no-argument constructor fails here, on its
                // first request, not earlier.
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            models.put(type, model);
        }
        return (T) model;
    }
}
