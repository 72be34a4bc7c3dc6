// Stand-in for the map renderer's dynamic overlay (BNDynamicOverlay): layers of map elements by business id. It keeps
// what its callers set (each layer's elements, shown, focused and zoomed state, the click listeners) and draws nothing.
package com.baidu.navisdk.comapi.mapcontrol;

import com.baidu.navisdk.model.datastruct.BNMapGData;
import com.baidu.nplatform.comapi.MapItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BNDynamicOverlay {
    /** Told of a click on an element of a layer: its business id, element id and action. */
    public interface OnClickListener {
        void onClicked(int businessId, int id, String action, MapItem item);
    }

    public final CopyOnWriteArrayList<OnClickListener> clickListeners = new CopyOnWriteArrayList<>();
    public final Map<Integer, List<BNMapGData>> dataSets = new ConcurrentHashMap<>();
    public final Set<Integer> shown = ConcurrentHashMap.newKeySet();
    public final Set<Integer> zoomed = ConcurrentHashMap.newKeySet();
    public final Map<Integer, int[]> focused = new ConcurrentHashMap<>();

    /** A listener added twice is kept once. */
    public void addClickedListener(OnClickListener listener) {
        clickListeners.addIfAbsent(listener);
    }

    public void removeClickedListener(OnClickListener listener) {
        clickListeners.remove(listener);
    }

    public void setDataSet(int businessId, List<BNMapGData> data) {
        dataSets.put(businessId, data == null ? new ArrayList<>() : new ArrayList<>(data));
    }

    public void clear(int businessId) {
        dataSets.remove(businessId);
    }

    public void showAll(int businessId) {
        shown.add(businessId);
    }

    public void hideAll(int businessId) {
        shown.remove(businessId);
    }

    public void focusIds(int businessId, int... ids) {
        focused.put(businessId, ids.clone());
    }

    public void cancelFocusAll(int businessId) {
        focused.remove(businessId);
    }

    public void zoomAll(int businessId, int type, int level) {
        zoomed.add(businessId);
    }

    public void zoom(int businessId, int type, long[] ids, int[] coordinateTypes, int margin, int level) {
        zoomed.add(businessId);
    }

    public void cancelZoom(int businessId) {
        zoomed.remove(businessId);
    }
}
