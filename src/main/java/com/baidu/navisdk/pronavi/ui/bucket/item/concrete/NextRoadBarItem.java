package com.baidu.navisdk.pronavi.ui.bucket.item.concrete;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.data.model.RouteGuideModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;

/**
 * The road the next manoeuvre leads onto, as a bar; it shows in the simple guide, where no guide panel does.
 */
public class NextRoadBarItem extends RGTextBucketItem {

    public NextRoadBarItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }

    @Override
    public boolean isShownHere() {
        // Only the simple guide allows the bar.
        return uiContext.isSimpleMode();
    }

    @Override
    public void bindData() {
        RouteGuideModel guide = uiContext.getModel(RouteGuideModel.class);
        // A null guide update hides the bar. A null next road also hides it, through setText.
        observe(guide == null ? null : guide.getGuideLiveData(),
                data -> setText(data == null ? null : data.normalGuideData.getNextRoad()));
    }
}
