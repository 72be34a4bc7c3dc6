package com.baidu.navisdk.ui.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** Tells a too-quick repeat tap (on the same thing) from a real one. */
public final class ClickUtils {
    private static final long FAST_CLICK_MS = 500;
    private static final Map<String, Long> lastClicks = new HashMap<>();

    private ClickUtils() {
    }

    /** True when the previous tap with this tag came less than half a second ago; notes this tap either way. */
    public static synchronized boolean isFastClick(String tag) {
        long now = SystemClock.elapsedRealtime();
        // put returns the earlier time and records this one in one step, so every call counts as a
        // tap.
        Long last = lastClicks.put(tag, now);
        return last != null && now - last < FAST_CLICK_MS;
    }

    public static boolean isFastClick() {
        // Shares its tag with isFastDoubleClick, so taps through either count against the other.
        return isFastClick("");
    }

    public static boolean isFastDoubleClick() {
        return isFastClick("");
    }
}
