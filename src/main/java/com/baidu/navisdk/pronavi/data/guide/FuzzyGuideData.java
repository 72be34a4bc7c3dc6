/*
 * Holds the text and icon for the fuzzy broadcast panel: a VDR road name, a GPS road name, the
 * distance string shown on the panel, and a turn icon id. Callers fill the strings through the
 * setters and read them back through the getters. reset clears only the strings between sessions.
 */
package com.baidu.navisdk.pronavi.data.guide;

import com.baidu.navisdk.embed.R;

import org.jetbrains.annotations.NotNull;

/**
 * 兜底播报面板态数据
 */
public final class FuzzyGuideData {

    /**
     * vdr兜底播报数据
     */
    @NotNull
    public String vdrFuzzyNextRoadName;

    /**
     * gps兜底播报数据
     */
    @NotNull
    public String fuzzyNextRoadName;

    /**
     * 兜底播报时到下一道路的距离（面板所写的数字）
     */
    @NotNull
    public String distance = "";

    /**
     * Fuzzy态时的转向图标id
     */
    public int turnIconId;

    /**
     * Both road names start empty rather than null, keeping the non-null contract before any
     * setter runs.
     */
    public FuzzyGuideData() {
        this.vdrFuzzyNextRoadName = "";
        this.fuzzyNextRoadName = "";
        // The icon defaults to the set-off drawable, and no method in this class changes it
        // afterwards.
        this.turnIconId = R.drawable.bnav_drawable_set_off;
    }

    public final int getTurnIconId() {
        return turnIconId;
    }

    @NotNull
    public final String getFuzzyNextRoadName() {
        return fuzzyNextRoadName;
    }

    public final void setFuzzyNextRoadName(@NotNull String fuzzyNextRoadName) {
        this.fuzzyNextRoadName = fuzzyNextRoadName;
    }

    @NotNull
    public final String getVdrFuzzyNextRoadName() {
        return this.vdrFuzzyNextRoadName;
    }

    public final void setVdrFuzzyNextRoadName(@NotNull String vdrFuzzyNextRoadName) {
        this.vdrFuzzyNextRoadName = vdrFuzzyNextRoadName;
    }

    @NotNull
    public final String getDistance() {
        return distance;
    }

    public final void setDistance(@NotNull String distance) {
        this.distance = distance;
    }

    /**
     * Clears the two road names and the distance; turnIconId is left as it is.
     */
    public final void reset() {
        // Strings go back to empty, not null, so getters stay non-null after a reset.
        vdrFuzzyNextRoadName = "";
        fuzzyNextRoadName = "";
        distance = "";
    }

    @Override
    @NotNull
    public String toString() {
        // Only the two names and the icon id are printed.
        return "RGFuzzyData(vdrFuzzyNextRoadName='" + vdrFuzzyNextRoadName + "', fuzzyNextRoadName='" + fuzzyNextRoadName + "', turnIconId=" + turnIconId + ')';
    }

}
