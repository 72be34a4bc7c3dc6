package com.baidu.navisdk.asr.tts;

/** A spoken task's request for the query to send when its speech ends: the text that was spoken. */
public class QueryRequest {
    /**
     * Set once at construction; the listener builds its query from this text.
     */
    public final String spokenText;

    public QueryRequest(String spokenText) {
        this.spokenText = spokenText;
    }
}
