// Stand-in for the map renderer's itemized overlay (markers drawn over a MapView); keeps the items added to it.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay {
    public final Drawable defaultMarker;
    public final MapView mapView;
    public final List<Overlay> items = new ArrayList<>();

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
        this.defaultMarker = defaultMarker;
        this.mapView = mapView;
    }

    public void addItem(OverlayOptions options) {
        items.add(options.create());
    }

    public void removeAll() {
        items.clear();
    }
}
