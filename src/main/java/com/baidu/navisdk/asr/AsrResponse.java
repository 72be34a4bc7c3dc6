package com.baidu.navisdk.asr;

/** How a voice task ended: whether it was cancelled. */
public class AsrResponse {
    /**
     * AsrManager.cancel sets this to true when it ends a running task.
     */
    public final boolean cancelled;

    public AsrResponse(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
