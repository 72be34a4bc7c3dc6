/*
 * Shows the road that the next manoeuvre leads onto as text, only on the in-car screen, by
 * observing the route-guide model's guidance data in bindData.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.data.model.RouteGuideModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;

/**
 * The road the next manoeuvre leads onto, as an item of the in-car screen.
 */
public class AutoNextRoadItem extends RGTextBucketItem {

    public AutoNextRoadItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }

    @Override
    public boolean isShownHere() {
        return uiContext.isICar();
    }

    @Override
    public void bindData() {
        RouteGuideModel guide = uiContext.getModel(RouteGuideModel.class);
        // Null guidance data sets null text; otherwise the text is the next road from the data's
        // normal guidance part, which must then be non-null.
        observe(guide == null ? null : guide.getGuideLiveData(),
                data -> setText(data == null ? null : data.normalGuideData.getNextRoad()));
    }
}
