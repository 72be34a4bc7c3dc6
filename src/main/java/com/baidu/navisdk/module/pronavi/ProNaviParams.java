package com.baidu.navisdk.module.pronavi;

/** How the running guidance was started; the guidance's start sets them. */
public final class ProNaviParams {
    /**
     * Not instantiable; the fields are static and volatile, so every thread reads the last values
     * written.
     */
    private ProNaviParams() {
    }

    /** 1: real guidance, 2: demo (simulated) guidance. */
    public static volatile int naviMode = 1;
    /** Where the start came from (1: a restored guidance, 9: a start from the route result page ...). */
    public static volatile int startType;
    /** The route the guidance was started on, when the start named one. */
    public static volatile String mrsl;
    /** Whether the start asked to leave out the yellow tip 33. */
    public static volatile boolean skipTip33;
}
