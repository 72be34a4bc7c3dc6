package com.baidu.navisdk.model.asr;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The voice server's answer as far as the guidance uses it: the phrases it recommends next. */
public class BNAsrResult {
    public List<BNAsrRecommendModel> recommends = new ArrayList<>();

    /** Null for a missing or malformed answer; entries that fail to parse are skipped. */
    public static BNAsrResult parse(String json) {
        // Null or empty input gives null, not an empty result.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            BNAsrResult result = new BNAsrResult();
            // A missing "recommends" leaves the list empty; only malformed top-level JSON gives
            // null.
            JSONArray array = new JSONObject(json).optJSONArray("recommends");
            for (int i = 0; array != null && i < array.length(); i++) {
                try {
                    // Each entry is read as text and parsed again. The inner catch drops only that
                    // entry, so one bad item keeps the others.
                    result.recommends.add(AsrRecommendItem.parse(array.getString(i)));
                } catch (Exception ignored) {
                }
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
