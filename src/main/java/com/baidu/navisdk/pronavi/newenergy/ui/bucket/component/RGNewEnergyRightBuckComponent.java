/*
 * Right-side counterpart of the new-energy left bucket. initBucketParam fills a null bucketConfig
 * with a NewEnergyBucketConfig from mContext and a null itemFactory with a
 * DefaultBucketItemFactory. Fields that are already set are left untouched, so a second call
 * changes nothing.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.component;

import com.baidu.navisdk.pronavi.newenergy.ui.bucket.config.NewEnergyBucketConfig;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.RGRightBucketComponent;
import com.baidu.navisdk.pronavi.ui.bucket.factory.DefaultBucketItemFactory;

import org.jetbrains.annotations.NotNull;

public class RGNewEnergyRightBuckComponent extends RGRightBucketComponent {
    public RGNewEnergyRightBuckComponent(@NotNull RGUiContext rgUiContext) {
        super(rgUiContext);
    }

    @Override
    public void initBucketParam() {
        if (bucketConfig == null) {
            bucketConfig = new NewEnergyBucketConfig(mContext);
        }
        if (itemFactory == null) {
            itemFactory = new DefaultBucketItemFactory();
        }
    }
}
