package com.baidu.navisdk.ui.routeguide.asr.instruction;

import com.baidu.navisdk.ui.routeguide.RouteGuideController;

/** Decides whether a voice instruction that changes the guidance is to be held back. */
public final class AsrInstructionChecker {
    private AsrInstructionChecker() {
    }

    /** Held back while no guidance runs (there is no route to change). */
    public static boolean shouldIntercept() {
        // True whenever guidance has not begun, whatever the instruction; false lets it through.
        return !RouteGuideController.getInstance().isNaviBegin();
    }
}
