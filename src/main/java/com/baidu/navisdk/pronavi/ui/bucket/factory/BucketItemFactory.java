/*
 * Declares the single method that turns one bucket item's data, with a UI context and lifecycle
 * owner, into an item, or into null.
 */
package com.baidu.navisdk.pronavi.ui.bucket.factory;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem;

import androidx.lifecycle.LifecycleOwner;
import org.jetbrains.annotations.Nullable;

/**
 * @description 具体item创建
 */
public interface BucketItemFactory {

    @Nullable
    public RGBucketBaseItem createItem(RGUiContext uiContext, RGBucketItemData data, LifecycleOwner lifecycleOwner);

}
