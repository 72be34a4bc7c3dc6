package com.baidu.navisdk.framework;

import com.baidu.navisdk.framework.message.BNEventCenter;

/** Sends the SDK's framework events (an event id and a value) through the event centre to whoever listens for them. */
public final class FrameworkEventHelper {
    private static final FrameworkEventHelper INSTANCE = new FrameworkEventHelper();

    /** One framework event, as listeners registered for this class receive it. */
    public static final class Event {
        public final Object type;
        public final int value;

        public Event(Object type, int value) {
            this.type = type;
            this.value = value;
        }

        @Override
        public String toString() {
            // Prints as, e.g., "FrameworkEvent(type=3, value=1)".
            return "FrameworkEvent(type=" + type + ", value=" + value + ")";
        }
    }

    private FrameworkEventHelper() {
    }

    public static FrameworkEventHelper getInstance() {
        return INSTANCE;
    }

    public void sendEvent(Object type, int value) {
        // Each call posts a new Event, so listeners registered for the Event class get both the
        // type and the value.
        BNEventCenter.getInstance().post(new Event(type, value));
    }
}
