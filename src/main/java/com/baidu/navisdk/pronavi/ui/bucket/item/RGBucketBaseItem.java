package com.baidu.navisdk.pronavi.ui.bucket.item;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.ui.widget.bucket.BNBucketItem;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

/**
 * A bucket item of the guidance page, made from its configuration data: it binds its view models while it lives
 * (init to destroy, observing with the bucket's lifecycle owner), shows only in its configured orientation, and
 * says in which guidance states it hides and whether it shows in AR and in mock guidance.
 */
public abstract class RGBucketBaseItem extends BNBucketItem {
    public final RGUiContext uiContext;
    public final RGBucketItemData itemData;
    public final LifecycleOwner owner;
    /**
     * Pairs each onBindVM with exactly one onUnbindVM, however often init or onDestroy is called.
     */
    private boolean bound;

    public RGBucketBaseItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        this.uiContext = uiContext;
        this.itemData = itemData;
        this.owner = owner;
    }

    public RGBucketBaseItem(RGUiContext uiContext, RGBucketItemData itemData) {
        this(uiContext, itemData, null);
    }

    public RGUiContext getBusinessContext() {
        return uiContext;
    }

    @Override
    public int getId() {
        // Without data the id is View.NO_ID; priority and index are then 0 and the location is
        // START.
        return itemData == null ? View.NO_ID : itemData.viewType;
    }

    @Override
    public int getPriority() {
        return itemData == null ? 0 : itemData.priority;
    }

    @Override
    public BNViewPriorityBucket.ItemLocation getLocation() {
        return itemData == null ? BNViewPriorityBucket.ItemLocation.START : itemData.location;
    }

    @Override
    public int getIndex() {
        return itemData == null ? 0 : itemData.index;
    }

    /** Gone outside its configured orientation, else as the item decides. */
    @Override
    public int getVisibility(int orientation) {
        // The configured orientation is checked before the item's own rule, so visibility(...)
        // never has to repeat it.
        if (itemData != null && !itemData.isShowIn(orientation)) {
            return View.GONE;
        }
        return visibility(orientation);
    }

    @Override
    public void init() {
        if (!bound) {
            bound = true;
            onBindVM();
        }
    }

    @Override
    public void onDestroy() {
        if (bound) {
            bound = false;
            // The unbind runs before the base item's teardown.
            onUnbindVM();
        }
        super.onDestroy();
    }

    public void onBindVM() {
    }

    public void onUnbindVM() {
    }

    /** The guidance states (by name) in which the item hides; none by default. */
    public String[] needHideState() {
        // A new empty array, so no state hides the item.
        return new String[0];
    }

    public String[] getNeedHideState() {
        return needHideState();
    }

    /** Whether the guidance is in a state the item hides in. */
    public boolean isForceHidden() {
        // Without a UI context the item is never forced hidden.
        return uiContext != null && uiContext.isInAnyState(getNeedHideState());
    }

    public boolean isShowInARNavi() {
        // Hidden in AR and mock guidance unless a subclass returns true.
        return false;
    }

    public boolean isShowInMockNavi() {
        return false;
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    public String getLogTag() {
        return getTag();
    }
}
