package com.baidu.navisdk.asr.model;

import org.json.JSONException;
import org.json.JSONObject;

/** A scene the voice assistant listens in (what the user is asked about), sent with the request as JSON. */
public final class AsrScene {
    private final String name;
    private String tips;

    public AsrScene(String name) {
        this.name = name;
    }

    /** What the assistant says to ask the user. */
    public AsrScene setTips(String tips) {
        this.tips = tips;
        return this;
    }

    /** The scene as the JSON the voice server takes: {"scene": name, "tips": tips}. */
    public String build() {
        JSONObject object = new JSONObject();
        try {
            // Android's JSONObject.put removes the key for a null value, so a null name leaves
            // "scene" out.
            object.put("scene", name);
            if (tips != null) {
                object.put("tips", tips);
            }
        } catch (JSONException e) {
            // JSONObject.put throws only for non-finite numbers, and these are strings. This
            // fallback still keeps build() returning JSON text.
            return "{}";
        }
        return object.toString();
    }
}
