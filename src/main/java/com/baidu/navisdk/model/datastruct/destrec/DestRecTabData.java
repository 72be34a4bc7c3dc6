/*
 * Builds one tab of destination recommendations from its protobuf message, keeping the places in
 * message order. Each place that parses is added to poiList, and its map element to mapGDataList
 * in the same step, so the two lists stay the same length and line up by position.
 */
package com.baidu.navisdk.model.datastruct.destrec;

import com.baidu.entity.pb.TabPoiInfo;
import com.baidu.navisdk.model.datastruct.BNMapGData;

import java.util.ArrayList;
import java.util.List;

/** One tab of recommended places: its title, its places and their map elements, and whether it is selected. */
public class DestRecTabData {
    public String title;
    public int tabIndex;
    public boolean selected;
    public final List<DestRecPoiData> poiList = new ArrayList<>();
    public final List<BNMapGData> mapGDataList = new ArrayList<>();

    public static DestRecTabData fromProto(TabPoiInfo tab, int tabIndex, String[] flags) {
        if (tab == null) {
            return null;
        }
        DestRecTabData data = new DestRecTabData();
        data.title = tab.getTitle().toStringUtf8();
        data.tabIndex = tabIndex;
        for (int i = 0; i < tab.getRecPoisCount(); i++) {
            // Passes 0 for zoom level and screen height. The place's index is its position in the
            // message, so skipped places leave gaps; for example, the indexes are 0 and 2 when the
            // second place has no uid.
            DestRecPoiData poi = DestRecPoiData.fromRecPoi(tab.getRecPois(i), 0, 0, i, flags);
            if (poi != null) {
                data.poiList.add(poi);
                data.mapGDataList.add(poi.getMapGData());
            }
        }
        return data;
    }

    public List<DestRecPoiData> getPoiList() {
        return poiList;
    }

    public List<BNMapGData> getMapGDataList() {
        return mapGDataList;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "DestRecTabData(title=" + title + ", selected=" + selected + ", poiList=" + poiList + ')';
    }
}
