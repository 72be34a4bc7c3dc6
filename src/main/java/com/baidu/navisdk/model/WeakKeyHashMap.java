/*
 * Keys are weak references compared by identity. Each public call first drains the reference
 * queue, removing entries whose keys were collected and reporting them, then works on the map
 * under the object's lock.
 */
package com.baidu.navisdk.model;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/** A map with weakly held keys that tells its {@link RemoveListener} the values of collected keys. */
public class WeakKeyHashMap<K, V> {
    private final ReferenceQueue<K> queue = new ReferenceQueue<>();
    private final HashMap<Key<K>, V> map = new HashMap<>();
    private RemoveListener<K, V> removeListener;

    private static final class Key<K> extends WeakReference<K> {
        final int hash;

        Key(K key, ReferenceQueue<K> q) {
            super(key, q);
            // The identity hash is stored so a cleared key still hashes to its bucket and can be
            // removed.
            hash = System.identityHashCode(key);
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object o) {
            // A cleared key equals only itself, which lets expunge remove it through the queued
            // reference.
            return o == this || o instanceof Key && get() != null && ((Key<?>) o).get() == get();
        }
    }

    public void setRemoveListener(RemoveListener<K, V> listener) {
        this.removeListener = listener;
    }

    private void expunge() {
        Reference<? extends K> ref;
        while ((ref = queue.poll()) != null) {
            V value = map.remove(ref);
            if (removeListener != null) {
                // The key is already collected, so the listener gets null with the value.
                removeListener.onRemove(null, value);
            }
        }
    }

    public synchronized V put(K key, V value) {
        expunge();
        return map.put(new Key<>(key, queue), value);
    }

    public synchronized V get(K key) {
        expunge();
        // Lookup keys get no queue, so they are never enqueued or expunged.
        return map.get(new Key<>(key, null));
    }

    public synchronized V remove(K key) {
        expunge();
        return map.remove(new Key<>(key, null));
    }

    public synchronized boolean containsKey(K key) {
        expunge();
        return map.containsKey(new Key<>(key, null));
    }
}
