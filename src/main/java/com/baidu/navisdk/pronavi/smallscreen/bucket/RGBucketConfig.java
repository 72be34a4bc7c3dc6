package com.baidu.navisdk.pronavi.smallscreen.bucket;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

import java.util.ArrayList;

/**
 * The buckets of the small (outer) screen: the first holds the speed and the ACE speed (52, 53), the third the
 * interval speed camera (54); there is no second.
 */
public class RGBucketConfig implements BucketConfig {
    public final RGUiContext uiContext;

    public RGBucketConfig(RGUiContext uiContext) {
        this.uiContext = uiContext;
    }

    @Override
    public ArrayList<RGBucketItemData> getPrimaryItems() {
        // Each call returns a new list.
        ArrayList<RGBucketItemData> items = new ArrayList<>();
        items.add(new RGBucketItemData(52, 10, 0, BNViewPriorityBucket.ItemLocation.START));
        items.add(new RGBucketItemData(53, 8, 1, BNViewPriorityBucket.ItemLocation.START));
        return items;
    }

    @Override
    public ArrayList<RGBucketItemData> getSecondaryItems() {
        // There is no second bucket. It comes back as null, not an empty list, so a reader of this
        // config has to handle null.
        return null;
    }

    @Override
    public ArrayList<RGBucketItemData> getTertiaryItems() {
        // The interval speed camera alone fills the third bucket.
        ArrayList<RGBucketItemData> items = new ArrayList<>();
        items.add(new RGBucketItemData(54, 10, 0, BNViewPriorityBucket.ItemLocation.START));
        return items;
    }
}
