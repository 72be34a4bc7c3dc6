package com.baidu.navisdk.asr.model;

import org.json.JSONException;
import org.json.JSONObject;

/** The context of a voice dialogue sent back to the voice server: its data, the context speech and the navigation reply. */
public class QueryModel {
    private Object data;
    private String contextSpeech;
    private String naviResponse;

    /**
     * The value goes in as given, so a JSONObject or JSONArray nests inside "data".
     */
    public void setData(Object data) {
        this.data = data;
    }

    public void setContextSpeech(String contextSpeech) {
        this.contextSpeech = contextSpeech;
    }

    public void setNaviResponse(String naviResponse) {
        this.naviResponse = naviResponse;
    }

    /** {"data": ..., "context_speech": "...", "navi_response": "..."} (absent values left out). */
    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("data", data);
            json.putOpt("context_speech", contextSpeech);
            json.putOpt("navi_response", naviResponse);
        } catch (JSONException e) {
            // putOpt only fails on NaN numbers, which none of these is
        }
        // Always JSON text: with nothing set it is {}.
        return json.toString();
    }
}
