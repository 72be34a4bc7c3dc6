/*
 * Keeps guidance statistics in one shared instance: the last total remaining distance, set and
 * read without locking, and lane-map visits timed by pairing onEnterLaneMap with onExitLaneMap
 * through laneMapEnterTime, which is -1 outside the lane map.
 */
package com.baidu.navisdk.util.statistic;

import android.os.SystemClock;

import com.baidu.navisdk.util.common.LogUtil2;

/** Statistics of one guidance: the total remaining distance last reported and the time spent in the lane (3D/split) map. */
public final class ProNaviStatItem {
    private static final ProNaviStatItem INSTANCE = new ProNaviStatItem();
    /**
     * Stays -1 until the first distance is reported.
     */
    private volatile long totalRemainDist = -1;
    private long laneMapEnterTime = -1;
    private long laneMapDuration;
    private int laneMapCount;

    private ProNaviStatItem() {
    }

    public static ProNaviStatItem getInstance() {
        return INSTANCE;
    }

    public void updateTotalRemainDist(long dist) {
        totalRemainDist = dist;
    }

    public long getTotalRemainDist() {
        return totalRemainDist;
    }

    public synchronized void onEnterLaneMap(Object statInfo) {
        // A second enter before an exit keeps the first start time and counts no new visit.
        if (laneMapEnterTime < 0) {
            laneMapEnterTime = SystemClock.elapsedRealtime();
            laneMapCount++;
        }
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("ProNaviStatItem", "onEnterLaneMap: " + laneMapCount + ", " + statInfo);
        }
    }

    public synchronized void onExitLaneMap(Object statInfo) {
        if (laneMapEnterTime >= 0) {
            // For example, entering at 10000 and exiting at 13500 adds 3500 ms; an exit with no
            // open visit adds nothing.
            laneMapDuration += SystemClock.elapsedRealtime() - laneMapEnterTime;
            laneMapEnterTime = -1;
        }
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("ProNaviStatItem", "onExitLaneMap: " + laneMapDuration + " ms, " + statInfo);
        }
    }
}
