package com.baidu.navisdk.framework.interfaces.pronavi.hd;

/** How the HD (lane-level) map is displayed on the guidance page: 0 not shown, 1 full screen, 2 beside the guidance. */
public final class BNDisplayInfo {
    /**
     * One of 0, 1 or 2 as listed above; fixed once built.
     */
    public final int state;

    public BNDisplayInfo(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
