package com.baidu.navisdk.ui.routeguide.utils;

/** An entry of the guidance page's debug panel: what a tap on it does. */
public interface DebugItem {
    /**
     * Runs when its row is tapped.
     */
    void execute();
}
