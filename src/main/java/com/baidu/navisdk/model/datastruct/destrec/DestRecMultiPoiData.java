/*
 * Builds one recommendation group from a multi-POI message by converting each entry with
 * DestRecPoiData.fromRecPoi, tagging it with its place in the group, and collecting its map data
 * and height. Flags named by the caller are merged across the group: a flag that any entry reports
 * as 1 is recorded on the group, and every other entry gets that flag set to 2. The result is null
 * for a null message, a message with no entries, or one whose entries all fail to convert.
 */
package com.baidu.navisdk.model.datastruct.destrec;

import com.baidu.entity.pb.RecMultiPoiInfo;
import com.baidu.navisdk.model.datastruct.BNMapGData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class DestRecMultiPoiData {

    /**
     * Sum of the entry heights plus one unit for each gap between entries.
     */
    public int height;
    public final List<DestRecPoiData> poiDataList = new ArrayList<>();
    public final List<BNMapGData> mapGDataList = new ArrayList<>();
    /**
     * Holds only flag names that at least one kept entry reported as 1; each stored value is 1.
     */
    public final Map<String, Integer> flags = new HashMap<>();

    public static DestRecMultiPoiData fromRecMultiPoi(RecMultiPoiInfo poi, int zoomLevel, int screenHeight, @Nullable String[] flags) {
        if (poi == null) {
            return null;
        }
        DestRecMultiPoiData ret = new DestRecMultiPoiData();
        int poisCount = poi.getRecPoisCount();
        if (poisCount <= 0) {
            return null;
        }
        for (int i = 0; i < poisCount; i++) {
            DestRecPoiData destRecPoiData = DestRecPoiData.fromRecPoi(poi.getRecPois(i), zoomLevel, screenHeight, i, flags);
            if (destRecPoiData != null) {
                // Position codes are 0 for a lone entry, 1 for first, 2 for middle and 3 for last,
                // based on the source index, so a skipped entry does not shift its neighbours'
                // codes.
                if (poisCount == 1) {
                    destRecPoiData.setGroupPosition(0);
                } else if (i == 0) {
                    //该组数据的第一个
                    destRecPoiData.setGroupPosition(1);
                } else if (i == poisCount - 1) {
                    //该组数据的最后一个
                    destRecPoiData.setGroupPosition(3);
                } else {
                    //该组数据的中间过程
                    destRecPoiData.setGroupPosition(2);
                }
                if (flags != null) {
                    for (String flag : flags) {
                        if (destRecPoiData.getFlag(flag) == 1) {
                            ret.flags.put(flag, 1);
                        }
                    }
                }
                ret.poiDataList.add(destRecPoiData);
                if (destRecPoiData.getMapGData() != null) {
                    ret.mapGDataList.add(destRecPoiData.getMapGData());
                }
                ret.height += destRecPoiData.getHeight();
            }
        }
        // An empty group is never returned, so callers get either null or at least one entry.
        if (ret.poiDataList.isEmpty()) {
            return null;
        }
        // Three entries of heights 40, 50 and 60 give 150 + 2 = 152.
        ret.height += (ret.poiDataList.size() - 1) * 1;
        //组内有点的标记为1时，其余点的该标记置为2
        for (Map.Entry<String, Integer> item : ret.flags.entrySet()) {
            int flag = item.getValue() == null ? 0 : item.getValue();
            String flagKey = item.getKey();
            if (flag == 1) {
                for (DestRecPoiData data : ret.poiDataList) {
                    if (data.getFlag(flagKey) != 1) {
                        data.flagMap.put(flagKey, 2);
                    }
                }
            }
        }
        return ret;
    }

    public List<BNMapGData> getMapGDataList() {
        return mapGDataList;
    }

    public List<DestRecPoiData> getPoiDataList() {
        return poiDataList;
    }

    @Override
    public String toString() {
        return "DestRecMultiPoiData{" +
                "poiDataList=" + poiDataList +
                ", mapGDataList=" + mapGDataList +
                ", height=" + height +
                '}';
    }

    /**
     * True only if some entry in the group reported this flag as 1 when the group was built.
     */
    public boolean hasFlag(String flag) {
        Integer value = flags.get(flag);
        return value != null && value == 1;
    }
}
