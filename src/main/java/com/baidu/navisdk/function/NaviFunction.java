package com.baidu.navisdk.function;

/**
 * Guidance functions that a UI frame can switch off while it cannot offer them (for example on a second screen) and
 * on again (the indoor park, the enlarged map, the HD setting, the route refresh); each is on until switched off.
 */
public enum NaviFunction {
    FUNC_INDOOR_PACK,
    FUNC_ENLARGE,
    FUNC_HD_NAVI_SETTING_ITEM,
    FUNC_REFRESH;

    private volatile boolean enabled = true;

    public boolean isEnable() {
        return enabled;
    }

    /**
     * One flag for all callers, so the last call wins, unlike FunctionSwitch's per-source offs.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
