package com.baidu.navisdk.model.datastruct.destrec;

import com.baidu.entity.pb.RecPoi;
import com.baidu.navisdk.model.datastruct.BNMapGData;

import java.util.HashMap;
import java.util.Map;

/**
 * A recommended place near the destination: uid, recommendation type (1 = recommended), its element on the map, the
 * height of its label, its place in a group (0 alone, 1 first, 2 middle, 3 last) and its flags (1 = set on it,
 * 2 = set on another place of its group).
 */
public class DestRecPoiData {
    public String uid;
    public int recType;
    public int height;
    public int index;
    public int groupPosition;
    public BNMapGData mapGData;
    public final Map<String, Integer> flagMap = new HashMap<>();

    /** Null for a missing message or one without uid; of the flags asked for, those set on the place are kept. */
    public static DestRecPoiData fromRecPoi(RecPoi poi, int zoomLevel, int screenHeight, int index, String[] flags) {
        // An empty uid gives null; callers skip such places.
        if (poi == null || poi.getUid() == null || poi.getUid().isEmpty()) {
            return null;
        }
        DestRecPoiData data = new DestRecPoiData();
        data.uid = poi.getUid().toStringUtf8();
        data.recType = poi.getRecType();
        data.height = poi.getHeight();
        data.index = index;
        // The name is decoded from UTF-8 bytes.
        data.mapGData = new BNMapGData(poi.getId(), poi.getName().toStringUtf8());
        if (flags != null) {
            for (String flag : flags) {
                // Only flags both asked for and present are stored, always as 1. Other values come
                // from elsewhere.
                if (poi.getFlagsList().contains(flag)) {
                    data.flagMap.put(flag, 1);
                }
            }
        }
        return data;
    }

    public String getUid() {
        return uid;
    }

    public int getRecType() {
        return recType;
    }

    public int getHeight() {
        return height;
    }

    public BNMapGData getMapGData() {
        return mapGData;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getFlag(String flag) {
        Integer value = flagMap.get(flag);
        // A flag not stored reads as 0.
        return value == null ? 0 : value;
    }

    @Override
    public String toString() {
        return "DestRecPoiData(uid=" + uid + ", recType=" + recType + ", groupPosition=" + groupPosition + ", flags=" + flagMap + ')';
    }
}
