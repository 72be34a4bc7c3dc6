package com.baidu.navisdk.yellowtipdata.model.config;

/** How one kind of yellow tip is shown: 1 on its own, 2 together with its child tips. */
public final class YellowTipConfig {
    private final int tipId;
    /**
     * Taken as the cloud configuration gives it; this class does not reject values other than 1
     * and 2.
     */
    private final int showType;

    public YellowTipConfig(int tipId, int showType) {
        this.tipId = tipId;
        this.showType = showType;
    }

    public int getTipId() {
        return tipId;
    }

    public int getShowType() {
        return showType;
    }
}
