package com.baidu.navisdk.model.datastruct;

import androidx.annotation.NonNull;

/** How the cloud configuration sets up one UI module of a page: whether it shows, and whether it shows on an in-car screen. */
public class UiModuleConfig {
    public final String name;
    public final boolean visible;
    public final boolean inCar;

    /**
     * Immutable: a new config replaces an old one rather than updating it.
     */
    public UiModuleConfig(String name, boolean visible, boolean inCar) {
        this.name = name;
        this.visible = visible;
        this.inCar = inCar;
    }

    @NonNull
    @Override
    public String toString() {
        return "UiModuleConfig(name=" + name + ", visible=" + visible + ", inCar=" + inCar + ")";
    }
}
