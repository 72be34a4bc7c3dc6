package com.baidu.navisdk.pronavi.smallscreen.bucket.item;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.intervalspeed.IntervalSpeedItem;

/** The interval speed camera on the small (outer) screen, which has no 3D guide panel: while the car is in a section. */
public final class RGSSIntervalSpeedItem extends IntervalSpeedItem {

    /**
     * Adds nothing to IntervalSpeedItem; the small screen uses the same item under its own type.
     */
    public RGSSIntervalSpeedItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }
}
