/*
 * Keeps the navigation map's display type and state in one lazily created SafeMutableLiveData that
 * holds a mutable MultiMapTypeState. It also keeps an HD-preload flag and a plain int for the HD
 * engine state. updateCurrentTypeState creates or changes the record and must run before
 * updateCurrentState, which ignores calls while no value is posted. Both updaters change the same
 * record in place, save the previous state in lastState, and post only on a real change. The state
 * readers treat a missing value as INVALID.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapType;
import com.baidu.navisdk.util.common.LogUtil2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;

public final class RGMultiMapStateM extends BNBaseM {

    /**
     * Mutable record posted through the live data. The same instance is reused across updates, so
     * any observer that keeps a reference sees later changes to its fields.
     */
    public static final class MultiMapTypeState {

        public @NotNull MultiMapType type;
        public @NotNull MultiMapState state;
        /**
         * State before the latest change within the same type; it is reset to INVALID whenever the
         * type changes.
         */
        public @NotNull MultiMapState lastState = MultiMapState.INVALID;
        public boolean hasAnim;

        public MultiMapTypeState() {
            hasAnim = true;
            type = MultiMapType.INVALID;
            state = MultiMapState.INVALID;
        }

        public final @NotNull MultiMapState getState() {
            return this.state;
        }

        public final void setState(@NotNull MultiMapState state) {
            Intrinsics.checkNotNullParameter(state, "<set-?>");
            this.state = state;
        }

        public final @NotNull MultiMapType getType() {
            return this.type;
        }

        public final void setType(@NotNull MultiMapType type) {
            Intrinsics.checkNotNullParameter(type, "<set-?>");
            this.type = type;
        }

        @Override
        @NotNull
        public String toString() {
            return "MultiMapTypeState(type=" + this.type + ", state=" + this.state + ", lastState=" + this.lastState + ')';
        }

        public final @NotNull MultiMapState getLastState() {
            return this.lastState;
        }

        public final void setLastState(@NotNull MultiMapState lastState) {
            Intrinsics.checkNotNullParameter(lastState, "<set-?>");
            this.lastState = lastState;
        }

        public final boolean isHasAnim() {
            return this.hasAnim;
        }

        public final void setHasAnim(boolean hasAnim) {
            this.hasAnim = hasAnim;
        }
    }

    static {
        // Builds a Companion with no members and keeps no reference to it.
        new Companion(null);
    }

    /**
     * 当前正在导航中的地图展示类型
     */
    @NotNull
    public final Lazy mapCurrentTypeState$delegate = LazyKt.lazy(MapCurrentTypeInitializer.INSTANCE);

    /**
     * 是否开启高精引擎预加载
     */
    @NotNull
    public final Lazy isHDPreload$delegate = LazyKt.lazy(IsHdPreloadInitializer.INSTANCE);

    /**
     * Raw HD engine state, stored by updateHdEngineCurState and read by isHasHDEngineData. It
     * starts at 0, which counts as no data.
     */
    public int hdEngineCurSate;

    @NotNull
    public final SafeMutableLiveData<MultiMapTypeState> getMapCurrentTypeState() {
        // The first call runs MapCurrentTypeInitializer through the Lazy; later calls return the
        // same holder.
        return (SafeMutableLiveData<RGMultiMapStateM.MultiMapTypeState>) this.mapCurrentTypeState$delegate.getValue();
    }

    @NotNull
    public final SafeMutableLiveData<Boolean> isHDPreload() {
        return (SafeMutableLiveData<Boolean>) this.isHDPreload$delegate.getValue();
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * 高精引擎当前状态为 2 或 3 时认为有高精引擎数据
     */
    public final boolean isHasHDEngineData() {
        // Example: after updateHdEngineCurState(3) this returns true; with the initial 0, or any
        // value other than 2 and 3, it returns false.
        int engineState = this.hdEngineCurSate;
        return engineState == 2 || engineState == 3;
    }

    /**
     * 设置是否可以预加载，默认为false
     *
     * @param preload 是否可以预加载
     */
    public final void updateIsHDPreload(boolean preload) {
        Boolean value = isHDPreload().getValue();
        // A null value counts as false, so updateIsHDPreload(false) on a fresh holder posts
        // nothing and the value stays null. Only a real change is posted, so observers are not
        // sent repeated values.
        if ((value != null ? value.booleanValue() : false) != preload) {
            isHDPreload().setValue(preload);
        }
    }


    /**
     * The current map state; INVALID while none has been posted.
     */
    @NotNull
    public final MultiMapState getCurState() {
        MultiMapTypeState state = this.getMapCurrentTypeState().getValue();
        return state != null ? state.getState() : MultiMapState.INVALID;
    }

    /**
     * 获取上一次的地图状态
     */
    @NotNull
    public final MultiMapState getLastState() {
        MultiMapState lastState;
        MultiMapTypeState newState = this.getMapCurrentTypeState().getValue();
        // The record's lastState is never null, since it starts at INVALID and its setter rejects
        // null. So INVALID here comes either from a missing holder value or from a record whose
        // last change switched type.
        return newState != null && (lastState = newState.getLastState()) != null ? lastState : MultiMapState.INVALID;
    }

    /**
     * 是否为2D地图
     */
    public final boolean is2DMap() {
        MultiMapTypeState multiMapTypeState = this.getMapCurrentTypeState().getValue();
        // A missing value resolves to INVALID, which this method counts as 2D, so the map reads as
        // 2D before any state is posted.
        MultiMapState currentType = multiMapTypeState != null && (multiMapTypeState.getState()) != null ? multiMapTypeState.getState() : MultiMapState.INVALID;
        return ((currentType == MultiMapState.D2)
                || (currentType == MultiMapState.INVALID));
    }

    /**
     * 是否为3D地图
     */
    public final boolean is3DMap() {
        MultiMapTypeState multiMapTypeState = this.getMapCurrentTypeState().getValue();
        MultiMapState currentType = multiMapTypeState != null && (multiMapTypeState.getState()) != null ? multiMapTypeState.getState() : MultiMapState.INVALID;
        // SPLIT counts as 3D here, so is3DMap is true in both the isFull3DMap and the isSplit3DMap
        // cases.
        return ((currentType == MultiMapState.D3)
                || (currentType == MultiMapState.SPLIT));
    }

    /**
     * 是否为全屏3D地图
     */
    public final boolean isFull3DMap() {
        MultiMapTypeState multiMapTypeState = this.getMapCurrentTypeState().getValue();
        MultiMapState currentType = multiMapTypeState != null && (multiMapTypeState.getState()) != null ? multiMapTypeState.getState() : MultiMapState.INVALID;
        return (currentType == MultiMapState.D3);
    }

    /**
     * 是否为分屏地图
     */
    public final boolean isSplit3DMap() {
        MultiMapTypeState multiMapTypeState = this.getMapCurrentTypeState().getValue();
        MultiMapState currentType = multiMapTypeState != null && (multiMapTypeState.getState()) != null ? multiMapTypeState.getState() : MultiMapState.INVALID;
        return (currentType == MultiMapState.SPLIT);
    }


    /**
     * 是当前类型
     *
     * @param destType 目标类型
     */
    public final boolean isCurrentType(@NotNull MultiMapType destType) {
        Intrinsics.checkNotNullParameter(destType, "destType");
        MultiMapTypeState multiMapTypeState = this.getMapCurrentTypeState().getValue();
        // With no value posted, type is null and the result is false for every destType, INVALID
        // included.
        MultiMapType type = multiMapTypeState != null ? multiMapTypeState.getType() : null;
        return type == destType;
    }

    /**
     * 更新当前类型的地图状态
     *
     * @param type  地图类型
     * @param state 地图展示状态
     */
    public final void updateCurrentTypeState(@NotNull MultiMapType type, @NotNull MultiMapState state) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        MultiMapTypeState currentTypeState = this.getMapCurrentTypeState().getValue();
        // The first call creates a record with INVALID type and state. It is posted only if type
        // or state differs below, so updateCurrentTypeState(INVALID, INVALID) on an empty holder
        // posts nothing.
        if (currentTypeState == null) {
            currentTypeState = new MultiMapTypeState();
        }

        // The message string is built only when the d() check passes; it is then written through
        // e().
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGMultiMapStateM", "updateCurrentTypeState: " + currentTypeState + ", " + type + " && " + state);
        }

        // Example: a record (type T, D2) updated with (T, D3) keeps its type, sets lastState to D2
        // and posts. Updated with (another type, D3), it resets lastState to INVALID because the
        // old state belonged to the other type. Identical input posts nothing.
        if (type != currentTypeState.getType() || state != currentTypeState.getState()) {
            if (type != currentTypeState.getType()) {
                currentTypeState.setLastState(MultiMapState.INVALID);
            } else {
                currentTypeState.setLastState(currentTypeState.getState());
            }

            currentTypeState.setType(type);
            currentTypeState.setState(state);
            // Reposts the same mutated instance so that observers learn of the in-place change.
            this.getMapCurrentTypeState().setValue(currentTypeState);
        }
    }

    public final void updateHdEngineCurState(int engineState) {
        // Only stores the value and posts nothing, so no observer is told; isHasHDEngineData reads
        // it on demand.
        this.hdEngineCurSate = engineState;
    }

    /**
     * Applies the default for hasAnim: when bit 2 of mask is set, the passed hasAnim is replaced
     * by true before the call goes to the instance method. Other bits have no effect.
     */
    public static void updateCurrentState(RGMultiMapStateM model, MultiMapState state, boolean hasAnim, int mask, Object marker) {
        if ((mask & 2) != 0) {
            hasAnim = true;
        }
        model.updateCurrentState(state, hasAnim);
    }

    /**
     * 更新当前的地图状态
     *
     * @param state 新的地图状态
     */
    public final void updateCurrentState(@NotNull MultiMapState state, boolean hasAnim) {
        Intrinsics.checkNotNullParameter(state, "state");
        MultiMapTypeState multiMapTypeState = this.getMapCurrentTypeState().getValue();
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGMultiMapStateM", "updateCurrentState: " + multiMapTypeState + ", " + state);
        }
        // Does nothing while no value is posted, so updateCurrentTypeState must have run first. A
        // call with the same state is also ignored and leaves lastState and hasAnim untouched.
        // Example: going from D2 to SPLIT sets lastState to D2, state to SPLIT and hasAnim as
        // given.
        if (multiMapTypeState != null && multiMapTypeState.getState() != state) {
            multiMapTypeState.setLastState(multiMapTypeState.getState());
            multiMapTypeState.setState(state);
            multiMapTypeState.setHasAnim(hasAnim);
            this.getMapCurrentTypeState().setValue(multiMapTypeState);
        }
    }
}
