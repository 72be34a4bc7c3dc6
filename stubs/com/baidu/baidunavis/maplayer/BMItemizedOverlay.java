// Stand-in for the map app's itemized overlay (BMItemizedOverlay): keeps its items and its tap listener.
package com.baidu.baidunavis.maplayer;

import com.baidu.platform.comapi.map.ItemizedOverlay;

public class BMItemizedOverlay extends ItemizedOverlay {
    public MapLayerTapListener tapListener;

    public void setOnTapListener(MapLayerTapListener listener) {
        tapListener = listener;
    }

    public void removeAll() {
        items.clear();
    }
}
