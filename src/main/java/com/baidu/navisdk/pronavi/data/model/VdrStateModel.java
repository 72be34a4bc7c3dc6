package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;

/** The dead-reckoning (VDR) state the engine reports, e.g. in a tunnel, and the road it assumes meanwhile. */
public final class VdrStateModel extends BNBaseM {
    /**
     * A new VdrState is posted on every update, so even a repeated state reaches observers as a
     * new value.
     */
    private final SafeMutableLiveData<VdrState> vdrLiveData = new SafeMutableLiveData<>();
    private final VdrInfo vdrInfo = new VdrInfo();

    /** One VDR state value of the engine (0 off). */
    public static final class VdrState {
        private final int state;

        public VdrState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    /** The road the guidance assumes while in VDR. */
    public static final class VdrInfo {
        /**
         * Volatile so that a reader on another thread sees the name written by update.
         */
        private volatile String roadName = "";

        public String getRoadName() {
            return roadName;
        }
    }

    public SafeMutableLiveData<VdrState> getVdrLiveData() {
        return vdrLiveData;
    }

    public VdrInfo getVdrInfo() {
        return vdrInfo;
    }

    /** The engine reported a VDR state and the road assumed with it. */
    public void update(int state, String roadName) {
        // The road is stored before the state is posted, so observers that read getVdrInfo() on
        // the new state see its road. Null becomes "".
        vdrInfo.roadName = roadName == null ? "" : roadName;
        setLiveDataValue(vdrLiveData, new VdrState(state));
    }
}
