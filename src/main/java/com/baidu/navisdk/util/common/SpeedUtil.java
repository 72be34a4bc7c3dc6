package com.baidu.navisdk.util.common;

public final class SpeedUtil {
    private SpeedUtil() {
    }

    /** Metres per second to kilometres per hour. */
    public static double convertSpeed(double metresPerSecond) {
        return metresPerSecond * 3.6;
    }
}
