package com.baidu.navisdk.pronavi.ui.bucket;

import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.View;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.framework.interfaces.IPictureProcessing;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.bucket.BaseBucketConfig;
import com.baidu.navisdk.pronavi.ui.bucket.config.DefaultBucketConfig;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketItemFactory;
import com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem;
import com.baidu.navisdk.ui.widget.bucket.BNBucketItem;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.ArrayList;

/**
 * A bucket of the guidance page (BaseBucketConfig.BUCKET_*): once its content view gives the bucket, it loads the
 * items its configuration lists for its location, made by the item factory. The bucket holds one item per view
 * type (the first listed that shows in the orientation), an item only beside the item it depends on, and hides
 * the lowest-priority items when they do not fit. Its visible item views cover the map (getViews). A page without
 * an item factory set (initBucketParam) loads no items.
 */
public abstract class RGBaseBucketComponent<C extends RGUiContext> extends RGUiComponent<C>
        implements IPictureProcessing {
    public final int bucketLocation;
    /** Whether the items make their small views. */
    public final boolean isMiniView;
    public BNViewPriorityBucket mBucket;
    public View mBucketView;
    public View mParentView;
    public SparseArray<RGBucketBaseItem> mItemArray;
    public BaseBucketConfig bucketConfig;
    public BucketItemFactory itemFactory;

    public RGBaseBucketComponent(C context, int bucketLocation, boolean isMiniView) {
        super(context);
        this.bucketLocation = bucketLocation;
        this.isMiniView = isMiniView;
    }

    /** Sets the configuration (the default one unless a page set its own) and the item factory. */
    public void initBucketParam() {
        if (bucketConfig == null) {
            bucketConfig = new DefaultBucketConfig(mContext);
        }
    }

    @Override
    public View createFrameView(int orientation, View parent) {
        mParentView = parent;
        View view = super.createFrameView(orientation, parent);
        initBucketView();
        loadBucketItems();
        return view;
    }

    /** Takes the bucket anew: its former items go, the item listener is set and the page's hook runs. */
    public void initBucketView() {
        mBucketView = mBucket;
        if (mBucket == null) {
            return;
        }
        mBucket.destroy();
        mItemArray = null;
        mBucket.setStatusChangeListener(new BNViewPriorityBucket.OnStatueChangeListener() {
            @Override
            public void onRemoveView(BNBucketItem item, boolean destroyed) {
                if (mItemArray != null && item != null) {
                    mItemArray.remove(item.getId());
                }
            }
        });
        onInitBucket();
    }

    /** The bucket is (re)initialised; before its items load. */
    public void onInitBucket() {
        if (LogUtil2.PRO_NAV.isLogEnabled()) {
            LogUtil2.PRO_NAV.log(TAG, "onInitBucket: " + bucketLocation);
        }
    }

    /** Whether no items load in this orientation; they load in each by default. */
    public boolean isInterceptLoadItems(int orientation) {
        return false;
    }

    public void loadBucketItems() {
        initBucketParam();
        if (mBucket == null || itemFactory == null || isInterceptLoadItems(orientation)) {
            if (LogUtil2.PRO_NAV.isLogEnabled()) {
                LogUtil2.PRO_NAV.log(TAG, "loadBucketItems: no bucket or factory, or intercepted " + orientation);
            }
            return;
        }
        int itemOrientation = orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
        ArrayList<RGBucketItemData> shown = new ArrayList<>();
        ArrayList<Integer> ids = new ArrayList<>();
        for (RGBucketItemData data : bucketConfig.getItems(bucketLocation)) {
            if (data != null && data.isShowIn(itemOrientation) && !ids.contains(data.viewType)) {
                shown.add(data);
                ids.add(data.viewType);
            }
        }
        mItemArray = new SparseArray<>(shown.size());
        for (RGBucketItemData data : shown) {
            if (data.dependId != -1 && !ids.contains(data.dependId)) {
                continue;
            }
            data.bucketLocation = bucketLocation;
            RGBucketBaseItem item = itemFactory.createItem(mContext, data, this);
            if (item == null) {
                continue;
            }
            item.init();
            if (isMiniView) {
                item.view = item.onCreateView(mBucket, orientation, mBucket.getContext(), true);
            }
            if (mBucket.addItem(item, orientation)) {
                mItemArray.put(item.getId(), item);
            } else {
                item.onDestroy();
            }
        }
    }

    /** Every item computes its visibility anew. */
    public void refreshAllVisible() {
        if (mBucket != null) {
            mBucket.refreshAllViewVisibility();
        }
    }

    /** 1017: the item of the view type in paramA computes its visibility anew. */
    @Override
    public ApiResult execute(Api api) {
        if (api.getId() == 1017) {
            BNBucketItem item = getBucketItem(api.getInt("paramA"), RGBucketBaseItem.class);
            if (item != null) {
                item.refreshVisible();
            }
            return null;
        }
        return super.execute(api);
    }

    /** The page is back to the normal guidance view: the items show as they now want. */
    public void enterNormal() {
        refreshAllVisible();
    }

    /** The item of this view type when it is of that class; null else. */
    public <T extends BNBucketItem> T getBucketItem(int id, Class<T> itemClass) {
        RGBucketBaseItem item = mItemArray == null ? null : mItemArray.get(id);
        return itemClass.isInstance(item) ? itemClass.cast(item) : null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        orientation = newConfig.orientation;
        initBucketView();
        loadBucketItems();
    }

    @Override
    public void onUpdateStyle(boolean dayStyle) {
        if (mBucket != null) {
            mBucket.refreshAllViewStyle();
        }
    }

    @Override
    public View[] getViews() {
        if (mItemArray == null || mBucketView == null || mBucketView.getVisibility() != View.VISIBLE) {
            return null;
        }
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < mItemArray.size(); i++) {
            RGBucketBaseItem item = mItemArray.valueAt(i);
            if (item.isVisible() && item.getView() != null) {
                views.add(item.getView());
            }
        }
        return views.toArray(new View[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBucket != null) {
            mBucket.destroy();
        }
        mItemArray = null;
    }
}
