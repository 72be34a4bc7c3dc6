package com.baidu.navisdk.ui.routeguide.utils;

/** Debug switches of the guidance, set from a debug panel: with debugHighway on, the smart highway panel shows made-up data. */
public final class DebugGate {
    /**
     * Volatile so a toggle on one thread is seen by others; off by default.
     */
    public static volatile boolean debugHighway;

    private DebugGate() {
    }
}
