package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver.model;

import com.baidu.navisdk.model.datastruct.BNMapGData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The places a voice answer offers: status 0 when they could be read, and the one preselected. */
public class PoiListModel {
    public int status = -1;
    public int selectedIndex;
    public final List<PoiItem> poiList = new ArrayList<>();

    /**
     * Reads {"status":0,"selected":0,"pois":[{"uid","name","tag","sub_title","description"}, ...]}; each place's
     * map element is numbered by its position. A text that is no such object gives status -1 and no places.
     */
    public static PoiListModel parse(String json) {
        PoiListModel model = new PoiListModel();
        try {
            JSONObject root = new JSONObject(json);
            JSONArray pois = root.optJSONArray("pois");
            // A missing or non-array "pois" gives no places, but status and selected are still
            // read.
            for (int i = 0; pois != null && i < pois.length(); i++) {
                // An entry that is not an object throws JSONException, and then every place read
                // so far is dropped.
                JSONObject p = pois.getJSONObject(i);
                String name = p.optString("name");
                // optString gives empty strings for missing keys, so no field of a parsed place is
                // null.
                model.poiList.add(new PoiItem(p.optString("uid"), name, p.optString("tag"), p.optString("sub_title"),
                        p.optString("description"), new BNMapGData(i, name)));
            }
            // Clamped into the list: selected 5 with 3 places gives 2, -1 gives 0, and with no
            // places it gives 0.
            model.selectedIndex = Math.max(0, Math.min(root.optInt("selected"), model.poiList.size() - 1));
            // A missing status reads as -1, the same as an unreadable text.
            model.status = root.optInt("status", -1);
        } catch (JSONException e) {
            model.poiList.clear();
            model.status = -1;
        }
        return model;
    }

    @Override
    public String toString() {
        return "PoiListModel(status=" + status + ", selectedIndex=" + selectedIndex + ", poiList=" + poiList + ")";
    }
}
