/*
 * Shows the speed limit of the current road as text, only on the in-car screen; bindData observes
 * the road model's limit and sets the formatted text or clears it.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.model.CurRoadModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * The speed limit of the road the car is on, as an item of the in-car screen.
 */
public class AutoLimitSpeedItem extends RGTextBucketItem {

    public AutoLimitSpeedItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }

    @Override
    public boolean isShownHere() {
        return uiContext.isICar();
    }

    @Override
    public void bindData() {
        CurRoadModel road = uiContext.getModel(CurRoadModel.class);
        // A null limit, or one of 0 or below, sets null text; a limit of 60 sets the speed-limit
        // resource string formatted with 60.
        observe(road == null ? null : road.getCurRoadSpeedLimitLD(),
                limit -> setText(limit != null && limit > 0
                        ? JarUtils.getResources().getString(R.string.nsdk_rg_bucket_speed_limit, limit) : null));
    }
}
