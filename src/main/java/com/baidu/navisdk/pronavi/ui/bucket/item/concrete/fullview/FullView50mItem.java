package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.fullview;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.RGTextBucketItem;

/**
 * The full-view notice within 50 m of the destination. The engine here reports no arrival; the item stays hidden.
 */
public class FullView50mItem extends RGTextBucketItem {

    public FullView50mItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }

    @Override
    public boolean isShownHere() {
        // Allowed on every page; with no text ever set in bindData, the notice's visibility stays
        // GONE throughout.
        return true;
    }

    @Override
    public void bindData() {
        // the engine here reports none of this, so the item keeps no text and stays hidden
    }
}
