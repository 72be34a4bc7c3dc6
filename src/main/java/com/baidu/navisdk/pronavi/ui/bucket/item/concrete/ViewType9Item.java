package com.baidu.navisdk.pronavi.ui.bucket.item.concrete;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;

/**
 * The engine's bucket view of type 9. The engine here reports none; the item stays hidden.
 */
public class ViewType9Item extends RGTextBucketItem {

    public ViewType9Item(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }

    @Override
    public boolean isShownHere() {
        // Allowed on every page; with no text set in bindData, the visibility stays GONE.
        return true;
    }

    @Override
    public void bindData() {
        // the engine here reports none of this, so the item keeps no text and stays hidden
    }
}
