package com.baidu.navisdk;

/** The host the SDK runs in. */
public final class HostEnv {
    /** This build of the SDK runs inside a third-party app, not inside the map app. */
    private static final boolean MAP_APP = false;

    private HostEnv() {
    }

    /**
     * Always false: MAP_APP is a compile-time constant in this build.
     */
    public static boolean isMapApp() {
        return MAP_APP;
    }
}
