package com.baidu.navisdk.pronavi.logic.service.parkrec;

import androidx.annotation.NonNull;

import com.baidu.navisdk.model.datastruct.destrec.DestRecDrivingData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecPoiData;

import java.util.List;

/** A destination recommendation for the drive (parking lots near the destination) and whether it is to be shown. */
public final class DestRecDrivingDataWrapper {
    private final DestRecDrivingData data;
    private final boolean needShow;

    /**
     * Showing is kept apart from validity: a wrapper can carry data and still not be shown.
     */
    public DestRecDrivingDataWrapper(DestRecDrivingData data, boolean needShow) {
        this.data = data;
        this.needShow = needShow;
    }

    /**
     * May be null; isValid and getDataList handle that, this getter does not.
     */
    public DestRecDrivingData getData() {
        return data;
    }

    public boolean isNeedShow() {
        return needShow;
    }

    /** Valid when it carries a recommendation. */
    public boolean isValid() {
        return data != null;
    }

    /** The recommended places, or null without a recommendation. */
    public List<DestRecPoiData> getDataList() {
        return data == null ? null : data.getAllRecPoiList();
    }

    @NonNull
    @Override
    public String toString() {
        return "DestRecDrivingDataWrapper(needShow=" + needShow + ", data=" + data + ')';
    }
}
