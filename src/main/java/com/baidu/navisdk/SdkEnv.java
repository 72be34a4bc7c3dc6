package com.baidu.navisdk;

/** Facts about how the SDK runs. */
public final class SdkEnv {
    private SdkEnv() {
    }

    /**
     * Whether the SDK runs on its own inside a host app (it does here: it is embedded in this app), rather than as
     * part of its maker's map app, which handles floating windows and their settings itself.
     */
    public static boolean isStandalone() {
        return true;
    }
}
