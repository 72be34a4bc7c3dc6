package com.baidu.navisdk.module.dynamicui;

import com.baidu.navisdk.module.dynamicui.model.DynamicUiEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The dynamic UI layer's event hub: a page registers one listener per name for the events sent to that name, until it unregisters it. */
public final class BNDynamicUiManager {
    private static final BNDynamicUiManager INSTANCE = new BNDynamicUiManager();
    private final Map<String, Listener> listeners = new ConcurrentHashMap<>();

    public interface Listener {
        void onEvent(DynamicUiEvent event);
    }

    private BNDynamicUiManager() {
    }

    public static BNDynamicUiManager getInstance() {
        return INSTANCE;
    }

    /**
     * One listener per name: registering again under a name replaces the earlier listener. A null
     * name or listener is ignored.
     */
    public void registerListener(String name, Listener listener) {
        if (name != null && listener != null) {
            listeners.put(name, listener);
        }
    }

    /**
     * Removes whatever listener the name holds now, even one registered after the caller's own.
     */
    public void unregisterListener(String name) {
        if (name != null) {
            listeners.remove(name);
        }
    }
}
