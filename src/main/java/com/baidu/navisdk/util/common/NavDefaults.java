package com.baidu.navisdk.util.common;

/** Values the guidance uses while the engine has not reported the real ones; -1 stands for "not known". */
public final class NavDefaults {
    private NavDefaults() {
    }

    /** Total remaining distance in metres. */
    public static int getDefaultTotalDist() {
        // Negative, so it cannot be mistaken for a real distance or time.
        return -1;
    }

    /** Total remaining time in seconds. */
    public static int getDefaultTotalTime() {
        return -1;
    }
}
