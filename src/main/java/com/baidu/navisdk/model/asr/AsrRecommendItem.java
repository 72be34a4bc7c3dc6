/*
 * Parses one voice-server recommendation from its JSON text into the shared recommend model; text
 * that is not a JSON object makes the JSONObject constructor throw JSONException.
 */
package com.baidu.navisdk.model.asr;

import org.json.JSONException;
import org.json.JSONObject;

/** A recommendation as the voice server sends it: {"text", "content", "shell"}. */
public class AsrRecommendItem extends BNAsrRecommendModel {

    public static AsrRecommendItem parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        AsrRecommendItem item = new AsrRecommendItem();
        item.text = object.optString("text");
        // Without a "content" key, choosing the item sends its shown text.
        item.content = object.optString("content", item.text);
        item.shell = object.optString("shell");
        return item;
    }
}
