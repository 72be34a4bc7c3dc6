/*
 * Adapts the route-guidance speed item to the small screen. It replaces the base sizes with
 * small-screen dimensions and supplies two lazily built speed views, a common one and a high-speed
 * one. On each style refresh it re-squares both views and the item root. It pushes speed text only
 * to the view currently shown. It hides itself until a route has been calculated and while the car
 * is off route.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket.item;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.RGSpeedViewVM;
import com.baidu.navisdk.pronavi.smallscreen.utils.SmallScreenUtils;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed.RGSpeedItem;
import com.baidu.navisdk.pronavi.ui.speed.base.BNSpeedView;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description 小屏速度item
 */
public final class RGSSSpeedItem extends RGSpeedItem {

    private static final String TAG = "RGSSSpeedItem";

    /**
     * Filled by CommonSpeedViewFactory the first time getMCommonSpeedView reads it. Later reads
     * return the same view.
     */
    @NotNull
    public final Lazy mCommonSpeedView;

    @NotNull
    public final Lazy mIHighSpeedView;

    static {
        new Companion(null);
    }

    public RGSSSpeedItem(@NotNull RGUiContext uiContext, @NotNull RGBucketItemData itemData,
            @NotNull LifecycleOwner owner) {
        super(uiContext, itemData, owner);
        // The factories get this item so they can read getSpeedViewWidth when the view is built,
        // not at construction.
        mCommonSpeedView = LazyKt.lazy(new CommonSpeedViewFactory(uiContext, this));
        mIHighSpeedView = LazyKt.lazy(new HighSpeedViewFactory(uiContext, this));
    }

    @Override
    public int getParentViewSize() {
        // The parent size is read through the dimension provider under the "speed" group. It sets
        // the root view's width and height in onRefreshViewStyle.
        return uiContext.getDimensionProvider().getDimensionPixelSize("speed", R.dimen.nsdk_rg_ss_2d_speed_parent_view_size);
    }

    @Override
    public int getSpeedViewWidth() {
        return uiContext.getDimensionProvider().getDimensionPixelSize("speed", R.dimen.nsdk_rg_ss_2d_speed_view_size);
    }

    @NotNull
    @Override
    public BNSpeedView getMCommonSpeedView() {
        // The first call builds the view through the factory. Each later call returns that same
        // instance.
        return (BNSpeedView) mCommonSpeedView.getValue();
    }

    @NotNull
    @Override
    public BNSpeedView getMIHighSpeedView() {
        return (BNSpeedView) mIHighSpeedView.getValue();
    }

    @Override
    public void onRefreshViewStyle(int orientation) {
        super.onRefreshViewStyle(orientation);

        // Calling both getters here builds both speed views, even one that is never shown. The
        // base refresh runs first, so any width or height it set on these params is replaced.
        ViewGroup.MarginLayoutParams commonSpeedViewLayoutParams =
                getMCommonSpeedView().getLayoutParams() instanceof ViewGroup.MarginLayoutParams ?
                        (ViewGroup.MarginLayoutParams) getMCommonSpeedView().getLayoutParams() : null;
        ViewGroup.MarginLayoutParams highSpeedViewLayoutParams =
                getMIHighSpeedView().getLayoutParams() instanceof ViewGroup.MarginLayoutParams ?
                        (ViewGroup.MarginLayoutParams) getMIHighSpeedView().getLayoutParams() : null;

        // If a view's params are not margin params, the cast gives null and that view keeps its
        // size. Setting the changed params again makes the view lay out anew.
        if (commonSpeedViewLayoutParams != null) {
            commonSpeedViewLayoutParams.width = getSpeedViewWidth();
            commonSpeedViewLayoutParams.height = getSpeedViewWidth();
            getMCommonSpeedView().setLayoutParams(commonSpeedViewLayoutParams);
        }
        if (highSpeedViewLayoutParams != null) {
            highSpeedViewLayoutParams.width = getSpeedViewWidth();
            highSpeedViewLayoutParams.height = getSpeedViewWidth();
            getMIHighSpeedView().setLayoutParams(highSpeedViewLayoutParams);
        }

        // The root view may not exist yet. In that case the parent-size step is skipped.
        ViewGroup.MarginLayoutParams speedItemLayoutParams =
                getView() != null && getView().getLayoutParams() instanceof ViewGroup.MarginLayoutParams ?
                        (ViewGroup.MarginLayoutParams) getView().getLayoutParams() : null;
        if (speedItemLayoutParams != null) {
            speedItemLayoutParams.width = getParentViewSize();
            speedItemLayoutParams.height = getParentViewSize();
            if (getView() != null) {
                getView().setLayoutParams(speedItemLayoutParams);
            }
        }
    }

    @Override
    public void updateCurCarSpeed(@Nullable RGSpeedViewVM.RGSpeedViewShowModel data) {

        // Visibility is read before the null check, so the log records it even for a null model.
        boolean visible = isVisible();
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e(TAG, "updateCurCarSpeed: " + visible + ", " + data);
        }

        if (data == null) {
            return;
        }
        // Updates go only to the shown view while the item is visible. Nothing is stored here, so
        // a dropped value is not replayed later.
        if (visible && getMCurShowedSpeedView() != null) {
            // The small-screen text size is looked up on every update and passed with the content,
            // over-speed flag and unit.
            int size = uiContext.getDimensionProvider().getDimensionPixelSize("speed", R.dimen.nsdk_rg_ss_2d_speed_text_size);
            BNSpeedView speedView = getMCurShowedSpeedView();
            if (speedView != null) {
                speedView.setCurSpeed(
                        data.getSpeedContent(),
                        data.isOverSpeedFlag(),
                        size,
                        data.getSpeedUnit());
            }
        }
    }

    @Override
    public void changeItemSize(int orientation) {
        super.changeItemSize(orientation);
    }

    /**
     * The route check comes before the yaw check. With a calculated route but yawing true, the
     * result is still GONE.
     */
    @Override
    public int visibility(int orientation) {
        // 还未算路出路线, 不展示速度
        if (!RouteGuideController.getInstance().hasCalcRouteOk()) {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.e(TAG, "visibility: not hasCalcRouteOk");
            }
            return View.GONE;
        }
        // 正在偏航, 不展示速度
        if (RouteGuideModel.getInstance().isYawing()) {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.e(TAG, "visibility: isYawing");
            }
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Override
    public int getItemMarginLeftOrRight(int orientation, int inBucket) {
        // The same small-screen margin is returned for both sides, whatever the orientation or
        // bucket.
        return SmallScreenUtils.INSTANCE.getDimensionPixelSize(uiContext, R.dimen.nsdk_rg_ss_2d_speed_margin_left);
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
