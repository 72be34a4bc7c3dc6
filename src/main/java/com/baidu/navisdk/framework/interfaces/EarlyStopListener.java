package com.baidu.navisdk.framework.interfaces;

/** Told when a logic frame stops early (before its stop, or on a switch to another page). */
public interface EarlyStopListener {
    /**
     * May come before the frame's own stop has run.
     */
    void onEarlyStop();
}
