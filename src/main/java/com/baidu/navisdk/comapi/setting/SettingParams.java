package com.baidu.navisdk.comapi.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Kinds of the navigation settings' values. */
public final class SettingParams {
    /**
     * Holds annotation types only; the private constructor keeps it from being instantiated.
     */
    private SettingParams() {
    }

    /** Marks an int that is a screen orientation mode of the settings. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScreenOrientation {
    }
}
