/*
 * Builds and maintains one priority bucket of navigation UI items for the small-screen layout. On
 * creation it prepares the bucket by attaching a status listener and setting top and bottom
 * margins on the content view. It then takes the item list that the bucket location selects from
 * the config, has the factory build each item, and keeps the items the bucket accepts in a
 * SparseArray keyed by item id. The bucket reports removals back, so that array follows it, and
 * configuration and day/night changes are replayed over the stored items. The bucket must be
 * supplied through setPriorityBucket before onCreate loads any item, since adding an item requires
 * it.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.baidu.navisdk.framework.interfaces.IPictureProcessing;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.factory.DefaultBucketItemFactory;
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketItemFactory;
import com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem;
import com.baidu.navisdk.pronavi.util.BucketMarginUtil;
import com.baidu.navisdk.ui.widget.bucket.BNBucketItem;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.ArrayList;
import java.util.Objects;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generic over the UI context type; mContext is cast to RGUiContext wherever the config, factory
 * or size helpers need it.
 */
public abstract class RGSSBaseBucketComponent<C extends RGUiContext> extends RGUiComponent<C>
        implements IPictureProcessing {

    /**
     * Stays null until setPriorityBucket is called; while null, destroy, refresh and listener
     * setup do nothing, but addItemToBucket throws.
     */
    @Nullable
    public BNViewPriorityBucket mPriorityBucket;

    /**
     * Items the bucket currently holds, keyed by getId(); a second item with the same id
     * overwrites the first.
     */
    @Nullable
    public SparseArray<RGBucketBaseItem> itemArray;

    /**
     * Config and factory are filled with defaults by initComponents only when still null.
     */
    @Nullable
    public BucketConfig itemsConfig;

    @Nullable
    public BucketItemFactory itemFactory;

    /**
     * Content view seen at the last initBucketParam; onConfigurationChanged compares it with the
     * current one to choose between a style refresh and a full re-add.
     */
    @Nullable
    public View mLastContentView;

    /**
     * Chooses the item list: 0 loads the primary items, 1 the tertiary items, any other value
     * loads nothing.
     */
    public final int mBucketLocation;

    public RGSSBaseBucketComponent(@NonNull C context, int bucketLocation) {
        super(context);
        this.mBucketLocation = bucketLocation;
        
        // Runs from the constructor, so config and factory exist before onCreate calls loadItems.
        initComponents();
    }

    @Override
    @NonNull
    public String[] initTriggers() {
        return new String[]{"onCreate"};
    }

    @Override
    public void onEnterFSM(@NonNull String orgState, @NonNull String destState, @NonNull Bundle params) {
        super.onEnterFSM(orgState, destState, params);
    }

    /**
     * 创建bucket
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Listener and margins are set up first, so the status listener is attached before any
        // item enters the bucket.
        initBucketParam();
        loadItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy and clear, getViews and getItem return null.
        if (mPriorityBucket != null) {
            mPriorityBucket.destroy();
        }

        if (itemArray != null) {
            itemArray.clear();
        }
    }
    
    public final void initComponents() {
        if (itemsConfig == null) {
            itemsConfig = new RGBucketConfig((RGUiContext) mContext);
        }
        
        if (itemFactory == null) {
            itemFactory = new DefaultBucketItemFactory();
        }
    }

    public final void loadItems() {
        ArrayList<RGBucketItemData> list = null;
        // Example: location 1 reads getTertiaryItems; location 2 leaves list null, and the method
        // returns after logging.
        switch (mBucketLocation) {
            case 0:
                list = Objects.requireNonNull(itemsConfig).getPrimaryItems();
                break;
            case 1:
                list = Objects.requireNonNull(itemsConfig).getTertiaryItems();
                break;
            default:
                break;
        }

        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e(getTag(), "loadItems: " + list + ", " + mBucketLocation);
        }
        if (list == null) {
            return;
        }
        if (isInterceptLoadItems(orientation)) {
            if (LogUtil.PRO_NAV.d()) {
                LogUtil.PRO_NAV.e(TAG, "loadItems: " + orientation + "," + mBucketLocation);
            }
            return;
        }

        // A fresh array replaces any earlier one. Example: 4 configured entries, one null from the
        // factory and one refused by the bucket, leave 2 stored items.
        itemArray = new SparseArray<>(list.size());
        int curOrientation = ((RGUiContext) mContext).getOrientation();
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e(TAG, "loadItems start: " + curOrientation + ", " + mPriorityBucket);
        }

        for (int i = 0, size = list.size(); i < size; i++) {
            // A null entry in the config list throws NullPointerException rather than being
            // skipped.
            RGBucketItemData itemData = Objects.requireNonNull(list.get(i));
            // Stamps this bucket's location on the data object before the factory sees it.
            itemData.bucketLocation = mBucketLocation;

            RGBucketBaseItem item =
                    Objects.requireNonNull(itemFactory)
                            .createItem((RGUiContext) mContext, itemData, RGSSBaseBucketComponent.this);

            // A null from the factory is skipped without init or tracking.
            if (item == null) {
                if (LogUtil.PRO_NAV.d()) {
                    LogUtil.PRO_NAV.e(TAG, "loadItems:  item is null");
                }
                continue;
            }

            item.init();


            // Only items the bucket accepts for the context's current orientation are tracked;
            // with no bucket set this throws NullPointerException.
            if (addItemToBucket(item, curOrientation)) {
                Objects.requireNonNull(itemArray).put(item.getId(), item);
            }
        }

        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e(TAG, "loadItems end: " + mPriorityBucket);
        }
    }

    public final void initBucketParam() {
        // Recording the current view here lets onConfigurationChanged detect later that it was
        // replaced.
        mLastContentView = contentView;
        // The old layout listener is removed before setup runs again, since this also runs after a
        // content view change.
        removeLayoutListener();
        onInitBucket();
        // 添加状态监听
        setupStatusListener();
        // 设置边距
        setBucketMarginBottom(getBucketMarginBottom());
        // Both margins go to contentView through BucketMarginUtil; subclasses can override the
        // getters or setters to change them.
        setBucketMarginTop(getBucketMarginTop());
    }

    public final void onInitBucket() {
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e(TAG, "onInitBucket: ");
        }
    }

    private void setupStatusListener() {
        BNViewPriorityBucket.OnStatueChangeListener statusListener =
                new BNViewPriorityBucket.OnStatueChangeListener() {
                    @Override
                    public void onRemoveView(@Nullable BNBucketItem item, boolean flag) {
                        // Keeps itemArray in step with the bucket: an item the bucket drops is
                        // forgotten by id, so getItem and getViews no longer see it.
                        if (itemArray != null && item != null) {
                            itemArray.remove(item.getId());
                        }
                    }

                    @Override
                    public void onVisibleChange(@Nullable BNBucketItem item) {
                        // Base behaviour runs first, then the onItemVisibleChange hook, which only
                        // logs here.
                        super.onVisibleChange(item);
                        onItemVisibleChange();
                    }
                };
        // Without a bucket no listener is attached and itemArray is not pruned on removal.
        if (mPriorityBucket != null) {
            Objects.requireNonNull(mPriorityBucket).setStatusChangeListener(statusListener);
        }
    }

    public final void onItemVisibleChange() {
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e(TAG, "onItemVisibleChange: ");
        }
    }

    /**
     * Resolved from a small-screen dimension resource through SmallScreenUtils; the top margin
     * uses a smaller resource.
     */
    public int getBucketMarginBottom() {
        return com.baidu.navisdk.pronavi.smallscreen.utils.SmallScreenUtils.INSTANCE.getDimensionPixelSize(
                (com.baidu.navisdk.pronavi.ui.base.RGUiContext) mContext, com.baidu.navisdk.embed.R.dimen.nsdk_rg_ss_navi_dimens_10dp);
    }

    public int getBucketMarginTop() {
        return com.baidu.navisdk.pronavi.smallscreen.utils.SmallScreenUtils.INSTANCE.getDimensionPixelSize(
                (com.baidu.navisdk.pronavi.ui.base.RGUiContext) mContext, com.baidu.navisdk.embed.R.dimen.nsdk_rg_ss_navi_dimens_5dp);
    }

    public void setBucketMarginBottom(int marginBottom) {
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e(TAG, "setBucketMarginBottom: " + marginBottom);
        }
        BucketMarginUtil.INSTANCE.setBucketMarginBottom(contentView, marginBottom);
    }

    public void setBucketMarginTop(int marginTop) {
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e(TAG, "setBucketMarginTop: " + marginTop);
        }
        BucketMarginUtil.INSTANCE.setBucketMarginTop(contentView, marginTop);
    }

    @Nullable
    @Override
    public View[] getViews() {
        // No views are reported while nothing is loaded or the content view is missing or not
        // VISIBLE.
        if (itemArray == null || itemArray.size() == 0) {
            return null;
        }
        if (contentView == null || contentView.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Slots follow itemArray order, so hidden, unready or view-less items leave null holes:
        // with three items where the second is hidden, the result is [view0, null, view2].
        View[] uiBound = new View[itemArray.size()];
        for (int i = 0, size = itemArray.size(); i < size; i++) {
            RGBucketBaseItem item = itemArray.valueAt(i);
            if (null != item && item.isVisible() && item.isReady()) {
                View view = item.getView();
                if (null != view) {
                    uiBound[i] = view;
                }
            }
        }
        return uiBound;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e(TAG, "onConfigurationChanged: " + newConfig.orientation);
        }
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e(
                    TAG,
                    "onConfigurationChanged: " + mLastContentView + ", " + contentView);
        }
        // 内容视图未变化时只刷新样式
        if (mLastContentView != null
                && contentView != null
                && (mLastContentView != null ? mLastContentView.hashCode() : 0)
                == contentView.hashCode()) {
            if (LogUtil.PRO_NAV.d()) {
                LogUtil.PRO_NAV.e(TAG, "onConfigurationChanged if:" + contentView);
            }
            // Same content view (compared by hashCode): items stay attached and only their style
            // is refreshed.
            refreshAllStyle();
        } else {
            if (LogUtil.PRO_NAV.d()) {
                LogUtil.PRO_NAV.e(TAG, "onConfigurationChanged else:" + contentView);
            }
            // New content view: listener and margins are rebound and this view is stored, so a
            // later change with the same view takes the short path.
            initBucketParam();
            if (itemArray != null && itemArray.size() > 0) {
                for (int i = 0, size = itemArray.size(); i < size; i++) {
                    RGBucketBaseItem item = itemArray.valueAt(i);
                    if (item != null) {
                        // 重置 bucket 优先级隐藏状态
                        item.setGoneByPriority(false);
                        // 屏幕旋转前处理
                        item.onOrientationChangePre(newConfig.orientation);
                        // 从bucket中移除view
                        item.removeFromParent();
                        // Items reporting needRecreate are destroyed and initialised again before
                        // re-adding, using the same init step as loadItems.
                        if (item.needRecreate()) {
                            item.onDestroy();
                            item.init();
                        }
                        // Re-added with the orientation from the new configuration, not from the
                        // context.
                        addItemToBucket(item, newConfig.orientation);
                    }
                }
            }
            // Style is refreshed once, after all items are back in the bucket.
            refreshAllStyle();
        }
    }

    /**
     * 日夜景变化
     */
    @Override
    public void onUpdateStyle(boolean isDay) {
        super.onUpdateStyle(isDay);
        // Day/night goes to every tracked item; items the bucket removed are no longer in
        // itemArray and get no update.
        if (itemArray != null) {
            for (int i = 0, size = itemArray.size(); i < size; i++) {
                RGBucketBaseItem item = itemArray.valueAt(i);
                if (item != null) {
                    item.updateStyle(isDay);
                }
            }
        }
    }

    private void removeLayoutListener() {
        if (mPriorityBucket != null) {
            Objects.requireNonNull(mPriorityBucket).removeBucketLayoutChangeListener();
        }
    }

    /**
     * Asks the bucket to recompute each view's visibility; does nothing without a bucket.
     */
    public void refreshAllVisible() {
        if (mPriorityBucket != null) {
            mPriorityBucket.refreshAllViewVisibility();
        }
    }

    public final void refreshAllStyle() {
        if (mPriorityBucket != null) {
            mPriorityBucket.refreshAllViewStyle();
        }
    }

    public final boolean addItemToBucket(@Nullable RGBucketBaseItem bucketItem, int orientation) {
        // Returns whether the bucket accepted the item; throws NullPointerException if no bucket
        // has been set.
        return Objects.requireNonNull(mPriorityBucket).addItem(bucketItem, orientation);
    }

    public final boolean isInterceptLoadItems(int orientation) {
        return false;
    }

    @Nullable
    public final BNViewPriorityBucket getPriorityBucket() {
        return mPriorityBucket;
    }

    public final void setPriorityBucket(@Nullable BNViewPriorityBucket priorityBucket) {
        this.mPriorityBucket = priorityBucket;
    }

    @Nullable
    public final <T> T getItem(int id, @NonNull Class<T> cls) {
        if (itemArray != null
                && itemArray.size() > 0) {
            // SparseArray.get gives null for an unknown id, and isInstance(null) is false, so a
            // missing id and an item of another type both return null.
            Object obj = itemArray.get(id);
            if (cls.isInstance(obj)) {
                return cls.cast(obj);
            }
        }
        return null;
    }

    @Nullable
    public final SparseArray<RGBucketBaseItem> getItemArray() {
        // Returns the stored array itself; removals change this instance, but a later loadItems
        // replaces it with a new one.
        return itemArray;
    }
}
