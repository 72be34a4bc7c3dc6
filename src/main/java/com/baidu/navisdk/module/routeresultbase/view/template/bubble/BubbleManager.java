/*
 * Wraps the shared MapLayerManager and one bubble overlay. getOverlayItem reads an item from the
 * overlay by index, and removeBubbles clears the overlay's tap listener and items and then
 * detaches it from the map layer. The overlay field is assigned from outside; until then
 * getOverlayItem returns null and removeBubbles only logs.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.bubble;

import com.baidu.baidunavis.maplayer.BMItemizedOverlay;
import com.baidu.baidunavis.maplayer.MapLayerManager;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.platform.comapi.map.ItemizedOverlay;
import com.baidu.platform.comapi.map.OverlayItem;

/**
 * 气泡管理类
 */
public class BubbleManager {
    public MapLayerManager mapLayer;
    public BMItemizedOverlay overlay;

    public BubbleManager() {
        mapLayer = MapLayerManager.getInstance();
    }

    public OverlayItem getOverlayItem(int i) {
        ItemizedOverlay itemizedOverlay = overlay;
        if (itemizedOverlay == null) {
            return null;
        }
        return itemizedOverlay.getItem(i);
    }

    public synchronized void removeBubbles() {
        if (LogUtil2.ROUTE_RESULT.isLoggable()) {
            LogUtil2.ROUTE_RESULT.print("DynamicCard111", "removeBubbles");
        }
        BMItemizedOverlay bMItemizedOverlay = overlay;
        if (bMItemizedOverlay != null) {
            // The listener, the items and the overlay are removed in that order; afterwards the
            // field still refers to the same overlay.
            bMItemizedOverlay.setOnTapListener(null);
            overlay.removeAll();
            mapLayer.removeOverlay(overlay);
        }
    }
}
