/*
 * Supplies the truck navigation UI bucket layout: it takes every item the default configuration
 * adds and appends one more item entry placed at the start of the bucket.
 */
package com.baidu.navisdk.pronavi.truck.ui.bucket.config;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.DefaultBucketConfig;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 货车ui配置
 */
public final class TruckBucketConfig extends DefaultBucketConfig {

    public TruckBucketConfig(@NotNull RGUiContext uiContext) {
        super(uiContext);
    }

    @Override
    public void addBucketItems(@NotNull ArrayList<RGBucketItemData> list) {
        // Default items are added first, so the truck entry always comes after them in the list.
        super.addBucketItems(list);
        list.add(
                new RGBucketItemData(
                        110,
                        110,
                        11,
                        BNViewPriorityBucket.ItemLocation.START
                )
        );
    }
}
