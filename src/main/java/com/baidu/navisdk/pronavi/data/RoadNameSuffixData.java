/*
 * Carries a possibly null list of text items, an interval and a color value, with Kotlin
 * data-class behaviour: equality over all three fields, a matching hash, a readable string and
 * copying with chosen fields replaced. A copy gets the same list reference, not a cloned list.
 */
package com.baidu.navisdk.pronavi.data;

import java.util.ArrayList;

import androidx.annotation.IntRange;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class RoadNameSuffixData {
    @Nullable
    public ArrayList<? extends CharSequence> loopContentList;
    public long animInterval;
    public int colorRes;

    public RoadNameSuffixData(@Nullable ArrayList<? extends CharSequence> loopContentList, long animInterval, @IntRange int colorRes) {
        this.loopContentList = loopContentList;
        this.animInterval = animInterval;
        this.colorRes = colorRes;
    }

    /**
     * Each set bit in mask keeps the instance's own value instead of the argument: 1 for the list,
     * 2 for the interval, 4 for the color. For example, mask 5 keeps the list and the color and
     * takes the passed animInterval. marker is unused.
     */
    public static RoadNameSuffixData copy$default(RoadNameSuffixData instance, ArrayList loopContentList, long animInterval, int colorRes, int mask, Object marker) {
        return instance.copy((mask & 1) != 0 ? instance.loopContentList : loopContentList, (mask & 2) != 0 ? instance.animInterval : animInterval, (mask & 4) != 0 ? instance.colorRes : colorRes);
    }

    public final long getAnimInterval() {
        return this.animInterval;
    }

    public final int getColorRes() {
        return this.colorRes;
    }

    @Nullable
    public final ArrayList<? extends CharSequence> getLoopContentList() {
        return this.loopContentList;
    }

    @NotNull
    public final RoadNameSuffixData copy(@Nullable ArrayList<? extends CharSequence> loopContentList, long animInterval, @IntRange int colorRes) {
        return new RoadNameSuffixData(loopContentList, animInterval, colorRes);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoadNameSuffixData)) {
            return false;
        }
        RoadNameSuffixData other = (RoadNameSuffixData) o;
        // areEqual treats two null lists as equal and otherwise uses the list's equals, which
        // compares elements in order.
        if (!Intrinsics.areEqual(this.loopContentList, other.loopContentList)) {
            return false;
        }
        if (this.animInterval != other.animInterval) {
            return false;
        }
        return this.colorRes == other.colorRes;
    }

    @Override
    public int hashCode() {
        ArrayList<? extends CharSequence> arrayList = this.loopContentList;
        // A null list hashes as 0, and the fields are combined with factor 31, so equal objects
        // hash equally.
        return ((((arrayList == null ? 0 : arrayList.hashCode()) * 31) + Long.hashCode(this.animInterval)) * 31) + Integer.hashCode(this.colorRes);
    }

    @Override
    @NotNull
    public String toString() {
        return "RGRoadNameSuffixData(loopContentList=" + this.loopContentList + ", animInterval=" + this.animInterval + ", colorRes=" + this.colorRes + ')';
    }
}
