/*
 * Keeps listeners in registration order with the event classes they accept. post matches by
 * instanceof, so a listener for a supertype also gets subclass events.
 */
package com.baidu.navisdk.framework.message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Delivers posted events, on the posting thread, to the listeners registered for their class. */
public class BNEventCenter {
    private static final BNEventCenter INSTANCE = new BNEventCenter();
    private final Map<BNOnEvent, Class<?>[]> listeners = new LinkedHashMap<>();

    public interface BNOnEvent {
        void onEvent(Object event);
    }

    public static BNEventCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(BNOnEvent listener, Class<?>... eventTypes) {
        listeners.put(listener, eventTypes);
    }

    public synchronized void unregister(BNOnEvent listener) {
        listeners.remove(listener);
    }

    public void post(Object event) {
        ArrayList<BNOnEvent> targets = new ArrayList<>();
        // Targets are gathered under the lock and called after it is released, so a listener may
        // register or unregister during delivery.
        synchronized (this) {
            for (Map.Entry<BNOnEvent, Class<?>[]> entry : listeners.entrySet()) {
                for (Class<?> type : entry.getValue()) {
                    if (type.isInstance(event)) {
                        targets.add(entry.getKey());
                        // A listener whose types include both String and Object still gets a
                        // String event only once.
                        break;
                    }
                }
            }
        }
        for (BNOnEvent target : targets) {
            target.onEvent(event);
        }
    }
}
