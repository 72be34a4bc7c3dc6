package com.baidu.navisdk.pronavi.ui.bucket.item.concrete;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;

/**
 * The weather along the route, as an item of the in-car screen. The engine here reports none; the item stays hidden.
 */
public class AutoWeatherItem extends RGTextBucketItem {

    public AutoWeatherItem(RGUiContext uiContext, RGBucketItemData itemData) {
        // No lifecycle owner is passed, so observe never registers anything; the item could only
        // get text through setText.
        super(uiContext, itemData, null);
    }

    @Override
    public boolean isShownHere() {
        return uiContext.isICar();
    }

    @Override
    public void bindData() {
        // the engine here reports none of this, so the item keeps no text and stays hidden
    }
}
