package com.baidu.navisdk.util.common;

import com.baidu.navisdk.module.pronavi.ProNaviParams;

/** Facts about the running guidance. */
public final class NaviUtils {
    private NaviUtils() {
    }

    /** The guidance is a demo (simulated drive), which the user may pause and speed up. */
    public static boolean isMockGuideEnabled() {
        // Any naviMode other than 2 counts as not a demo.
        return ProNaviParams.naviMode == 2;
    }
}
