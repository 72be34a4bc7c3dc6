package com.baidu.navisdk.ui.routeguide.model;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

/**
 * Highway guidance from the engine: the highway panel message ("exit_name", "road_name", "dist_text" and the
 * names by type "name" + type), the highway-entry message, the current road name and the state of the mini panel.
 */
public class HighwayGuideModel {
    private static final HighwayGuideModel INSTANCE = new HighwayGuideModel();

    /**
     * Starts at 0; reset does not touch it.
     */
    private final MutableLiveData<Integer> miniPanelState = new MutableLiveData<>(0);
    private Bundle guideData;
    private Bundle entryData;
    private String curRoadName;

    public static HighwayGuideModel getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<Integer> getMiniPanelState() {
        return miniPanelState;
    }

    public void updateHighwayGuideData(Bundle bundle) {
        // Keeps the bundle itself, so later changes to it show here.
        guideData = bundle;
    }

    public void updateHighwayEntryData(Bundle bundle) {
        entryData = bundle;
    }

    public void updateCurRoadName(String roadName) {
        curRoadName = roadName;
    }

    public boolean hasHighwayData() {
        // An empty bundle counts as no data.
        return guideData != null && !guideData.isEmpty();
    }

    public void clearHighwayData() {
        // Only the panel message is cleared; the entry message and the current road name stay.
        guideData = null;
    }

    public String getNameByType(int type) {
        // For example, type 2 reads key "name2"; a missing key gives null.
        return guideData == null ? null : guideData.getString("name" + type, null);
    }

    public String getDistanceText() {
        return guideData == null ? "" : guideData.getString("dist_text", "");
    }

    public String getExitName() {
        return guideData == null ? "" : guideData.getString("exit_name", "");
    }

    /** The highway's road name; the current road's name while the panel message has none. */
    public String getRoadName() {
        String name = guideData == null ? null : guideData.getString("road_name", null);
        // Only a missing "road_name" falls back to the current road. An empty one is returned as
        // it is.
        return name != null ? name : curRoadName == null ? "" : curRoadName;
    }

    public void reset() {
        // The mini panel state is left as it is.
        guideData = null;
        entryData = null;
        curRoadName = null;
    }

    @Override
    public String toString() {
        return "HighwayGuideModel(guideData=" + guideData + ", entryData=" + entryData + ", curRoadName=" + curRoadName + ')';
    }
}
