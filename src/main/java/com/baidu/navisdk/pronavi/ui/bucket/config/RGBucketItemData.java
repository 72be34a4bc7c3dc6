package com.baidu.navisdk.pronavi.ui.bucket.config;

import androidx.annotation.NonNull;

import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

import java.util.Arrays;

/**
 * A bucket item as a bucket configuration lists it: its view type (also its id), priority, place on its side of the
 * bucket (location), the slots it spans, the orientation it shows in (0 both, 1 portrait, 2 landscape), and its
 * relations to other items: the items it links to and is linked from (shown next to each other), the item it
 * depends on and the items it excludes. The bucket that loads it stamps its location in it.
 */
public class RGBucketItemData {
    /**
     * Also the item's id; a bucket keeps one item per view type.
     */
    public final int viewType;
    public final int priority;
    public final int index;
    public final int span;
    public final BNViewPriorityBucket.ItemLocation location;
    public final int orientation;
    public int bucketLocation;
    /**
     * -1 means no dependency; otherwise the item loads only if an item of this view type is listed
     * and shown.
     */
    public int dependId = -1;
    public int[] mutexIds = new int[0];
    /**
     * The three id arrays start empty, never null, so they can be read without checks.
     */
    public int[] linkTo = new int[0];
    public int[] linkFrom = new int[0];

    public RGBucketItemData(int viewType, int priority, int index, int span, BNViewPriorityBucket.ItemLocation location,
                            int orientation) {
        this.viewType = viewType;
        this.priority = priority;
        this.index = index;
        this.span = span;
        this.location = location;
        this.orientation = orientation;
    }

    public RGBucketItemData(int viewType, int priority, int index, BNViewPriorityBucket.ItemLocation location,
                            int orientation) {
        // A span of one slot.
        this(viewType, priority, index, 1, location, orientation);
    }

    public RGBucketItemData(int viewType, int priority, int index, BNViewPriorityBucket.ItemLocation location) {
        // One slot, shown in both orientations.
        this(viewType, priority, index, 1, location, 0);
    }

    public RGBucketItemData linkTo(int... ids) {
        // The given array replaces the former one rather than adding to it; the same applies to
        // linkFrom and setMutexIds.
        linkTo = ids;
        return this;
    }

    public RGBucketItemData linkFrom(int... ids) {
        linkFrom = ids;
        return this;
    }

    public RGBucketItemData setDependId(int dependId) {
        this.dependId = dependId;
        return this;
    }

    public RGBucketItemData setMutexIds(int... ids) {
        mutexIds = ids;
        return this;
    }

    /** Whether the item shows in this orientation. */
    public boolean isShowIn(int orientation) {
        // Configured 0 gives true for 1 and 2; configured 2 gives true only for 2.
        return this.orientation == 0 || this.orientation == orientation;
    }

    @NonNull
    @Override
    public String toString() {
        return "RGBucketItemData(viewType=" + viewType + ", priority=" + priority + ", index=" + index + ", span=" + span
                + ", location=" + location + ", orientation=" + orientation + ", bucketLocation=" + bucketLocation
                + ", dependId=" + dependId + ", mutexIds=" + Arrays.toString(mutexIds) + ", linkTo="
                + Arrays.toString(linkTo) + ", linkFrom=" + Arrays.toString(linkFrom) + ')';
    }
}
