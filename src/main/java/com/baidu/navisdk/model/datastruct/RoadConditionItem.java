package com.baidu.navisdk.model.datastruct;

import android.graphics.Color;

/**
 * One stretch of the road ahead and its traffic: roadConditionType 0 unknown, 1 smooth, 2 slow, 3 jammed, 4 heavily
 * jammed; endAddDist is where the stretch ends, counted from the route's start.
 */
public class RoadConditionItem {
    public int roadConditionType;
    public int endAddDist;

    public RoadConditionItem(int roadConditionType, int endAddDist) {
        this.roadConditionType = roadConditionType;
        this.endAddDist = endAddDist;
    }

    /** The colour a stretch of this traffic type is drawn in. */
    public static int getColor(int roadConditionType) {
        // Type 0 and any unlisted type share the default colour.
        switch (roadConditionType) {
            case 1:
                // parseColor reads #AARRGGBB; FF alpha is fully opaque. It throws on a malformed
                // string, and each call parses anew.
                return Color.parseColor("#FF2EBF5C");
            case 2:
                return Color.parseColor("#FFFFB300");
            case 3:
                return Color.parseColor("#FFE53935");
            case 4:
                return Color.parseColor("#FF8E1C1C");
            default:
                return Color.parseColor("#FFA9B4C2");
        }
    }

    @Override
    public String toString() {
        return "RoadConditionItem(type=" + roadConditionType + ", endAddDist=" + endAddDist + ')';
    }
}
