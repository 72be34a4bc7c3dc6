package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.navisdk.comapi.setting.BNSettingManager;

/** The lane line's debug switch: while on (and logs are on), made-up lanes replace the engine's. */
public final class RGLaneLineController {
    /**
     * Starts from the saved setting when the class loads; volatile so later changes show on every
     * thread.
     */
    public static volatile boolean DEBUG_LANE = BNSettingManager.isLaneLineDebugEnabled();

    private RGLaneLineController() {
    }
}
