package com.baidu.navisdk.framework.interfaces;

/** Tells the navigation status of the host. */
public interface NavStatusService {
    boolean isAvailable();

    /**
     * Meaningful only while isAvailable returns true.
     */
    int getNavStatus();
}
