package com.baidu.navisdk.util.common;

import com.baidu.navisdk.framework.message.BNEventCenter;

/** Registers objects that handle the SDK's events with its event centre. */
public final class BNEventRegistry {
    private BNEventRegistry() {
    }

    /** Registers subscriber for every event when it handles events (is a BNEventCenter.BNOnEvent); others are left out. */
    public static void register(Object subscriber) {
        // Any other object is ignored without error, so callers may pass whatever they hold.
        if (subscriber instanceof BNEventCenter.BNOnEvent) {
            BNEventCenter.getInstance().register((BNEventCenter.BNOnEvent) subscriber, Object.class);
        }
    }
}
