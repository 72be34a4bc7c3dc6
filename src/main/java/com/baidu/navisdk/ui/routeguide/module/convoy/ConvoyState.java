package com.baidu.navisdk.ui.routeguide.module.convoy;

/** State of driving in a convoy kept across the guidance's components. */
public final class ConvoyState {
    /**
     * Holds only static state; never instantiated.
     */
    private ConvoyState() {
    }

    /** The settings page is to open once the new route is ready (asked for while the route was recalculated). */
    public static volatile boolean pendingSettingPage;
}
