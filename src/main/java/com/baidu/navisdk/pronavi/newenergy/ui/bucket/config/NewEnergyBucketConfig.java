/*
 * Extends the default bucket configuration for the new-energy page: it keeps every inherited item
 * and then appends one more item.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.config;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.DefaultBucketConfig;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 新能源桶配置
 *
 */
public final class NewEnergyBucketConfig extends DefaultBucketConfig {

    public NewEnergyBucketConfig(@NotNull RGUiContext uiContext) {
        super(uiContext);
    }

    @Override
    public void addBucketItems(@NotNull ArrayList<RGBucketItemData> list) {
        super.addBucketItems(list);

        // Appended after the inherited items. The item is placed at the END location, depends on
        // id 19, and is mutually exclusive with ids 46 and 50.
        list.add(new RGBucketItemData(47, 12,6,2, BNViewPriorityBucket.ItemLocation.END, 0).setDependId(19).setMutexIds(46, 50));
    }

}
