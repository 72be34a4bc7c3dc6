package com.baidu.navisdk.ugc.report.ui.innavi.verifyevent;

/** A road event the user is asked to verify: its id and its report type. */
public class VerifyEventData {
    public final String eventId;
    /**
     * Picks the report repository whose title the verify question shows.
     */
    public final int eventType;

    public VerifyEventData(String eventId, int eventType) {
        this.eventId = eventId;
        this.eventType = eventType;
    }
}
