package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData;

/** Common guidance state: route changes and re-plans, sub-status, main/side road or bridge type, yellow tip and Bluetooth tip. */
public final class RGCommonM extends BNBaseM {
    /**
     * Each live data starts with no value; getValue() returns null until the first set.
     */
    private final SafeMutableLiveData<Boolean> longRemainDistance = new SafeMutableLiveData<>();
    private final SafeMutableLiveData<Integer> mainAuxiliaryBridgeType = new SafeMutableLiveData<>();
    private final SafeMutableLiveData<Boolean> routeChange = new SafeMutableLiveData<>();
    private final SafeMutableLiveData<Boolean> routePlanUpdate = new SafeMutableLiveData<>();
    private final SafeMutableLiveData<Integer> routeSubStatus = new SafeMutableLiveData<>();
    private final SafeMutableLiveData<YellowTipData> yellowTip = new SafeMutableLiveData<>();
    private final SafeMutableLiveData<BlueToothTipM> blueToothTipM = new SafeMutableLiveData<>();

    /** Whether the tip asking to switch Bluetooth on shows, and its kind. */
    public static final class BlueToothTipM {
        /**
         * Mutable fields: changing a tip already held does not notify observers, so a changed tip
         * must be set on the live data again.
         */
        private boolean show;
        private int type;

        public BlueToothTipM(boolean show, int type) {
            this.show = show;
            this.type = type;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "BlueToothTipM(show=" + show + ", type=" + type + ")";
        }
    }

    /** True once the remaining distance has been 100 km or more. */
    public SafeMutableLiveData<Boolean> getLongRemainDistance() {
        return longRemainDistance;
    }

    /** The engine's main road / side road / bridge switch type; 0 when none. */
    public SafeMutableLiveData<Integer> getMainAuxiliaryBridgeType() {
        return mainAuxiliaryBridgeType;
    }

    /**
     * No value until the first route change is reported; observers read only the flag.
     */
    public SafeMutableLiveData<Boolean> getRouteChange() {
        return routeChange;
    }

    /** Set when a route plan of the guidance succeeded. */
    public SafeMutableLiveData<Boolean> getRoutePlanUpdate() {
        return routePlanUpdate;
    }

    /**
     * The sub-status is the engine's raw code, passed on unchanged.
     */
    public SafeMutableLiveData<Integer> getRouteSubStatus() {
        return routeSubStatus;
    }

    /**
     * Replacing the tip object is what notifies observers; editing the held one does not.
     */
    public SafeMutableLiveData<YellowTipData> getYellowTip() {
        return yellowTip;
    }

    public SafeMutableLiveData<BlueToothTipM> getBlueToothTipM() {
        return blueToothTipM;
    }
}
