package com.baidu.navisdk.ugc.report.ui.innavi.verifyevent;

/** A verification request as it reaches the report panel, with the seconds it stays open. */
public class VerifyEvent extends VerifyEventData {
    public final int countDownSeconds;

    public VerifyEvent(String eventId, int eventType, int countDownSeconds) {
        super(eventId, eventType);
        this.countDownSeconds = countDownSeconds;
    }
}
