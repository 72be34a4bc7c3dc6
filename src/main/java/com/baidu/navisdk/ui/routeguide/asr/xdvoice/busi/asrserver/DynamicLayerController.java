/*
 * Keeps a lazily created singleton that draws a list of POI items on the map's dynamic overlay
 * under business id 981 and reports taps on them. enterDynamicLayer hides the enlarged view and
 * leaves browse state when needed. It then asks the route guide state machine to enter the dynamic
 * layer state, passing ids and coordinate types in a bundle. showDynamicLayer draws the list set
 * by setPoiList and zooms to it using that bundle. Taps arrive through the listener added by
 * addClickListener, focus the matching item and pass its name to the callback. release clears the
 * overlay and removes the listener.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver;

import android.os.Bundle;

import com.baidu.navisdk.comapi.mapcontrol.BNDynamicOverlay;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.model.datastruct.BNMapGData;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideStatus;
import com.baidu.nplatform.comapi.MapItem;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * 连续展示点选：动态图层管理器。
 */
public class DynamicLayerController {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static DynamicLayerController instance = null;
    private final BNDynamicOverlay overlay = BNMapController.getDynamicOverlay();
    private OnPoiSelectListener callback;
    private List<BNMapGData> poiList;
    /**
     * Kept in a field so release removes the same listener object that addClickListener added.
     */
    private final BNDynamicOverlay.OnClickListener clickListener = new BNDynamicOverlay.OnClickListener() {
        @Override
        public void onClicked(int i, int i1, String s, @NonNull MapItem mapItem) {
            handleClick(i, i1, s, mapItem);
        }
    };

    public static DynamicLayerController getInstance() {
        if (instance == null) {
            synchronized (DynamicLayerController.class) {
                if (instance == null) {
                    instance = new DynamicLayerController();
                }
            }
        }
        return instance;
    }

    /**
     * Resets data, focus, zoom and visibility for id 981 only, leaving other overlay business ids
     * untouched.
     */
    private void clearOverlay() {
        overlay.clear(981);
        overlay.cancelFocusAll(981);
        overlay.cancelZoom(981);
        overlay.hideAll(981);
    }

    public void release() {
        clearOverlay();
        overlay.removeClickedListener(clickListener);
    }

    public void addClickListener() {
        overlay.addClickedListener(clickListener);
    }

    public void enterDynamicLayer(long[] ids, int[] coordTypes) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type_show_views", 7);
        // 放大图显示时先将其隐藏
        if (RouteGuideStatus.getInstance().isEnlargeViewShowing()) {
            RouteGuideController.getInstance().hideEnlargeView();
            RouteGuideFSM.getInstance().run("收到放大图隐藏消息");
        }
        if (RouteGuideFSM.getInstance().isTopState("BrowseMap")) {
            RouteGuideFSM.getInstance().run("退出游览态");
        }

        // These keys are the ones showDynamicLayer reads back from its bundle.
        bundle.putLongArray("JAsrDynamicLayer_ids", ids);
        bundle.putIntArray("JAsrDynamicLayer_extras", coordTypes);
        RouteGuideFSM.getInstance().run("进入动态图层状态", bundle);
    }

    public void showDynamicLayer(Bundle bundle) {
        // Clearing comes before the empty check, so a null or empty list leaves the overlay empty.
        overlay.clear(981);
        if (poiList == null || poiList.isEmpty()) {
            return;
        }
        overlay.setDataSet(981, poiList);
        overlay.showAll(981);

        int[] coordinateTypes = bundle.getIntArray("JAsrDynamicLayer_extras");
        long[] nodeIds = bundle.getLongArray("JAsrDynamicLayer_ids");
        // zoomAll is used only when both arrays are absent. If just one is null, zoom still
        // receives it.
        if (coordinateTypes == null && nodeIds == null) {
            overlay.zoomAll(981, 3, 14);
        } else {
            overlay.zoom(981, 3, nodeIds,
                    coordinateTypes, 3, 14);
        }
        BNMapController.getInstance().resetRouteDetailIndex();
    }

    public void focusNode(BNMapGData clickedNode) {
        // Focus is cancelled first, so a null node simply leaves nothing focused and skips the
        // callback.
        overlay.cancelFocusAll(981);
        if (clickedNode == null) {
            return;
        }
        overlay.focusIds(981, clickedNode.id);
        if (null != callback) {
            callback.onPoiSelected(clickedNode.name);
        }
    }

    private void handleClick(int bizId, int nodeId, String title, @NonNull MapItem mapItem) {
        // Taps on other business ids are ignored.
        if (bizId != 981) {
            return;
        }
        BNMapGData clicked = null;
        // The first item with a matching id wins. With no match, null is passed on, which only
        // clears focus.
        for (BNMapGData node : poiList) {
            if (node.id == nodeId) {
                clicked = node;
                break;
            }
        }
        focusNode(clicked);
    }

    public void setCallback(OnPoiSelectListener callback) {
        this.callback = callback;
    }

    public void setPoiList(List<BNMapGData> nmg) {
        poiList = nmg;
    }

    public interface OnPoiSelectListener {

        void onPoiSelected(String name);
    }
}
