package com.baidu.navisdk.module.pronavi.model;

/** The parking lot of a highway service area: how many spaces are free. */
public class ParkingLotInfo {
    private final int emptySpaceCount;

    /**
     * Taken as given; the count is not checked against any range.
     */
    public ParkingLotInfo(int emptySpaceCount) {
        this.emptySpaceCount = emptySpaceCount;
    }

    public int getEmptySpaceCount() {
        return emptySpaceCount;
    }
}
