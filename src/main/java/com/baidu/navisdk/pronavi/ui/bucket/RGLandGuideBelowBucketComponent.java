/*
 * Runs a bucket of items that exists only in landscape guidance: it looks up the bucket view in
 * the parent content view and holds it in mBucket. Commands arrive through execute, which
 * refreshes item visibility or returns the lane-line view of item 111. On each configuration
 * change, landscape reloads the bucket view and its items, while portrait tears them down and
 * clears mBucket. The optional layout listener is attached after init and detached on destroy and
 * on every configuration change.
 */
package com.baidu.navisdk.pronavi.ui.bucket;

import android.content.res.Configuration;
import android.view.View;

import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.interfaces.pronavi.hd.IRGHDUiSwitch;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.LaneLineItem;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMLaneLineView;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.ui.widget.bucket.BNBucketItem;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;
import com.baidu.navisdk.util.common.LogUtil2;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * 导航态 实际导航中下方横屏 自建桶
 */
public class RGLandGuideBelowBucketComponent extends RGBaseBucketComponent<RGUiContext> implements IRGHDUiSwitch {

    /**
     * Attached to mBucketView by addBucketLayoutListener; while it is null, adding and removing do
     * nothing.
     */
    @Nullable
    public View.OnLayoutChangeListener mOnLayoutChangeListener;

    public RGLandGuideBelowBucketComponent(@NotNull RGUiContext context) {
        super(context, 2, false);
    }

    @Override
    public void onInitBucket() {
        // Base init runs first, then the listener is registered; addBucketLayoutListener removes
        // any earlier registration, so repeated init does not add it twice.
        super.onInitBucket();
        // 横屏下需要添加监听
        addBucketLayoutListener();
    }

    @Override
    public void enterNormal() {
        super.enterNormal();
    }

    @Override
    public void refreshAllVisible() {
        // The base refresh runs only when items exist; before any items are loaded the array may
        // be null or empty.
        if (mItemArray == null || mItemArray.size() == 0) {
            if (LogUtil2.PRO_NAV.isLogEnabled()) LogUtil2.PRO_NAV.log(TAG, "refreshAllVisible: item is null");
            return;
        }
        super.refreshAllVisible();
    }

    @Nullable
    @Override
    public ApiResult execute(@NotNull Api api) {
        if (LogUtil2.PRO_NAV.isLogEnabled()) LogUtil2.PRO_NAV.log(TAG, "execute: " + api);
        // With no bucket, for example after a portrait tear-down, every api returns null.
        if (mBucket == null) {
            return null;
        }
        // 1005 refreshes all items, 1017 refreshes the single button named by paramA, and 122661
        // wraps the lane-line view in an ApiResult; other ids return null.
        switch (api.getId()) {
            case 1005:
                refreshAllVisible();
                break;
            case 1017:
                refreshBtnVisible(api);
                break;
            case 122661:
                return ApiResult.create().setData(getLeftLandLaneLineView());
        }
        return null;
    }

    @Nullable
    @Override
    public View onContentViewCreate(int orientation, @Nullable View parentModuleContentView) {
        // 2 equals Configuration.ORIENTATION_LANDSCAPE, so in portrait no view is returned and
        // mBucket keeps its previous value.
        if (parentModuleContentView == null || orientation != 2) {
            if (LogUtil2.PRO_NAV.isWarnEnabled()) LogUtil2.PRO_NAV.warn(TAG, "onContentViewCreate: parentModuleContentView is null ");
            return null;
        }
        BNViewPriorityBucket bucket = parentModuleContentView.findViewById(R.id.nsdk_rg_land_guide_below_bucket);
        mBucket = bucket;
        return mBucket;
    }

    @Override
    public void onDestroy() {
        // The listener is detached before the base teardown runs.
        removeBucketLayoutListener();
        super.onDestroy();
    }

    @NotNull
    @Override
    public String getFuncName() {
        return "RGLandGuideBelowBucketComponent";
    }

    /**
     * 按钮的展示与隐藏
     *
     * @param api api
     */
    private void refreshBtnVisible(Api api) {
        // paramA holds the button id; only 111, the lane-line item, is handled, and other ids are
        // logged and ignored.
        int paramA = api.getInt("paramA");
        if (LogUtil2.PRO_NAV.isLogEnabled()) LogUtil2.PRO_NAV.log(TAG, "refreshBtnVisible: " + RouteGuideUtils.getBtnIdDesc(paramA));
        switch (paramA) {
            case 111:
                BNBucketItem item = getBucketItem(111, LaneLineItem.class);
                if (item != null) {
                    item.refreshVisible();
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        // The field is updated first because the branch below and the isInterceptLoadItems rule
        // both depend on landscape versus portrait.
        orientation = newConfig.orientation;
        // The listener is detached on every configuration change, whichever branch follows.
        removeBucketLayoutListener();
        // If the screen is landscape and the parent view is the bucket view itself (same
        // hashCode), nothing is rebuilt and the method returns.
        if (mParentView != null && mBucketView != null
                && mParentView.hashCode() == mBucketView.hashCode()
                && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (LogUtil2.PRO_NAV.isLogEnabled()) LogUtil2.PRO_NAV.log(TAG, "onConfigurationChanged if:" + mBucketView);
            return;
        } else {
            if (LogUtil2.PRO_NAV.isLogEnabled()) LogUtil2.PRO_NAV.log(TAG, "onConfigurationChanged else:" + mBucketView);
            if (LogUtil2.PRO_NAV.isLogEnabled()) LogUtil2.PRO_NAV.log(TAG, "onConfigurationChanged: " + orientation);
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                initBucketView();
                loadBucketItems();
            } else {
                // Portrait tears the component down and nulls mBucket, so execute returns null
                // until landscape rebuilds it.
                onDestroy();
                mBucket = null;
            }
        }
    }

    /**
     * 是否拦截加载
     *
     * @param orientation 屏幕方向
     * @return true：拦截，false：不拦截
     */
    @Override
    public boolean isInterceptLoadItems(int orientation) {
        // Portrait (1) gives true and blocks loading; landscape (2) gives false.
        boolean isIntercept = !(orientation == Configuration.ORIENTATION_LANDSCAPE);
        return isIntercept;
    }

    private void addBucketLayoutListener(){
        // Removing before adding keeps at most one registration of the same listener.
        removeBucketLayoutListener();
        if (mBucketView != null && mOnLayoutChangeListener != null) {
            if (LogUtil2.PRO_NAV.isLogEnabled()) LogUtil2.PRO_NAV.log(TAG, "addBucketLayoutListener: ");
            mBucketView.addOnLayoutChangeListener(mOnLayoutChangeListener);
        }
    }

    private void removeBucketLayoutListener(){
        if (LogUtil2.PRO_NAV.isLogEnabled()) LogUtil2.PRO_NAV.log(TAG, "removeBucketLayoutListener: ");
        if (mBucketView != null && mOnLayoutChangeListener != null) {
            mBucketView.removeOnLayoutChangeListener(mOnLayoutChangeListener);
        }
    }
    @Nullable
    private RGMMLaneLineView getLeftLandLaneLineView(){
        // Gives null when item 111 is absent, for example before the items are loaded.
        LaneLineItem item = getBucketItem(111, LaneLineItem.class);
        return item != null ? item.getLaneLineView() : null;
    }
}
