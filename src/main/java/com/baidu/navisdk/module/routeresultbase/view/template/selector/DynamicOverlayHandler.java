/*
 * Bridges clicks on the shared dynamic map overlay to a TalosCallback. The constructor takes the
 * overlay from BNMapController and adds clickListener right away; unregister() removes it and
 * register() adds it again. Clicks reach the callback only after setCallback and only when their
 * business id equals targetId.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.selector;

import com.baidu.baidunavis.maplayer.MapLayerTapListener;
import com.baidu.navisdk.comapi.mapcontrol.BNDynamicOverlay;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.module.routeresultbase.view.template.TalosCallback;
import com.baidu.navisdk.module.routeresultbase.view.template.bubble.BubbleManager;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.nplatform.comapi.MapItem;
import com.baidu.nplatform.comapi.basestruct.MapPoint;
import com.baidu.platform.comapi.map.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;

public class DynamicOverlayHandler {

    public final BNDynamicOverlay dynamicOverlay;
    public TalosCallback callback;
    /**
     * Business id whose overlay clicks are forwarded; it stays 0 until a caller assigns it.
     */
    public int targetId;

    static {
        new HashMap<>();
    }

    public final BubbleManager bubbleManager;

    public BNDynamicOverlay.OnClickListener clickListener = new BNDynamicOverlay.OnClickListener() {
        @Override
        public void onClicked(int bizId, int id, String action, @NonNull MapItem item) {
            // Clicks from other businesses on the same shared overlay are dropped, as are all
            // clicks before a callback is set.
            if (callback != null && bizId == targetId) {
                Map<String, Object> maps = new HashMap<>();
                // The callback gets the business id as the event source and the clicked item id
                // under mgDataId; action and item are not passed on.
                maps.put("mgDataId", id);
                callback.onEvent(bizId, "idss_click_mgdata_id", maps);
            }
        }
    };

    public DynamicOverlayHandler() {
        new ArrayList<>();
        bubbleManager = new BubbleManager();
        // the tap listener is built here but never registered
        new MapLayerTapListener() {

            @Override
            public boolean onTap(int i, int i2, MapPoint point) {
                OverlayItem overlayItemById = bubbleManager.getOverlayItem(i);
                if (LogUtil.ROUTE_RESULT.isEnabled()) {
                    LogUtil.ROUTE_RESULT.e("DynamicCard111", "onTap " + i);
                    LogUtil.ROUTE_RESULT.e("DynamicCard111", String.valueOf(overlayItemById));
                }
                // Only a found item with a snippet is reported; its snippet becomes bubbleId and
                // the event carries business id -1.
                if (overlayItemById != null && overlayItemById.getSnippet() != null && callback != null) {
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("bubbleId", overlayItemById.getSnippet());
                    callback.onEvent(-1, "idss_click_bubble_id", maps);
                }
                return false;
            }

            @Override
            public boolean onTap(int i) {
                return false;
            }

            @Override
            public boolean onTap(MapPoint point) {
                return false;
            }
        };
        BNMapController.getInstance();
        dynamicOverlay = BNMapController.getDynamicOverlay();
        // Adding the listener during construction means clicks flow as soon as the handler exists;
        // register() is for restoring it after unregister().
        BNMapController.getDynamicOverlay().addClickedListener(clickListener);
    }

    public void setCallback(TalosCallback callback) {
        this.callback = callback;
    }

    public void register() {
        if (dynamicOverlay != null) {
            dynamicOverlay.addClickedListener(clickListener);
        }
    }

    public void unregister() {
        if (dynamicOverlay != null) {
            dynamicOverlay.removeClickedListener(clickListener);
        }
    }
}
