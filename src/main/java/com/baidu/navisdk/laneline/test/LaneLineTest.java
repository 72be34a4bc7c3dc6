package com.baidu.navisdk.laneline.test;

import com.baidu.navisdk.comapi.setting.BNSettingManager;

/** Debug switch of the lane line: shows generated lanes instead of the engine's. */
public final class LaneLineTest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public boolean isDebugLane() {
            // Read from settings on each call, so a change takes effect at once.
            return BNSettingManager.isLaneLineDebugEnabled();
        }
    }
}
