/*
 * Collects the guide panel's per-mode data and tracks which panel modes are active. Active modes
 * sit in a priority queue ordered by GuideMode priority, and the current mode is the queue head.
 * For example, with NORMAL(101), FUZZY(4) and HIGHWAY(2) queued, the current mode is HIGHWAY, and
 * after exitGuideModel(HIGHWAY) it becomes FUZZY. The service-level FollowGuideModel is created
 * only on first access. clearAllData returns every part to the state the constructor sets up.
 */
package com.baidu.navisdk.pronavi.data.guide;

import android.os.Bundle;

import com.baidu.navisdk.ui.routeguide.model.FollowGuideModel;
import com.baidu.navisdk.ui.routeguide.model.HighwayGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.Comparator;
import java.util.HashMap;
import java.util.PriorityQueue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 引导面板上数据
 */
public final class GuidePanelData {

    static {
        new Companion();
    }

    /**
     * 正常引导模式数据
     */
    @NotNull
    public final RGNormalGuideData normalGuideData;

    /**
     * 高速引导模式数据
     */
    @NotNull
    public final HighwayGuideModel highwayGuideData;

    /**
     * 兜底播报数据
     */
    @NotNull
    public final FuzzyGuideData fuzzyGuideData;

    /**
     * service层级的引导数据，懒加载
     */
    @NotNull
    public final Lazy<FollowGuideModel> followGuideModelLazy;

    /**
     * 第一引导匹配模式
     */
    public int firstGuideMatchMode;

    /**
     * 优先级比较器
     */
    @NotNull
    public Comparator<GuideMode> priorityComparator = (a, b) -> {
        // A null mode is given Integer.MAX_VALUE so it would sort after every real mode.
        int priorityA = a == null ? Integer.MAX_VALUE : a.getPriority();
        int priorityB = b == null ? Integer.MAX_VALUE : b.getPriority();
        // A negative result puts a ahead; for HIGHWAY(2) against NORMAL(101) the result is -99, so
        // HIGHWAY leads.
        return priorityA - priorityB;
    };

    /**
     * 引导面板态队列
     */
    @NotNull
    public final PriorityQueue<GuideMode> guideModeQueue;

    public GuidePanelData() {
        normalGuideData = new RGNormalGuideData();
        highwayGuideData = new HighwayGuideModel();
        fuzzyGuideData = new FuzzyGuideData();
        // NONE mode does no locking, so the first read should not race across threads. The model
        // is built on the first getFollowGuideModel call.
        followGuideModelLazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE, FollowGuideModelFactory.INSTANCE);
        // Capacity 8 covers all seven modes. NORMAL is seeded so the queue has a baseline mode
        // from the start.
        guideModeQueue = new PriorityQueue<>(8, priorityComparator);
        guideModeQueue.add(GuideMode.NORMAL);
    }

    @NotNull
    public final RGNormalGuideData getNormalGuideData() {
        return normalGuideData;
    }

    @NotNull
    public final HighwayGuideModel getHighwayGuideData() {
        return highwayGuideData;
    }

    @NotNull
    public final FuzzyGuideData getFuzzyGuideData() {
        return fuzzyGuideData;
    }

    public final void setFirstGuideMatchMode(int firstGuideMatchMode) {
        this.firstGuideMatchMode = firstGuideMatchMode;
    }

    /**
     * 第一引导是否命中兜底播报模式
     *
     * @return true命中，false未命中
     */
    public final boolean isFirstGuideFuzzy() {
        return firstGuideMatchMode == 1;
    }

    /**
     * 获取当前引导面板态
     */
    @NotNull
    public final GuideMode getCurGuideMode() {
        // The queue can be empty if NORMAL itself was exited; NORMAL is then reported anyway.
        GuideMode mode = guideModeQueue.peek();
        return mode == null ? GuideMode.NORMAL : mode;
    }

    /**
     * 进入引导面板态{@code destModel}
     *
     * @param destModel 目的面板态
     */
    public final void enterGuideModel(@NotNull GuideMode destModel) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGGuidePanelData", "enterGuideModel: " + destModel);
        }
        // The contains check keeps each mode in the queue at most once, so a single exitGuideModel
        // call fully removes it.
        if (!guideModeQueue.contains(destModel)) {
            guideModeQueue.add(destModel);
        }
    }

    /**
     * 退出引导面板态{@code exitModel}
     *
     * @param exitModel 退出的引导态
     */
    public final boolean exitGuideModel(@NotNull GuideMode exitModel) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGGuidePanelData", "exitGuideModel: " + exitModel);
        }
        // Returns true only if the mode was queued. Any mode can be removed, NORMAL included.
        return guideModeQueue.remove(exitModel);
    }

    /**
     * 是否包含{@code destModel}引导面板态
     *
     * @param destModel 目的面板态
     * @return true包含，false不包含
     */
    public final boolean isContainsGuideModel(@NotNull GuideMode destModel) {
        return guideModeQueue.contains(destModel);
    }

    /**
     * 更新service层级的引导数据
     *
     * @param bundle 引导数据
     * @param turnIconMap 转向图标映射
     */
    public final void updateFollowGuideData(@Nullable Bundle bundle, @Nullable HashMap<String, Integer> turnIconMap) {
        // This call creates the model on its first use before passing the bundle and icon map to
        // update.
        getFollowGuideModel().update(bundle, turnIconMap);
    }

    @NotNull
    public final FollowGuideModel getFollowGuideModel() {
        return followGuideModelLazy.getValue();
    }

    /**
     * Reading the model here also creates it if it was never used.
     */
    public final void clearAllData() {
        getFollowGuideModel().reset();
        normalGuideData.clear();
        highwayGuideData.reset();
        firstGuideMatchMode = 0;
        fuzzyGuideData.reset();
        guideModeQueue.clear();
        // The queue is re-seeded with NORMAL so it matches the constructor's starting state.
        guideModeQueue.add(GuideMode.NORMAL);
    }

    @Override
    @NotNull
    public String toString() {
        // Only the queue head, the current mode, is printed, not the whole queue.
        return "RGGuidePanelData(normalGuideData=" + normalGuideData +
                ", highwayGuideData=" + highwayGuideData +
                ", fuzzyGuideData=" + fuzzyGuideData +
                ", firstGuideMatchMode=" + firstGuideMatchMode +
                ", priorityComparator=" + priorityComparator +
                ", guideModeQueue=" + guideModeQueue.peek() +
                ')';
    }

    public static final class Companion {
        public Companion() {

        }
    }


}
