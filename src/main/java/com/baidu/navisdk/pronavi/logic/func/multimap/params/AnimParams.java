/*
 * Holds how a map switch is animated: a duration, the Animator instances to run and an optional
 * SwitchListener, none of them changeable after construction. Equality, hashing and toString cover
 * all three fields, so two instances with the same time, equal lists and equal listeners compare
 * equal.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params;

import android.animation.Animator;

import com.baidu.navisdk.pronavi.logic.func.multimap.interfaces.SwitchListener;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 动画参数
 */
public final class AnimParams {
    // 动画时间
    public final int time;
    // 动画列表
    @NotNull
    public final ArrayList<Animator> list;
    // 动画监听
    @Nullable
    public final SwitchListener listener;

    public final int getTime() {
        return this.time;
    }

    @NotNull
    public final ArrayList<Animator> getList() {
        return this.list;
    }

    @Nullable
    public final SwitchListener getListener() {
        return this.listener;
    }

    /**
     * Stores the list reference as given, so later changes made by the caller show through.
     */
    public AnimParams(final int time, @NotNull final ArrayList<Animator> list, @Nullable final SwitchListener listener) {
        this.time = time;
        this.list = list;
        this.listener = listener;
    }

    // 按掩码为未传入的参数使用默认值
    public AnimParams(final int time, ArrayList list, SwitchListener listener, int defaultMask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces time with 0, bit 2 supplies a new empty list and bit 4 a null
        // listener; other bits are ignored.
        this((defaultMask & 1) != 0 ? 0 : time,
                (defaultMask & 2) != 0 ? new ArrayList() : list,
                (defaultMask & 4) != 0 ? null : listener);
    }

    public AnimParams() {
        // Mask 7 applies all three defaults (time 0, an empty list, no listener), so
        // SwitchParams.hasAnimation reports false for this instance.
        this(0, (ArrayList)null, (SwitchListener)null, 7, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimParams)) {
            return false;
        }
        AnimParams params = (AnimParams) other;
        if (this.time != params.time) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, params.list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listener, params.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines time, list and listener with multiplier 31, and a null listener counts as 0.
        int result = (Integer.hashCode(this.time) * 31 + this.list.hashCode()) * 31;
        SwitchListener listener = this.listener;
        return result + (listener == null ? 0 : listener.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "AnimParams(time=" + this.time + ", list=" + this.list + ", listener=" + this.listener + ")";
    }
}
