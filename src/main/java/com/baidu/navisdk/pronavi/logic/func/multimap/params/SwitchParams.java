/*
 * Describes one multi-map switch request: the target MultiMapState, optional 3D parameters, the
 * orientation, optional animation settings and optional container placement, all fixed at
 * construction. hasAnimation derives from the anim part whether the switch should animate. equals,
 * hashCode and toString cover all five fields.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params;

import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 切换参数
 */
public final class SwitchParams {

    // 要切换到的地图状态（必选参数）
    @NotNull
    public final MultiMapState state;

    // D3时的参数
    @Nullable
    public final D3MapParams d3Map;

    // 地图方向。默认竖屏
    public final int orientation;

    // 动画控制
    @Nullable
    public final AnimParams anim;

    // 容器参数
    @Nullable
    public final ContainerParams container;

    @NotNull
    public final MultiMapState getState() {
        return this.state;
    }

    @Nullable
    public final D3MapParams getD3Map() {
        return this.d3Map;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    @Nullable
    public final AnimParams getAnim() {
        return this.anim;
    }

    @Nullable
    public final ContainerParams getContainer() {
        return this.container;
    }

    /**
     * Returns true only when anim is present and its time is positive; a null anim, a time of 0
     * (the AnimParams default) or a negative time all mean no animation. For example,
     * AnimParams(300, list, null) gives true.
     */
    public final boolean hasAnimation() {
        AnimParams anim = this.anim;
        return anim != null && anim.getTime() > 0;
    }

    /**
     * No field is validated, and state is the only one annotated non-null.
     */
    public SwitchParams(@NotNull final MultiMapState state, @Nullable final D3MapParams d3Map, final int orientation, @Nullable final AnimParams anim, @Nullable final ContainerParams container) {
        this.state = state;
        this.d3Map = d3Map;
        this.orientation = orientation;
        this.anim = anim;
        this.container = container;
    }

    // 按掩码为未传入的参数使用默认值
    public SwitchParams(MultiMapState state, D3MapParams d3Map, int orientation, AnimParams anim, ContainerParams container,
                        int defaultMask, DefaultConstructorMarker marker) {
        // state has no default and is always passed through. Bit 2 nulls d3Map, bit 4 sets
        // orientation to 1 (the portrait default named on the field), bit 8 nulls anim and bit 16
        // nulls container. For example, mask 12 keeps d3Map and container but uses orientation 1
        // and no animation.
        this(state,
                (defaultMask & 2) != 0 ? null : d3Map,
                (defaultMask & 4) != 0 ? 1 : orientation,
                (defaultMask & 8) != 0 ? null : anim,
                (defaultMask & 16) != 0 ? null : container);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchParams)) {
            return false;
        }
        SwitchParams params = (SwitchParams) other;
        // state is compared by enum identity, and the nullable parts go through
        // Intrinsics.areEqual, so matching nulls are equal.
        if (this.state != params.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.d3Map, params.d3Map)) {
            return false;
        }
        if (this.orientation != params.orientation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anim, params.anim)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.container, params.container)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and each null part counts as
        // 0.
        int result = this.state.hashCode();
        D3MapParams d3Map = this.d3Map;
        result = result * 31 + (d3Map == null ? 0 : d3Map.hashCode());
        result = result * 31 + Integer.hashCode(this.orientation);
        AnimParams anim = this.anim;
        result = result * 31 + (anim == null ? 0 : anim.hashCode());
        ContainerParams container = this.container;
        return result * 31 + (container != null ? container.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "SwitchParams(state=" + this.state + ", d3Map=" + this.d3Map + ", orientation=" + this.orientation
                + ", anim=" + this.anim + ", container=" + this.container + ")";
    }
}
