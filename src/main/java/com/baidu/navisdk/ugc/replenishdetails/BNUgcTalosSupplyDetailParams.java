package com.baidu.navisdk.ugc.replenishdetails;

import androidx.annotation.NonNull;

/** A report the user is asked to add details to: its id, its event id and the data first uploaded with it. */
public final class BNUgcTalosSupplyDetailParams {
    private final int id;
    private final String eventId;
    private final String firstUploadData;

    /**
     * Values are kept exactly as given. A null eventId or firstUploadData prints as "null" in
     * toString.
     */
    public BNUgcTalosSupplyDetailParams(int id, String eventId, String firstUploadData) {
        this.id = id;
        this.eventId = eventId;
        this.firstUploadData = firstUploadData;
    }

    public int getId() {
        return id;
    }

    public String getEventId() {
        return eventId;
    }

    public String getFirstUploadData() {
        return firstUploadData;
    }

    @NonNull
    @Override
    public String toString() {
        // The first upload data is printed in full, whatever its length.
        return "BNUgcTalosSupplyDetailParams(id=" + id + ", eventId=" + eventId + ", firstUploadData="
                + firstUploadData + ')';
    }
}
