package com.baidu.navisdk.model.asr;

/** A phrase the voice assistant suggests: the text shown, the content sent when chosen and its shell command. */
public class BNAsrRecommendModel {
    /**
     * Items from AsrRecommendItem.parse hold "" rather than null for a missing key.
     */
    public String text;
    public String content;
    public String shell;

    @Override
    public String toString() {
        return "BNAsrRecommendModel(text=" + text + ", content=" + content + ", shell=" + shell + ')';
    }
}
