package com.baidu.navisdk.framework.interfaces.pronavi.hd;

import androidx.annotation.NonNull;

/**
 * How the guidance screen is split when a second map (HD, AR ...) shows: the switch type (0 none), a name, the state
 * of the bottom panel (0 hidden, 2 shown) with its height, and whether the ETA bar stays visible (visible unless
 * said otherwise). Subclasses answer per orientation.
 */
public class RGMultiScreenUiSwitchParams {
    public int switchType;
    public String name;
    public int panelState;
    /**
     * Not set by the constructor, so 0 until assigned.
     */
    public int panelHeight;
    /**
     * Boxed so null can mean not said, which counts as visible.
     */
    public Boolean etaBarVisible;

    public RGMultiScreenUiSwitchParams(int switchType, String name, int panelState, Boolean etaBarVisible) {
        this.switchType = switchType;
        this.name = name;
        this.panelState = panelState;
        this.etaBarVisible = etaBarVisible;
    }

    /**
     * The base ignores the orientation; subclasses may answer per orientation.
     */
    public int getSwitchType(boolean portrait) {
        return switchType;
    }

    public boolean isArMode(boolean portrait) {
        return false;
    }

    /** No split: the guidance shows as usual. */
    public boolean isNormalMode(boolean portrait) {
        // Follows getSwitchType, so a subclass override changes this too.
        return getSwitchType(portrait) == 0;
    }

    public boolean isEtaBarVisible(boolean portrait) {
        return etaBarVisible == null || etaBarVisible;
    }

    @NonNull
    @Override
    public String toString() {
        return "RGMultiScreenUiSwitchParams(switchType=" + switchType + ", name=" + name + ", panelState=" + panelState
                + ", panelHeight=" + panelHeight + ", etaBarVisible=" + etaBarVisible + ')';
    }
}
