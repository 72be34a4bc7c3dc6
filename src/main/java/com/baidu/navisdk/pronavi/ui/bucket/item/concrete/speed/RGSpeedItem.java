/*
 * Shows the current car speed as one item in a navigation UI bucket, using one of two speed views
 * chosen by style. The two views, a common one and an I_HIGH_SPEED one, are built lazily.
 * onChangeSpeedStyle picks one into mCurShowedSpeedView and places it in the item's FrameLayout,
 * and updateCurCarSpeed then pushes speed data into that view. Style, speed and show/hide changes
 * arrive through LiveData observers registered in the constructor. Visibility depends on a user
 * setting, route and yaw state, car-speed flags, isShow and the current UI state. The stored speed
 * is replayed whenever the item becomes visible, rotates or changes style.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.pronavi.model.NaviStateModel;
import com.baidu.navisdk.pronavi.data.vm.RGMultiMapStateViewVM;
import com.baidu.navisdk.pronavi.data.vm.RGSpeedViewVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem;
import com.baidu.navisdk.pronavi.ui.speed.base.BNSpeedView;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RGSpeedItem extends RGBucketBaseItem {

    /**
     * Built on the first getMCommonSpeedView() call. onDisableAnimation forces both views to
     * exist.
     */
    @NotNull
    public final Lazy mCommonSpeedView$delegate;

    @NotNull
    public final Lazy mIHighSpeedView$delegate;

    /**
     * Null until the first style change. After that it holds the view last chosen by
     * onChangeSpeedStyle, which is the only view that receives speed updates.
     */
    @Nullable
    public BNSpeedView mCurShowedSpeedView;

    /**
     * Holds the last value of the view model's show flag and starts as true. visibility() hides
     * the item while it is false.
     */
    public boolean isShow;

    static {
        // Creates a Companion instance and keeps no reference to it.
        new Companion(null);
    }

    public RGSpeedItem(@NotNull RGUiContext uiContext, @NotNull RGBucketItemData itemData,
                       @NotNull LifecycleOwner owner) {
        super(uiContext, itemData, owner);
        // Both initializers hold this item so they can read getSpeedViewWidth() later, when each
        // view is first built.
        this.mCommonSpeedView$delegate = LazyKt.lazy(new CommonSpeedViewInitializer(uiContext, this));
        this.mIHighSpeedView$delegate = LazyKt.lazy(new IHighSpeedViewInitializer(uiContext, this));
        this.isShow = true;
        LifecycleOwner lifecycleOwner = this.owner;
        // Observers are registered only when the base item holds a lifecycle owner. Without one,
        // the item reacts only to bucket calls such as onCreateView and onVisibleChange.
        if (lifecycleOwner != null) {
            RGSpeedStyleVModel styleVModel = uiContext.getViewModel(RGSpeedStyleVModel.class);
            LiveData<RGSpeedStyleVModel.SpeedStyle> speedStyleData;
            if (styleVModel != null && (speedStyleData = styleVModel.getStyleLiveData()) != null) {
                // A style change re-runs view selection against the item's current root view. A
                // root that is not a ViewGroup passes null, so the selection changes but nothing
                // is attached.
                speedStyleData.observe(lifecycleOwner, speedStyle -> forwardSpeedStyle(this, speedStyle));
            }
            RGSpeedViewVM speedViewVM = uiContext.getViewModel(RGSpeedViewVM.class);
            if (speedViewVM != null) {
                speedViewVM.getSpeedShowModel().observe(lifecycleOwner, speedData -> forwardSpeedData(this, speedData));
                speedViewVM.getIsShowLiveData().observe(lifecycleOwner, show -> forwardIsShow(this, show));
            }
        }
    }

    /**
     * Each of these static helpers checks that its arguments are non-null, then forwards to the
     * matching instance handler.
     */
    public static final void forwardSpeedStyle(RGSpeedItem this$0, RGSpeedStyleVModel.SpeedStyle it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        View view = this$0.getView();
        this$0.onChangeSpeedStyle(it, view instanceof ViewGroup ? (ViewGroup) view : null);
    }


    public static final void forwardSpeedData(RGSpeedItem this$0, RGSpeedViewVM.RGSpeedViewShowModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.onChangeSpeed(it);
    }

    public static final void forwardIsShow(RGSpeedItem this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.onChangeIsShow(it.booleanValue());
    }

    @Override
    public boolean isShowInARNavi() {
        return true;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull ViewGroup parentView, int orientation, @NotNull Context context, boolean isMiniView) {
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        Intrinsics.checkNotNullParameter(context, "context");
        // The frame uses getParentViewSize. Outside iCar mode that reads a different dimen from
        // the one the speed view itself uses (nsdk_rg_new_ versus nsdk_rg_2d_), so the frame and
        // its child can differ in size.
        int speedViewSize = getParentViewSize();
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new FrameLayout.LayoutParams(speedViewSize, speedViewSize));
        RGSpeedStyleVModel styleVModel = this.uiContext.getViewModel(RGSpeedStyleVModel.class);
        RGSpeedStyleVModel.SpeedStyle speedStyle = null;
        if (styleVModel != null) {
            speedStyle = styleVModel.getCurSpeedStyle();
        }
        // If there is no style model or no current style, the common view is used, so a new frame
        // always receives a speed view child.
        if (speedStyle == null) {
            speedStyle = RGSpeedStyleVModel.SpeedStyle.COMMON;
        }
        // This runs before returning so the layout already holds the chosen view and the latest
        // speed value.
        onChangeSpeedStyle(speedStyle, layout);
        return layout;
    }

    /**
     * getDimensionPixelSize rounds to whole pixels. getSpeedViewWidth uses
     * getDimensionPixelOffset, which truncates instead.
     */
    public int getParentViewSize() {
        if (this.uiContext.isICarMode()) {
            return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_speed_view_size);
        }
        return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_view_size);
    }

    public void updateCurCarSpeed(@Nullable RGSpeedViewVM.RGSpeedViewShowModel speedData) {
        boolean isSpeedVisible = isVisible();
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.info("RGSpeedItem", "updateCurCarSpeed: " + isSpeedVisible + ", " + speedData);
        }
        if (speedData != null) {
            // Data is dropped when the item is hidden or no view has been chosen yet. For example,
            // a speed update that arrives before onCreateView finds mCurShowedSpeedView null and
            // changes nothing.
            if (!isSpeedVisible || this.mCurShowedSpeedView == null) {
                speedData = null;
            }
            if (speedData != null) {
                BNSpeedView bNSpeedView = this.mCurShowedSpeedView;
                if (bNSpeedView != null) {
                    bNSpeedView.setCurSpeed(speedData.getSpeedContent(), speedData.isOverSpeedFlag(), speedData.getSpeedTextSize(), speedData.getSpeedUnit());
                }
            }
        }
    }

    /**
     * Any style other than I_HIGH_SPEED, COMMON included, maps to the common view. Each view is
     * created on its first request and reused after that.
     */
    private final BNSpeedView getSpeedView(RGSpeedStyleVModel.SpeedStyle speedStyle) {
        if (speedStyle == RGSpeedStyleVModel.SpeedStyle.I_HIGH_SPEED) {
            return getMIHighSpeedView();
        }
        return getMCommonSpeedView();
    }

    private final void addSpeedView(ViewGroup parentView) {
        ViewGroup container;
        if (parentView != null) {
            if (this.mCurShowedSpeedView != null) {
                container = parentView;
            } else {
                container = null;
            }
            // The parent is cleared first so it holds only the current speed view, which replaces
            // one style's view with the other's.
            if (container != null) {
                container.removeAllViews();
                container.addView(this.mCurShowedSpeedView);
            }
        }
    }

    private final void onChangeSpeedStyle(RGSpeedStyleVModel.SpeedStyle speedStyle, ViewGroup parentView) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.info("RGSpeedItem", "onChangeSpeedStyle: " + speedStyle);
        }
        BNSpeedView speedView = getSpeedView(speedStyle);
        if (!Intrinsics.areEqual(this.mCurShowedSpeedView, speedView)) {
            this.mCurShowedSpeedView = speedView;
        }
        // The view is reattached even when the style has not changed, so a fresh layout from
        // onCreateView still gets a child.
        addSpeedView(parentView);
        RGSpeedViewVM speedViewVM = this.uiContext.getViewModel(RGSpeedViewVM.class);
        LiveData<RGSpeedViewVM.RGSpeedViewShowModel> speedShowData;
        RGSpeedViewVM.RGSpeedViewShowModel rGSpeedViewShowModel;
        if (speedViewVM != null && (speedShowData = speedViewVM.getSpeedShowModel()) != null) {
            rGSpeedViewShowModel = speedShowData.getValue();
        } else {
            rGSpeedViewShowModel = null;
        }
        // Replays the latest stored speed, so a view that was just swapped in shows the current
        // value instead of waiting for the next update.
        updateCurCarSpeed(rGSpeedViewShowModel);
    }

    private final void onChangeSpeed(RGSpeedViewVM.RGSpeedViewShowModel speedData) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.info("RGSpeedItem", "onChangeSpeed: " + speedData + ", isVisible: " + isVisible());
        }
        // Hidden items skip the update. onVisibleChange replays the latest value when the item
        // becomes visible again.
        if (isVisible()) {
            updateCurCarSpeed(speedData);
        }
    }

    private final void onChangeIsShow(boolean isSpeedShow) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.info("RGSpeedItem", "onChangeIsShow: " + this.isShow + " -> " + isSpeedShow);
        }
        boolean curShow = this.isShow;
        this.isShow = isSpeedShow;
        // refreshVisible runs only on an actual change. A repeated true or false from LiveData
        // does nothing.
        if (isSpeedShow != curShow) {
            refreshVisible();
        }
    }

    @Override
    public void onOrientationChangePre(int orientation) {
        super.onOrientationChangePre(orientation);
        BNSpeedView curSpeedView = this.mCurShowedSpeedView;
        if (curSpeedView != null) {
            // Animations stop before rotation, and then the stored speed is pushed again so the
            // view shows a settled value.
            curSpeedView.stopAllAnim();
        }
        RGUiContext rgUiContext = this.uiContext;
        if (rgUiContext != null) {
            RGSpeedViewVM speedViewVM = rgUiContext.getViewModel(RGSpeedViewVM.class);
            if (speedViewVM != null) {
                LiveData<RGSpeedViewVM.RGSpeedViewShowModel> speedShowData = speedViewVM.getSpeedShowModel();
                if (speedShowData != null) {
                    RGSpeedViewVM.RGSpeedViewShowModel data = speedShowData.getValue();
                    if (data != null) {
                        updateCurCarSpeed(data);
                    }
                }
            }
        }
    }

    /**
     * Side of each speed view in pixels. In iCar mode it uses the same dimen as getParentViewSize.
     */
    public int getSpeedViewWidth() {
        if (this.uiContext.isICarMode()) {
            return JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_speed_view_size);
        }
        return JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_2d_speed_view_size);
    }

    @Override
    public void onVisibleChange(int visible) {
        super.onVisibleChange(visible);
        RGSpeedViewVM.RGSpeedViewShowModel rGSpeedViewShowModel = null;
        // 0 is View.VISIBLE. When the item becomes visible, the stored speed is replayed, because
        // onChangeSpeed ignored updates while it was hidden. A missing view model or value gives a
        // null argument, which updateCurCarSpeed ignores.
        if (visible == 0) {
            RGSpeedViewVM speedViewVM = this.uiContext.getViewModel(RGSpeedViewVM.class);
            LiveData<RGSpeedViewVM.RGSpeedViewShowModel> speedShowData = null;
            if (!(speedViewVM == null || (speedShowData = speedViewVM.getSpeedShowModel()) == null)) {
                rGSpeedViewShowModel = speedShowData.getValue();
            }
            updateCurCarSpeed(rGSpeedViewShowModel);
        }
    }

    public final void onDisableAnimation(boolean closeAnimation) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.debug("RGSpeedItem", "onDisableAnimation: " + closeAnimation);
        }
        // Both lazy views are created here if they do not yet exist. Each receives the opposite of
        // closeAnimation, so true turns their animators off and false turns them on.
        BNSpeedView commonSpeedView = getMCommonSpeedView();
        boolean z = true;
        boolean z2 = !closeAnimation;
        commonSpeedView.setSupportAnimator(z2);
        BNSpeedView highSpeedView = getMIHighSpeedView();
        if (closeAnimation) {
            z = false;
        }
        highSpeedView.setSupportAnimator(z);
    }

    @Override
    public int visibility(int orientation) {
        // The checks run in order, and the first one that fails returns 8 (View.GONE): speed-clock
        // setting off, route not yet calculated, yawing, car speed flagged invisible, isShow
        // false, and finally not in a listed UI state.
        if (!BNCommSettingManager.getInstance().isShowSpeedClock()) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.info("RGSpeedItem", "show user setting not show");
            }
            return 8;
        } else if (!RouteGuideController.getInstance().hasCalcRouteOk()) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.info("RGSpeedItem", "visibility: not hasCalcRouteOk");
            }
            return 8;
        } else if (RouteGuideModel.getInstance().isYawing()) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.info("RGSpeedItem", "visibility: isYawing");
            }
            return 8;
        } else {
            if (!NaviStateModel.getInstance().isCurCarSpeedVisible()) {
                boolean z = false;
                // A car speed flagged invisible is still allowed in iCar mode on the main screen
                // while the multi-map view model reports a 3D map state.
                if (this.uiContext.isICarMode() && !this.uiContext.isSubScreen()) {
                    RGMultiMapStateViewVM multiMapStateVM = this.uiContext.getViewModel(RGMultiMapStateViewVM.class);
                    if (multiMapStateVM != null && multiMapStateVM.is3DMapState()) {
                        z = true;
                    }
                }
                if (!z) {
                    if (LogUtil2.PRO_NAV.isOpen()) {
                        LogUtil2.PRO_NAV.info("RGSpeedItem", "visibility: not isCurCarSpeedVisiable");
                    }
                    return 8;
                }
            }
            if (!this.isShow) {
                if (LogUtil2.PRO_NAV.isOpen()) {
                    LogUtil2.PRO_NAV.info("RGSpeedItem", "visibility: hasIntervalCamera");
                }
                return 8;
            } else if (this.uiContext.isInAnyState("SimpleGuide", "EnlargeRoadmap", "Voice")) {
                return 0;
            } else {
                return 8;
            }
        }
    }

    @Override
    public int getItemMarginLeftOrRight(int orientation, int inBucket) {
        // 2 is Configuration.ORIENTATION_LANDSCAPE, so landscape gets no side margin and other
        // orientations get a 5dp resource margin.
        if (orientation == 2) {
            return 0;
        }
        return JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_5dp);
    }

    @NotNull
    public BNSpeedView getMCommonSpeedView() {
        // The first call runs CommonSpeedViewInitializer, and later calls return the same view.
        return (BNSpeedView) this.mCommonSpeedView$delegate.getValue();
    }

    @Nullable
    public final BNSpeedView getMCurShowedSpeedView() {
        return this.mCurShowedSpeedView;
    }

    @NotNull
    public BNSpeedView getMIHighSpeedView() {
        return (BNSpeedView) this.mIHighSpeedView$delegate.getValue();
    }

    /**
     * Has no members, and both constructors build an empty instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
