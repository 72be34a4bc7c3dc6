package com.baidu.navisdk.module.talos;

import com.baidu.navisdk.comapi.mapcontrol.BNDynamicOverlay;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.module.routeresultbase.view.template.TalosCallback;
import com.baidu.navisdk.module.routeresultbase.view.template.bubble.BubbleManager;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;
import com.baidu.nplatform.comapi.MapItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(
        mv = {1, 6, 0},
        k = 1,
        d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010$\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0012\u0018\0 02\u00020\u0001:\u00010B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0014\u001a\u00020\u0015J0\u0010\u0016\u001a\u00020\u00152\b\u0010\u0017\u001a\u0004\u0018\u00010\u00182\u0014\u0010\u0019\u001a\u0010\u0012\u0004\u0012\u00020\u0018\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cJ\u0018\u0010\u001d\u001a\u00020\u00152\u0006\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u0019\u001a\u00020\u001fH\u0002J\u0018\u0010 \u001a\u00020\u00152\u0006\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u0019\u001a\u00020\u001fH\u0002J\"\u0010!\u001a\u00020\u00152\u0006\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u0019\u001a\u00020\u001f2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0002J(\u0010\"\u001a\u00020\u00152\u0014\u0010\u0019\u001a\u0010\u0012\u0004\u0012\u00020\u0018\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0002J\u0018\u0010#\u001a\u00020\u00152\u0006\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u0019\u001a\u00020\u001fH\u0002J\u0006\u0010$\u001a\u00020\u0015J\u0018\u0010%\u001a\u00020\u00152\u0006\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u0019\u001a\u00020\u001fH\u0002J\u0018\u0010&\u001a\u00020\u00152\u0006\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u0019\u001a\u00020\u001fH\u0002J\u0018\u0010'\u001a\u00020\u00152\u0006\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u0019\u001a\u00020\u001fH\u0002J\u0006\u0010(\u001a\u00020\u0015J\u0018\u0010)\u001a\u00020\u00152\u0006\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u0019\u001a\u00020\u001fH\u0002J\u0018\u0010*\u001a\u00020\u00152\u0006\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u0019\u001a\u00020\u001fH\u0002J\u0018\u0010+\u001a\u00020\u00152\u0006\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u0019\u001a\u00020\u001fH\u0002J\u0010\u0010,\u001a\u00020\u00052\u0006\u0010-\u001a\u00020\u0005H\u0002J\u0006\u0010.\u001a\u00020\u0015J\u0010\u0010/\u001a\u00020\u00152\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\f\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00061",
        d2 = {"Lcom/baidu/navisdk/module/talos/MapMGCommandTalos;",
                "", "()V", "curShowBusinessIdList", "Ljava/util/ArrayList;", "", "Lkotlin/collections/ArrayList;",
                "curZoomBzId", "dynamicListener", "Lcom/baidu/navisdk/comapi/mapcontrol/BNDynamicOverlay$OnClickListener;",
                "mBubbleCenter", "Lcom/baidu/navisdk/module/routeresultbase/view/template/bubble/BNBubbleCenter;",
                "mDynamicOverlay", "Lcom/baidu/navisdk/comapi/mapcontrol/BNDynamicOverlay;", "mMapController",
                "Lcom/baidu/navisdk/comapi/mapcontrol/BNMapController;", "mZoomed", "", "talosCallback",
                "Lcom/baidu/navisdk/module/routeresultbase/view/template/TalosCallback;", "onDestroy", "", "onEvent", "event",
                "", "data", "", "promise", "Lcom/baidu/talos/core/callback/Promise;", "onFocus", "businessId",
                "Lcom/baidu/talos/core/data/ParamMapImpl;", "onInit", "onMapAction", "onMapMGCommand", "onMove", "onPause",
                "onReFresh", "onReduce", "onRelease", "onResume", "onSetMapGData", "onShowMap", "onZoom",
                "praseToAndroidExtraType", "type", "removeAllMapData", "setTalosCallback", "Companion", "baidunavsdk_release"},
        xi = 48
)
public final class MapMGCommandTalos {
    @NotNull
    public final ArrayList<Integer> curShowBusinessIdList = new ArrayList<>();
    public int curZoomBzId;
    @NotNull
    public final BNDynamicOverlay.OnClickListener dynamicListener = (businessId, id, sid, item) -> onMapMGCommand(businessId, id, sid, item);
    @Nullable
    public TalosCallback talosCallback;
    @Nullable
    public BubbleManager bubbleManager = new BubbleManager();
    @Nullable
    public BNDynamicOverlay dynamicOverlay;
    public boolean zoomed;

    static {
        new Companion(null);
    }

    public final void setTalosCallback(@Nullable TalosCallback callback) {
        this.talosCallback = callback;
    }

    public final void onDestroy() {
        this.removeAllMapData();
    }

    public final void onResume() {
        BNDynamicOverlay overlay = this.dynamicOverlay;
        if (overlay != null) {
            overlay.addClickedListener(this.dynamicListener);
        }

    }

    public final void onPause() {
        BNDynamicOverlay overlay = this.dynamicOverlay;
        if (overlay != null) {
            overlay.removeClickedListener(this.dynamicListener);
        }

    }

    private void onMapMGCommand(int businessId, int id, String sid, MapItem item) {
        if (this.talosCallback != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("id", id);
            param.put("sid", sid);
            param.put("businessId", businessId);
            TalosCallback callback = this.talosCallback;
            callback.onEvent(businessId, "map_mg_event", param);
        }
    }

    public final void removeAllMapData() {
        BNWorkerCenter.submit(new BNWorkerRunnable("DynamicCard111:ramd") {
            @Override
            public void run() {
                if (LogUtil.ROUTE_RESULT.isEnabled()) {
                    LogUtil.ROUTE_RESULT.e("BNWorkerCenter", "removeAllMapData --> curShowBusinessIdList = " + curShowBusinessIdList);
                }

                try {
                    List<Integer> ids;
                    // snapshot and clear the shown ids under the list's lock
                    synchronized (curShowBusinessIdList) {
                        ids = new ArrayList<>(curShowBusinessIdList);
                        curShowBusinessIdList.clear();
                    }

                    for (Integer id : ids) {
                        if (id != null) {
                            dynamicOverlay.clear(id);
                            dynamicOverlay.cancelFocusAll(id);
                            dynamicOverlay.hideAll(id);
                        }
                    }

                    if (zoomed && curZoomBzId != 0) {
                        dynamicOverlay.cancelZoom(curZoomBzId);
                        zoomed = false;
                        curZoomBzId = 0;
                    }

                    bubbleManager.removeBubbles();
                } catch (Exception e) {
                    return;
                }
            }
        }, 20001);
    }

    public MapMGCommandTalos() {
        BNMapController.getInstance();
        this.dynamicOverlay = BNMapController.getDynamicOverlay();
        BNMapController.getDynamicOverlay().addClickedListener(this.dynamicListener);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
