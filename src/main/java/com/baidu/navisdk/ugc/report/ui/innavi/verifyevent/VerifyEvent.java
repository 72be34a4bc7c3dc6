package com.baidu.navisdk.ugc.report.ui.innavi.verifyevent;

/** A verification request as it reaches the report panel. */
public class VerifyEvent extends VerifyEventData {

    /**
     * Adds nothing to VerifyEventData; either works wherever the data is taken.
     */
    public VerifyEvent(String eventId, int eventType) {
        super(eventId, eventType);
    }
}
