package com.baidu.navisdk.behavrules;

import android.util.Log;

/**
 * The behaviour-rules module. Its only caller, the module initialiser, starts it once; nothing in the project shows
 * more of its start-up, so starting records that it was started.
 */
public final class BehaviorRules {
    private static volatile boolean started;

    private BehaviorRules() {
    }

    public static void init() {
        // Only the first call sets the flag and logs; later calls do nothing.
        if (!started) {
            started = true;
            Log.d("BehaviorRules", "init");
        }
    }
}
