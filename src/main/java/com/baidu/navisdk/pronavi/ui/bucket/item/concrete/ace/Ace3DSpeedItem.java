/*
 * Shows the advised speed range from the ACE speed model on every screen: each speed-limit update
 * fills the string resource with its minimum and maximum speed, and a null update hides the item.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ace;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.RGTextBucketItem;
import com.baidu.navisdk.speed.model.BNBaseAceSpeedM;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * The ACE advised speed range (green-wave speed) beside the 3D guide panel.
 */
public class Ace3DSpeedItem extends RGTextBucketItem {

    public Ace3DSpeedItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }

    @Override
    public boolean isShownHere() {
        return true;
    }

    @Override
    public void bindData() {
        BNBaseAceSpeedM ace = uiContext.getModel(BNBaseAceSpeedM.class);
        // Without an ACE speed model nothing is observed, so the text stays unset and the item
        // stays hidden.
        observe(ace == null ? null : ace.getSpeedLimit(), limit -> setText(limit == null ? null
                : JarUtils.getResources().getString(R.string.nsdk_rg_bucket_ace_speed, limit.minSpeed, limit.maxSpeed)));
    }
}
