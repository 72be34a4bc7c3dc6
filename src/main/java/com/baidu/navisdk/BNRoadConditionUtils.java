package com.baidu.navisdk;

/** Settings of the road-condition bar. */
public final class BNRoadConditionUtils {
    /** Whether the bar recycles its old cache bitmap before it makes a new one of another size. */
    public static boolean RECYCLE_CACHE_BG = true;

    /**
     * Private constructor: the class only carries the static setting.
     */
    private BNRoadConditionUtils() {
    }
}
