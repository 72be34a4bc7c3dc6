package com.baidu.navisdk.pronavi.ui.bucket;

import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.bucket.BaseBucketConfig;
import com.baidu.navisdk.pronavi.ui.bucket.factory.DefaultBucketItemFactory;

/**
 * The left column of bucket items beside the guide panel: the bucket view of that name in the frame, filled with
 * the items the page's configuration lists for the left column (the default configuration and item factory unless
 * a page sets its own).
 */
public class RGLeftBucketComponent extends RGBaseBucketComponent<RGUiContext> {

    public RGLeftBucketComponent(RGUiContext context) {
        // Not mini, so items keep the views they make themselves.
        super(context, BaseBucketConfig.BUCKET_LEFT, false);
    }

    @Override
    public String getFuncName() {
        return "RGLeftBucketComponent";
    }

    @Override
    public void initBucketParam() {
        super.initBucketParam();
        // Set only when unset, so a factory a page set before loading is kept.
        if (itemFactory == null) {
            itemFactory = new DefaultBucketItemFactory();
        }
    }

    @Override
    public View onContentViewCreate(int orientation, View parentModuleContentView) {
        // Without a parent content view there is no bucket, and loadBucketItems then loads
        // nothing.
        mBucket = parentModuleContentView == null ? null : parentModuleContentView.findViewById(R.id.nsdk_rg_left_bucket);
        return mBucket;
    }
}
