package com.baidu.navisdk.pronavi.logic.service.parkrec;

import com.baidu.navisdk.model.datastruct.destrec.DestRecDrivingData;

/** The parking recommended at the destination: the destination recommendation's driving data it comes from. */
public final class ParkRecResult {
    private final DestRecDrivingData drivingData;

    public ParkRecResult(DestRecDrivingData drivingData) {
        this.drivingData = drivingData;
    }

    public DestRecDrivingData getDrivingData() {
        return drivingData;
    }
}
