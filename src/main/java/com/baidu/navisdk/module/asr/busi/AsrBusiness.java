package com.baidu.navisdk.module.asr.busi;

/**
 * The voice assistant's business state during guidance: a reply it owes the user (said once the action the user asked
 * for, a route switch say, is done).
 */
public final class AsrBusiness {
    private static final AsrBusiness INSTANCE = new AsrBusiness();
    private volatile boolean pendingReply;
    /**
     * Starts as an empty string, not null, and no method of this class changes it.
     */
    private volatile String replyText = "";

    public static AsrBusiness getInstance() {
        return INSTANCE;
    }

    public boolean hasPendingReply() {
        return pendingReply;
    }

    public void setHasPendingReply(boolean pending) {
        pendingReply = pending;
    }

    public String getReplyText() {
        return replyText;
    }
}
