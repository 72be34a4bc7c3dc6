package com.baidu.navisdk.pronavi.smallscreen.bucket.item;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ace.Ace3DSpeedItem;

/** The ACE advised speed range (green-wave speed) on the small (outer) screen. */
public final class RGSSACESpeedItem extends Ace3DSpeedItem {

    /**
     * Adds nothing to Ace3DSpeedItem; the small screen uses the same item under its own type.
     */
    public RGSSACESpeedItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }
}
