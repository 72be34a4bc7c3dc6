// Stand-in for the walk navigation engine's work-mode setting (0 until the engine sets a mode).
package com.baidu.platform.comapi.wnplatform;

public final class WorkModeConfig {
    private static final WorkModeConfig INSTANCE = new WorkModeConfig();
    public volatile int workMode;

    public static WorkModeConfig getInstance() {
        return INSTANCE;
    }

    public int getWorkMode() {
        return workMode;
    }
}
