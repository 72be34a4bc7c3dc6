/*
 * Shows the remaining distance to the destination, on the in-car screen only: the destination data
 * of the ETA model is observed and each update is formatted into the item's text.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.data.model.RGEtaM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.util.common.FormatUtil;

/**
 * The remaining distance to the destination, as an item of the in-car screen.
 */
public class AutoRemainDistItem extends RGTextBucketItem {

    public AutoRemainDistItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }

    @Override
    public boolean isShownHere() {
        return uiContext.isICar();
    }

    @Override
    public void bindData() {
        RGEtaM eta = uiContext.getModel(RGEtaM.class);
        // A null or invalid update clears the text, which hides the item; without an ETA model
        // nothing is observed.
        observe(eta == null ? null : eta.getDestinationLiveData(),
                model -> setText(model != null && model.isValid() ? FormatUtil.formatDistance(model.remainDistance) : null));
    }
}
