/*
 * Carries which 3D map type a switch should show, plus an optional Bundle of extra data, both
 * fixed at construction. equals, hashCode and toString are value-based over both fields.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params;

import android.os.Bundle;

import com.baidu.navisdk.pronavi.logic.func.multimap.enums.D3MapType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 3d切换的参数
 */
public final class D3MapParams {
    // 地图类型
    @NotNull
    public final D3MapType d3MapType;
    // 数据
    @Nullable
    public final Bundle data;

    @Nullable
    public final Bundle getData() {
        return this.data;
    }

    public D3MapParams(@NotNull final D3MapType d3MapType, @Nullable final Bundle data) {
        this.d3MapType = d3MapType;
        this.data = data;
    }

    // 按掩码为未传入的参数使用默认值
    public D3MapParams(D3MapType d3MapType, Bundle data, int defaultMask, DefaultConstructorMarker marker) {
        // Mask bit 1 defaults the type to LANE, and bit 2 defaults data to null.
        this((defaultMask & 1) != 0 ? D3MapType.LANE : d3MapType,
                (defaultMask & 2) != 0 ? null : data);
    }

    public D3MapParams() {
        // Mask 3 applies both defaults, giving a LANE map with no data; the null arguments are
        // replaced by those defaults.
        this((D3MapType)null, (Bundle)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof D3MapParams)) {
            return false;
        }
        D3MapParams params = (D3MapParams) other;
        // The enum is compared by identity, and data goes through Intrinsics.areEqual, so two null
        // bundles match.
        if (this.d3MapType != params.d3MapType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, params.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null bundle contributes 0. Java's Enum.hashCode is identity-based, so the hash values
        // are not stable across processes.
        int result = this.d3MapType.hashCode() * 31;
        Bundle data = this.data;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "D3MapParams(d3MapType=" + this.d3MapType + ", data=" + this.data + ")";
    }
}
