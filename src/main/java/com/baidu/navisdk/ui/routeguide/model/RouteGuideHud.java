package com.baidu.navisdk.ui.routeguide.model;

import android.os.Bundle;

/** The head-up display (HUD) of the guidance: whether its highway panel shows, and its data made from guide info. */
public final class RouteGuideHud {
    /**
     * Volatile so a change made on one thread is seen by readers on other threads; false until
     * set.
     */
    private static volatile boolean hudShowing;
    private static final HudDataProcessor PROCESSOR = new HudDataProcessor();

    private RouteGuideHud() {
    }

    public static void setHudShow(boolean show) {
        hudShowing = show;
    }

    public static boolean isHudShowing() {
        return hudShowing;
    }

    public static HudDataProcessor getHudDataProcessor() {
        return PROCESSOR;
    }

    /** Makes the HUD's data: a copy of the guide info marked with its kind ("hud_type": highway or simple). */
    public static final class HudDataProcessor {
        public Bundle convertHighwayInfo(Bundle info) {
            return convert(info, "highway");
        }

        public Bundle convertSimpleInfo(Bundle info) {
            return convert(info, "simple");
        }

        private static Bundle convert(Bundle info, String type) {
            // The guide info is copied, so adding "hud_type" leaves the caller's bundle unchanged.
            // Null info gives a bundle that holds only "hud_type".
            Bundle data = info == null ? new Bundle() : new Bundle(info);
            data.putString("hud_type", type);
            return data;
        }
    }
}
