/*
 * Parses a JSON response into a list of recommendation items: each element of the "items" array is
 * read as a string and passed to AsrRecommendItem.parse, in array order. Any exception during
 * parsing throws away the partial result and returns null instead of a bean.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean;

import com.baidu.navisdk.model.asr.AsrRecommendItem;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import org.jetbrains.annotations.Nullable;

public class AsrRecommendResultBean {
    /**
     * Starts empty; parse appends one entry per array element, in order.
     */
    public List<AsrRecommendItem> results = new ArrayList<>();

    @Nullable
    public static AsrRecommendResultBean parse(String str) {
        try {
            AsrRecommendResultBean recommendResultModel = new AsrRecommendResultBean();
            JSONObject jSONObject = new JSONObject(str);
            jSONObject.optInt("status");
            jSONObject.optString("msg");
            jSONObject.optString("ext");
            JSONArray optJSONArray = jSONObject.optJSONArray("items");
            // A missing or non-array "items" value leaves results empty rather than failing the
            // parse.
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    recommendResultModel.results.add(AsrRecommendItem.parse(optJSONArray.getString(i)));
                }
            }
            jSONObject.optString("reclogid");
            return recommendResultModel;
        } catch (Exception e) {
            // The raw input is logged only when the ASR log channel is enabled.
            if (LogUtil2.ASR.isEnabled()) {
                LogUtil2.ASR.log("BNASrRecommendResultModel parse err:" + str);
            }
            return null;
        }
    }
}
