package com.baidu.navisdk.pronavi.ui.bucket.item.concrete;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;

/**
 * The traffic-violation camera ahead, as an item of the in-car screen. The engine here reports none; the item stays hidden.
 */
public class AutoIllegalItem extends RGTextBucketItem {

    public AutoIllegalItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }

    @Override
    public boolean isShownHere() {
        // Shown only on the in-car screen.
        return uiContext.isICar();
    }

    @Override
    public void bindData() {
        // the engine here reports none of this, so the item keeps no text and stays hidden
    }
}
