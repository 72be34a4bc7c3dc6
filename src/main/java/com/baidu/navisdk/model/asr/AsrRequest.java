package com.baidu.navisdk.model.asr;

import org.json.JSONObject;

/** A voice request to the voice server: what the client uploads with it and who hears how it went. */
public class AsrRequest {
    /**
     * Neither field is checked for null here.
     */
    public final JSONObject serverUpload;
    public final Listener listener;

    public AsrRequest(JSONObject serverUpload, Listener listener) {
        this.serverUpload = serverUpload;
        this.listener = listener;
    }

    /** Told when the request failed. */
    public interface Listener {
        /**
         * Only failure is reported; there is no success callback here.
         */
        void onFailed();
    }
}
