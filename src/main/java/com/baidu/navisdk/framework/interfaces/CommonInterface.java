package com.baidu.navisdk.framework.interfaces;

/** What the host app tells the SDK of the user's current city. */
public interface CommonInterface {
    /** Whether the host has told a city. */
    boolean isAvailable();

    /**
     * Meaningful only while isAvailable returns true.
     */
    int getCurCityId();

    String getCurCityName();
}
