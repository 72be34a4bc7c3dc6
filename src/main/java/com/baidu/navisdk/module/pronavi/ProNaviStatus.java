package com.baidu.navisdk.module.pronavi;

/** Status of the running professional navigation, written when guidance starts. */
public final class ProNaviStatus {
    /** Navigation mode of the running guidance (2 = demo guidance along the route). */
    public static int naviMode;

    /**
     * Not instantiable; naviMode reads 0 until a guidance writes it.
     */
    private ProNaviStatus() {
    }
}
