package com.baidu.navisdk.model;

/** Told of an entry that a {@link WeakKeyHashMap} dropped because its key was collected. */
public interface RemoveListener<K, V> {
    /**
     * key is null when WeakKeyHashMap tells, since it was collected.
     */
    void onRemove(K key, V value);
}
