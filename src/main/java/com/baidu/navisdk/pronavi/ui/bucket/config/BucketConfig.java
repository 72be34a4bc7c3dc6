/*
 * Declares the three lists of bucket item data a configuration supplies; only the secondary list
 * is marked as possibly null.
 */
package com.baidu.navisdk.pronavi.ui.bucket.config;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * @description bucket配置，用来注册view
 */
public interface BucketConfig {


    ArrayList<RGBucketItemData> getPrimaryItems();

    @Nullable
    ArrayList<RGBucketItemData> getSecondaryItems();

    ArrayList<RGBucketItemData> getTertiaryItems();


}
