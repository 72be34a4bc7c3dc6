package com.baidu.navisdk.ui.routeguide.model;

/** Rules of the lanes the guidance recommends. */
public final class RGLaneRecommendUtil {
    private RGLaneRecommendUtil() {
    }

    /**
     * Whether a lane image is to be drawn filtered (dimmed) when the lanes are shown as a recommendation: every real
     * lane image is (0 is no image, 99 the lane the engine could not draw).
     */
    public static boolean needFilter(int resId) {
        // For example, 0 and 99 give false; any other id, negatives included, gives true.
        return resId != 0 && resId != 99;
    }
}
