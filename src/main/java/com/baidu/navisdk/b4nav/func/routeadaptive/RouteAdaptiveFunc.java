/*
 * Keeps the map's UI view bounds in step with the avoid rectangles held in the repository, but
 * acts only once navigation has really started. onCreate observes routeDataLiveData, and on each
 * emission pushes the repository's stored rects through updateBounds. updateBounds skips an
 * unchanged list, turns each Rect into a ViewBoundManager bundle and hands them to
 * BNMapController. onPostReallyStart first flushes rects parked in routeRectCache, then sets the
 * started flag. onEarlyStop restores the view bound and clears the flag.
 */
package com.baidu.navisdk.b4nav.func.routeadaptive;

import android.graphics.Rect;
import android.os.Bundle;

import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.module.init.ModuleInit;
import com.baidu.navisdk.module.viewbound.ViewBoundManager;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LiveData;
import org.jetbrains.annotations.Nullable;

public abstract class RouteAdaptiveFunc<R extends RouteAdaptiveRepository> extends CoreFunc<R> {

    /**
     * Holds the last applied list for the change check; List.equals compares Rects element by
     * element, so the same coordinates in the same order count as unchanged.
     */
    public List<Rect> viewBounds = new ArrayList<>();

    /**
     * Observed in onCreate, so it must be assigned before onCreate runs.
     */
    public LiveData<com.baidu.navisdk.framework.data.BNData> routeDataLiveData;

    /**
     * Cleared on release; when it is null, flushPendingRects does nothing.
     */
    @Nullable
    public RouteRectCache routeRectCache;

    /**
     * 中途停止的时候恢复下viewBound和car位置
     *
     * @param isFromSwitchToOtherPage 是否是从功能切换到其他功能
     */
    @Override
    public void onEarlyStop(boolean isFromSwitchToOtherPage) {
        super.onEarlyStop(isFromSwitchToOtherPage);
        // ViewBoundManager is touched only when ModuleInit reports it is initialised, but the
        // started flag below is reset either way.
        if (ModuleInit.isInited()) {
            showViewBound();
            resetViewBound();
        }
        // reset
        repository.setReallyStart(false);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // 清空数据时不做动画，否则动画时长300毫秒
        routeDataLiveData.observe(this, data -> {
            // The emitted value only picks the animation time; the rects themselves are read from
            // the repository. An empty List gives 0 ms, while null data, a non-List value or a
            // non-empty list gives 300 ms.
            boolean isClearData = data != null && data.value instanceof List && ((List<?>) data.value).size() == 0;
            int animTime = isClearData ? 0 : 300;
            updateBounds(getRepository().isReallyStart(), getRepository().getAvoidRects(), animTime);
        });

    }

    @Override
    public void onRelease() {
        super.onRelease();
        this.routeRectCache = null;
    }

    @Override
    public void onPostReallyStart() {
        super.onPostReallyStart();
        // updateBounds is called here with an explicit true, so the flush works even before the
        // flag below is set.
        flushPendingRects();
        repository.setReallyStart(true);
    }


    @Override
    public void onReallyStart() {
        super.onReallyStart();
        // 隐藏viewBound
        hideViewBound();
    }

    public void hideViewBound() {
        ViewBoundManager.getInstance().hide();
    }

    public void showViewBound() {
        ViewBoundManager.getInstance().show();
    }

    public void resetViewBound() {
        ViewBoundManager.getInstance().reset();
    }

    private void flushPendingRects() {
        if (this.routeRectCache != null) {
            List<Rect> pendingRects = this.routeRectCache.getPendingRects();
            if (pendingRects != null && !pendingRects.isEmpty()) {
                this.routeRectCache.clearPendingRects();
                List<Rect> reset = pendingRects;
                // An animTime of -1 forces the map update even if the rects equal viewBounds.
                // Storing them afterwards lets later observer emissions read the same list.
                updateBounds(true, reset, -1);
                setAvoidRects(reset);
            }
        }
    }


    private void updateBounds(boolean isReallyStart, @Nullable List<Rect> value, int animTime) {
        if (!isReallyStart) {
            // 未开始的不用做
            return;
        }
        // 算路的值为null时，使用默认数据
        List<Rect> reset = value == null ? getRepository().createDefaultRects() : value;
        // For example, with viewBounds at [Rect(0,0,10,10)] and the same rect arriving with 300,
        // it returns early; with -1 it reapplies.
        if (viewBounds.equals(reset) && animTime != -1) { // animTime=-1时，即使值没变也要更新。
            return;
        }
        viewBounds.clear();
        viewBounds.addAll(reset);
        ArrayList<Bundle> bundles = new ArrayList<>();
        for (Rect viewBoundRect : reset) {
            // Every rect is built with type 0.
            Bundle bundle = buildViewBoundBundle(0, viewBoundRect);
            bundles.add(bundle);
        }
        applyUIViewBound(bundles, animTime);
    }

    public void setAvoidRects(List<Rect> rects) {
        this.repository.setAvoidRects(rects);
    }

    public Bundle buildViewBoundBundle(int type, Rect rect) {
        return ViewBoundManager.getInstance().createBundle(type, rect);
    }

    /**
     * Returns the controller's result, which updateBounds ignores.
     */
    public boolean applyUIViewBound(ArrayList<Bundle> viewBoundBundles, int animTime) {
        return BNMapController.getInstance().setUIViewBound(viewBoundBundles, animTime);
    }

    @Override
    public String getFuncName() {
        return "RouteAdaptiveFunc";
    }
}
