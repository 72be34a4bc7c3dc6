package com.baidu.navisdk.module.pronavi.model;

import org.json.JSONObject;

/**
 * The free-space detail of a service area's car park, kept by its park lot uid: total and free spaces and when the
 * parking server counted them.
 */
public class BNParkingLotDetailBean {
    private int totalCount;
    private int leftCount;
    private long updateTime;

    /** From the server's entry of the park ("total", "left", "update_time"); missing values stay 0. */
    public void fillParkLotDetailData(JSONObject json) {
        // json must not be null. A missing key or a value that is not a number gives 0, so 0 free
        // spaces may also mean unknown.
        totalCount = json.optInt("total", 0);
        leftCount = json.optInt("left", 0);
        updateTime = json.optLong("update_time", 0L);
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getLeftCount() {
        return leftCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        return "BNParkingLotDetailBean(total=" + totalCount + ", left=" + leftCount + ", updateTime=" + updateTime + ")";
    }
}
