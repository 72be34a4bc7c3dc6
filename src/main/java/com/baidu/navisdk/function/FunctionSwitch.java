package com.baidu.navisdk.function;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Switchable guidance functions. A function is on while it is enabled and no source (a UI frame, say) has turned it
 * off; each source turns it off or on again for itself.
 */
public enum FunctionSwitch {
    FUNC_CLICK_CARLOGO, FUNC_CLICK_SWITCH_ROUTE, FUNC_XIAODU_SCENEAID, FUNC_UGC_DETAILS, FUNC_SERVICE_AREA_LIST_PANEL,
    FUNC_FLOAT_SETTING, FUNC_SERVICE_AREA_EMPTY_PARKING_SPACE_INFO,
    FUNC_TRAVEL_SHARE;

    private volatile boolean enabled = true;
    /**
     * A set, so a source counts once; if A and B turn a function off and A turns it on again, it
     * stays off until B does.
     */
    private final Set<String> disabledBy = new CopyOnWriteArraySet<>();

    public void setEnabled(boolean enabled) {
        // Independent of the sources; turning this on does not clear their offs.
        this.enabled = enabled;
    }

    public void setEnabledFrom(String source, boolean enabled) {
        if (enabled) {
            disabledBy.remove(source);
        } else {
            disabledBy.add(source);
        }
    }

    public boolean isEnabled() {
        return enabled && disabledBy.isEmpty();
    }
}
