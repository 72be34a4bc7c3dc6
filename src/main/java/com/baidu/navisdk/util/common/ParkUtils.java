package com.baidu.navisdk.util.common;

/** The park type the route engine gives a node (a parking destination). */
public final class ParkUtils {
    /** A car park that reports its free spaces. */
    public static final int PARK_TYPE_ICAR = 1;
    /** A single parking space the guidance leads to inside a car park. */
    public static final int PARK_TYPE_SMART_PARKING = 2;

    private ParkUtils() {
    }

    /**
     * An exact match on the engine's code; any other value, 0 included, is neither type.
     */
    public static boolean isICar(int parkType) {
        return parkType == PARK_TYPE_ICAR;
    }

    public static boolean isSmartParking(int parkType) {
        return parkType == PARK_TYPE_SMART_PARKING;
    }
}
