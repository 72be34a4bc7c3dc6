package com.baidu.navisdk.module.pronavi.model;

/** State of the guidance kept across its pages. */
public final class ProNaviState {
    /**
     * Not instantiable; the static volatile flag outlives every page and is seen on all threads.
     */
    private ProNaviState() {
    }

    /** The user closed the floating guidance window in this guidance; it is not shown again until the next one. */
    public static volatile boolean hasClosedFloatView;
}
