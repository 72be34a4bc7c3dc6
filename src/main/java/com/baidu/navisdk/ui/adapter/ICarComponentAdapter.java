package com.baidu.navisdk.ui.adapter;

import com.baidu.navisdk.model.datastruct.UiModuleConfig;

import java.util.HashMap;
import java.util.Map;

/** Fits a page's UI module configuration to an in-car screen: only the modules that show there are kept. */
public final class ICarComponentAdapter {
    public static final ICarComponentAdapter INSTANCE = new ICarComponentAdapter();

    private ICarComponentAdapter() {
    }

    /**
     * Never returns null: a null input gives an empty map. Null configs are dropped, the kept
     * configs are the same objects, and the input map is left as it is.
     */
    public HashMap<String, UiModuleConfig> adapt(HashMap<String, UiModuleConfig> modules) {
        HashMap<String, UiModuleConfig> adapted = new HashMap<>();
        if (modules != null) {
            for (Map.Entry<String, UiModuleConfig> entry : modules.entrySet()) {
                UiModuleConfig config = entry.getValue();
                if (config != null && config.inCar) {
                    adapted.put(entry.getKey(), config);
                }
            }
        }
        return adapted;
    }
}
