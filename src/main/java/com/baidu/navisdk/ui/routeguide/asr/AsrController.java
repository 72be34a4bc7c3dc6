package com.baidu.navisdk.ui.routeguide.asr;

import com.baidu.navisdk.util.common.LogUtil2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The voice assistant's functions during guidance (by id) and whether each is on; a function not yet set is on. */
public final class AsrController {
    private static final AsrController INSTANCE = new AsrController();
    /**
     * A missing entry reads as on, so only functions turned off need one; ConcurrentHashMap lets
     * any thread set and read.
     */
    private final Map<Integer, Boolean> functions = new ConcurrentHashMap<>();

    private AsrController() {
    }

    public static AsrController getInstance() {
        return INSTANCE;
    }

    public void setFunctionEnabled(int function, boolean enabled) {
        if (LogUtil2.ASR.isEnabled()) {
            LogUtil2.ASR.e("AsrController", "setFunctionEnabled: " + function + ", " + enabled);
        }
        // A later call for the same function replaces the earlier value.
        functions.put(function, enabled);
    }

    public boolean isFunctionEnabled(int function) {
        Boolean enabled = functions.get(function);
        return enabled == null || enabled;
    }
}
