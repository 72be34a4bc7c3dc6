package com.baidu.navisdk.pronavi.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * The highway the car drives on, as the road-name bar shows it: its name, the lines shown in turn after it (every
 * given number of seconds) and the text spoken when the car enters it.
 */
public final class RGRoadNameHighwayData {
    private final String roadName;
    private final ArrayList<String> suffixTexts;
    private final long suffixIntervalSeconds;
    private final String playText;

    public RGRoadNameHighwayData(String roadName, ArrayList<String> suffixTexts, long suffixIntervalSeconds,
                                 String playText) {
        this.roadName = roadName;
        // Null becomes an empty list, so toSuffixData can always copy it.
        this.suffixTexts = suffixTexts == null ? new ArrayList<>() : suffixTexts;
        this.suffixIntervalSeconds = suffixIntervalSeconds;
        this.playText = playText;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getPlayText() {
        return playText;
    }

    /** Valid when it names a road. */
    public boolean isDataValid() {
        // Only the name counts, so data without suffix lines or play text is still valid.
        return !TextUtils.isEmpty(roadName);
    }

    /** The suffix lines for the road-name bar, in the given colour. */
    public RoadNameSuffixData toSuffixData(int colorRes) {
        // Seconds become milliseconds, e.g. 5 gives 5000; the lines are copied, so the suffix data
        // does not share this list.
        return new RoadNameSuffixData(new ArrayList<>(suffixTexts), suffixIntervalSeconds * 1000, colorRes);
    }

    @NonNull
    @Override
    public String toString() {
        return "RGRoadNameHighwayData(roadName=" + roadName + ", suffixTexts=" + suffixTexts + ", playText=" + playText + ')';
    }
}
