package com.baidu.navisdk.asr;

/** How a voice task ended: whether it was cancelled, and what was recognised after it (if anything). */
public class AsrResponse {
    public final boolean cancelled;
    public final String text;

    public AsrResponse(boolean cancelled, String text) {
        this.cancelled = cancelled;
        this.text = text;
    }
}
