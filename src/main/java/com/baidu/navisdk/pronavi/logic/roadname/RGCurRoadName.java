/*
 * Chooses which road-name text the navigation UI shows when several sources compete. Each source
 * type has at most one entry in a priority queue, because every method scans for its type before
 * adding anything. onShow, updateRoadName and onHide create, edit or remove entries and then
 * publish the queue head, the entry with the largest priority, to a lazily built LiveData that
 * observers read through getShowData. Entries are edited in place while they sit in the queue;
 * heap order survives this only because priority is final and fixed by type.
 */
package com.baidu.navisdk.pronavi.logic.roadname;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.pronavi.data.RoadNameSuffixData;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class RGCurRoadName {

    /**
     * Entry for one source type. Equality and hash use only priority and type, so onHide's remove
     * finds the entry by those two values while name, suffix, flag and payload stay mutable.
     */
    public static final class RGCurRoadNameShowData {
        public final int priority;//数值越大，优先级越高
        @Nullable
        public String roadName;
        @Nullable
        public RoadNameSuffixData suffixData;
        public final int type;
        public boolean showRoadName;
        public @Nullable Object any;

        public RGCurRoadNameShowData(int priority, int type) {
            this.priority = priority;
            this.type = type;
        }

        public final int getPriority() {
            return priority;
        }

        public final @Nullable String getRoadName() {
            return roadName;
        }

        public final @Nullable RoadNameSuffixData getSuffixData() {
            return suffixData;
        }

        public final int getType() {
            return type;
        }

        public final boolean isShowRoadName() {
            return showRoadName;
        }

        public final void setRoadName(@Nullable String roadName) {
            this.roadName = roadName;
        }

        public final void setSuffixData(@Nullable RoadNameSuffixData suffixData) {
            this.suffixData = suffixData;
        }

        public final void setShowRoadName(boolean showRoadName) {
            this.showRoadName = showRoadName;
        }

        public final @Nullable Object getAny() {
            return any;
        }

        public final void setAny(@Nullable Object any) {
            this.any = any;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof RGCurRoadNameShowData)) return false;

            RGCurRoadNameShowData that = (RGCurRoadNameShowData) o;

            if (priority != that.priority) return false;
            return type == that.type;
        }

        @Override
        public int hashCode() {
            int result = priority;
            result = 31 * result + type;
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            return "RGCurRoadNameShowData(priority=" + priority + ", type=" + type + ")";
        }
    }

    public Comparator<RGCurRoadNameShowData> priorityComparator = RGCurRoadName::comparePriority;

    @NotNull
    public final PriorityQueue<RGCurRoadNameShowData> priorityQueue = new PriorityQueue<>(8, priorityComparator);

    /**
     * Built from the factory on the first getValue call and then reused, so every getShowData call
     * returns the same LiveData.
     */
    @NotNull
    public final Lazy roadNameShowDataLazy = LazyKt.lazy(ShowDataLiveDataFactory.INSTANCE);

    private final ListenerMediatorLiveData<RGCurRoadNameShowData> getRoadNameShowDataLD() {
        return (ListenerMediatorLiveData<RGCurRoadNameShowData>) this.roadNameShowDataLazy.getValue();
    }

    @NotNull
    public final ListenerMediatorLiveData<RGCurRoadNameShowData> getShowData() {
        return this.getRoadNameShowDataLD();
    }

    /**
     * Republishes the current head, or null when the queue is empty.
     */
    public final void updateShowData() {
        getRoadNameShowDataLD().setValue(priorityQueue.peek());
    }

    public final void updateRoadName(@NotNull String roadName) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGCurRoadName", "updateRoadName: " + roadName);
        }
        RGCurRoadNameShowData data = null;
        // Type 1 holds the plain current road name; if it is missing it is created here with
        // priority 1.
        for (RGCurRoadNameShowData temp : this.priorityQueue) {
            if (temp.getType() == 1) {
                data = temp;
                break;
            }
        }
        if (data == null) {
            data = new RGCurRoadNameShowData(getPriority(1), 1);
            this.priorityQueue.add(data);
        }
        data.setShowRoadName(true);
        data.setRoadName(roadName);
        // With one entry, that entry can only be the type-1 entry already set above. Otherwise
        // every entry flagged to show the road name also takes the new name, except type 5.
        if (this.priorityQueue.size() > 1) {
            Iterator<RGCurRoadNameShowData> it = this.priorityQueue.iterator();
            while (it.hasNext()) {
                RGCurRoadNameShowData item = it.next();
                if (item.isShowRoadName() && item.getType() != 5) {//显示道路名称且类型不为5的数据，同步更新名称

                    item.setRoadName(roadName);
                }
            }
        }
        this.getRoadNameShowDataLD().setValue(this.priorityQueue.peek());
    }

    /**
     * Fills in defaults before delegating: bit 8 of mask resets isShowRoadName to false and bit 16
     * clears any, so mask 24 resets both; handler is not used.
     */
    public static void onShow$default(RGCurRoadName curRoadName, int type, String showContent, RoadNameSuffixData suffixData, boolean isShowRoadName, Object any, int mask, Object handler) {
        if ((mask & 8) != 0) {
            isShowRoadName = false;
        }

        if ((mask & 16) != 0) {
            any = null;
        }

        curRoadName.onShow(type, showContent, suffixData, isShowRoadName, any);
    }

    public final void onShow(int type, @Nullable String showContent, @Nullable RoadNameSuffixData suffixData, boolean isShowRoadName, @Nullable Object any) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGCurRoadName", "onShow: " + type + ", " + showContent + ", " + suffixData);
        }
        // Reuses this type's entry if present, so the queue keeps one entry per type. Both
        // branches overwrite all four mutable fields and republish the head, even when this type
        // is not the one shown.
        Iterator<RGCurRoadNameShowData> iterator = priorityQueue.iterator();
        RGCurRoadNameShowData current = null;
        while (iterator.hasNext()) {
            RGCurRoadNameShowData temp = iterator.next();
            if (temp.getType() == type) {
                current = temp;
                break;
            }
        }
        if (current != null) {
            current.setShowRoadName(isShowRoadName);
            current.setRoadName(showContent);
            current.setSuffixData(suffixData == null ? null : RoadNameSuffixData.copy$default(suffixData, null, 0L, 0, 7, (Object)null));
            current.setAny(any);
            this.getRoadNameShowDataLD().setValue(this.priorityQueue.peek());
        } else {
            RGCurRoadNameShowData data = new RGCurRoadNameShowData(this.getPriority(type), type);
            this.priorityQueue.add(data);
            data.setShowRoadName(isShowRoadName);
            data.setRoadName(showContent);
            data.setSuffixData(suffixData == null ? null : RoadNameSuffixData.copy$default(suffixData, null, 0L, 0, 7, (Object)null));
            data.setAny(any);
            this.getRoadNameShowDataLD().setValue(this.priorityQueue.peek());
        }
    }

    public final void onHide(int type) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGCurRoadName", "onHide: " + type);
        }
        // index counts iterator steps, and the first step yields the heap head, so index 0 after a
        // match means the shown entry was removed and the new head must be published. Removing any
        // other entry leaves the head unchanged and publishes nothing. If nothing matches, index
        // ends at size minus one: a one-entry queue republishes its same head, and an empty queue
        // leaves index at -1.
        int index = -1;
        Iterator<RGCurRoadNameShowData> iterator = priorityQueue.iterator();
        while (iterator.hasNext()){
            index++;
            RGCurRoadNameShowData data = iterator.next();
            if (data.getType() == type) {
                priorityQueue.remove(data);
                break;
            }
        }
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGCurRoadName", "onHide remove index: " + index);
        }
        if (index == 0) {
            getRoadNameShowDataLD().setValue(priorityQueue.peek());
        }

    }

    @NotNull
    public final String getCurRoadName() {
        // Always reads the type-1 entry, whichever entry is currently shown. With no type-1 entry
        // or a null name, it falls back to a string resource.
        RGCurRoadNameShowData data = null;
        for (RGCurRoadNameShowData temp : this.priorityQueue) {
            if (temp.getType() == 1) {
                data = temp;
                break;
            }
        }
        String roadName = data == null ? null : data.getRoadName();
        if (roadName == null) {
            roadName = DimenUtil.getString(R.string.nsdk_string_rg_sg_cur_road_word);
        }

        return roadName;
    }

    /**
     * Returns a positive value when o2 has the larger priority, which places o2 first. For
     * priorities 1 and 5 it returns 4, so the priority-5 entry heads the queue. A null argument
     * counts as Integer.MIN_VALUE.
     */
    public static final int comparePriority(RGCurRoadNameShowData o1, RGCurRoadNameShowData o2) {
        int p1 = o1 != null ? o1.getPriority() : Integer.MIN_VALUE;
        int p2 = o2 != null ? o2.getPriority() : Integer.MIN_VALUE;
        return p2 - p1;
    }

    /**
     * Fixed priority per type: type 3 gets 5, type 2 gets 4, type 4 gets 3 and type 5 gets 2; type
     * 1 and any unlisted type get 1. For example, with types 1 and 3 both queued the type-3
     * content is shown, and hiding type 3 brings type 1 back.
     */
    private final int getPriority(int type) {
        int priority = 1;
        switch (type) {
            case 1: {
                priority = 1;
                break;
            }

            case 2: {
                priority = 4;
                break;
            }

            case 3: {
                priority = 5;
                break;
            }

            case 4: {
                priority = 3;
                break;
            }

            case 5: {
                priority = 2;
            }
        }

        return priority;
    }

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
