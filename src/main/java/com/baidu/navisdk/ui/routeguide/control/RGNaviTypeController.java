package com.baidu.navisdk.ui.routeguide.control;

/** The kind of navigation under way; a Tesla navigation leads to the car maker's own chargers. */
public final class RGNaviTypeController {
    public static final int NAVI_TYPE_NORMAL = 0;
    public static final int NAVI_TYPE_TESLA = 1;
    /** True while the navigation type is NAVI_TYPE_TESLA. */
    public static volatile boolean isTesla;

    private RGNaviTypeController() {
    }

    public static void setNaviType(int naviType) {
        // Any value other than 1, unknown ones included, counts as a normal navigation.
        isTesla = naviType == NAVI_TYPE_TESLA;
    }
}
