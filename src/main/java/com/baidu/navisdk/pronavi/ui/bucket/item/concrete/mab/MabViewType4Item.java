package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.mab;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.RGTextBucketItem;

/**
 * The engine's bucket view of type 4. The engine here reports none; the item stays hidden.
 */
public class MabViewType4Item extends RGTextBucketItem {

    public MabViewType4Item(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }

    @Override
    public boolean isShownHere() {
        return true;
    }

    @Override
    public void bindData() {
        // the engine here reports none of this, so the item keeps no text and stays hidden
    }
}
