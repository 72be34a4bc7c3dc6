package com.baidu.navisdk.asr;

/** A text query sent to the voice assistant as if spoken (query), with the dialogue context as JSON. */
public class AsrQueryTask {
    /**
     * All fields are final, so a query task cannot change once made.
     */
    public final String query;
    public final String contextJson;
    public final Callback callback;

    public AsrQueryTask(String query, String contextJson, Callback callback) {
        this.query = query;
        this.contextJson = contextJson;
        this.callback = callback;
    }

    /** Told of the assistant's answer; by default nothing is done with it. */
    public interface Callback {
        /**
         * A default method, so implementers override it only to act on the answer.
         */
        default void onResponse(AsrResponse response) {
        }
    }
}
