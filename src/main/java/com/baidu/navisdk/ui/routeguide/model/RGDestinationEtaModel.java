package com.baidu.navisdk.ui.routeguide.model;

import android.os.Bundle;

/** Remaining distance (m), time (s) and traffic lights to the destination. */
public class RGDestinationEtaModel extends RGViaPointEtaModel {

    /**
     * The traffic light count is left unchanged.
     */
    public void updateRemainDistTime(int remainDistance, int remainTime) {
        this.remainDistance = remainDistance;
        this.remainTime = remainTime;
    }

    /** The remaining totals as "totaldist"/"totaltime"; null while they are not known. */
    public Bundle getTotalInfo() {
        // Null unless both totals are 0 or more; for example, a distance of -1 gives null.
        if (!isValid()) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("totaldist", remainDistance);
        bundle.putInt("totaltime", remainTime);
        return bundle;
    }
}
