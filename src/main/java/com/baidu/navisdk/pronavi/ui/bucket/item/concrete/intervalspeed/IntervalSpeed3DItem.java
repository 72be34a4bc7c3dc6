/*
 * Shows the interval speed camera item inside the route-guide bucket, but only while the guide
 * panel is in 3D mode. The constructor subscribes to view-model LiveData. Speed updates go
 * straight to the BNIntervalSpeed3DView holder, while the data flag and the guide-panel mode feed
 * onShowChange, which stores their combined result in isShow and calls refreshVisible.
 * visibility() then runs an ordered chain of checks, isShow among them, to pick VISIBLE or GONE. A
 * GONE request is intercepted and routed through hide(), which hides the holder and notifies the
 * bucket group component; the holder is created lazily in onCreateView and released in onDestroy.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.intervalspeed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.RGIntervalSpeedViewVM;
import com.baidu.navisdk.pronavi.data.vm.RGIntervalSpeedViewVM.RGIntervalSpeedViewModel;
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteViewModel;
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGGuidePanelModeViewVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem;
import com.baidu.navisdk.pronavi.ui.intervalspeed.BNIntervalSpeed3DView;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapSubviewAnimator;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 3D引导面板下的区间测速条目
 */
public final class IntervalSpeed3DItem extends RGBucketBaseItem {

    /**
     * View holder created lazily; it is null before the first onCreateView and after onDestroy, so
     * every use is null-guarded.
     */
    @Nullable
    public BNIntervalSpeed3DView mIntervalSpeedHolder;
    /**
     * When true, the next intercepted GONE plays the holder's exit animation before hiding; it is
     * reset to false after each intercepted visibility change and each visible change.
     */
    public boolean isNeedAnimHide = false;
    /**
     * Last value from the view model's show LiveData, kept so a guide-panel mode change can
     * recompute isShow without new data arriving.
     */
    public boolean isHasData = false;
    /**
     * Cached result of hasData AND 3D panel; visibility() reads it and only onShowChange changes
     * it.
     */
    public boolean isShow = false;

    public IntervalSpeed3DItem(@Nullable RGUiContext uiContext, @Nullable RGBucketItemData itemData, @Nullable LifecycleOwner owner) {
        super(uiContext, itemData, owner);

        // Observers are registered only when both a UI context and a lifecycle owner exist;
        // otherwise no data arrives, isShow stays false and visibility() returns GONE.
        if (uiContext != null && this.owner != null) {
            LifecycleOwner lifecycleOwner = this.owner;
            RGIntervalSpeedViewVM intervalSpeedVM = uiContext.getViewModel(RGIntervalSpeedViewVM.class);
            if (intervalSpeedVM != null) {
                LiveData intervalSpeedLiveData = intervalSpeedVM.getIntervalSpeedLiveData();
                if (intervalSpeedLiveData != null) {
                    // Each new speed model is forwarded to the holder; updates arriving before
                    // onCreateView are dropped rather than queued.
                    intervalSpeedLiveData.observe(lifecycleOwner, (Observer) (intervalSpeed) -> onChangeIntervalSpeed((RGIntervalSpeedViewModel) intervalSpeed));
                }

                intervalSpeedVM.isShow().observe(lifecycleOwner, (Observer) (hasData) -> {
                    isHasData = (Boolean) hasData;
                    onShowChange(isHasData);
                });
            }

            RGGuidePanelModeViewVM guidePanelVM = uiContext.getViewModel(RGGuidePanelModeViewVM.class);
            if (guidePanelVM != null) {
                // The emitted mode value is ignored; only the current mode read in is3DGuidePanel
                // matters, combined with the last stored hasData.
                guidePanelVM.getGuidePanelMode().observe(lifecycleOwner, (Observer) (guidePanelMode) -> onShowChange(isHasData));
            }
        }

    }

    /**
     * 当前引导面板是否是3D视图
     */
    private boolean is3DGuidePanel() {
        RGGuidePanelModeViewVM guidePanelVM = uiContext.getViewModel(RGGuidePanelModeViewVM.class);
        // True only when the view model exists and its current mode equals 2; a missing view model
        // counts as not 3D.
        return guidePanelVM != null && guidePanelVM.getCurGuidePanelMode() == 2;
    }

    @Override
    public int getItemMarginLeftOrRight(int orientation, int inBucket) {
        // Any non-landscape orientation uses the portrait background width, landscape uses the 3D
        // landscape width; both center the background in the speed view, then add panel padding
        // and start margin. For example, view size 60, background 40, padding 10, margin 8 gives
        // (60 - 40) / 2 + 10 + 8 = 28 pixels, and integer division drops the half pixel of an odd
        // difference.
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return (JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size) -
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_interval_speed_bg_width)) / 2
                    + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h)
                    + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_margin_start);
        }
        return (JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size) -
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_interval_speed_3d_bg_width_land)) / 2
                + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h)
                + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_margin_start);
    }

    @Override
    public int visibility(int orientation) {
        // Checks run in order and the first failing one returns GONE with its own log line, so one
        // cause is reported per call.
        if (isForceHidden()){
            return View.GONE;
        }
        if (!BNSettingManager.isMeasurementEnable()) {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.e("IntervalSpeed3DPanel", "visibility: measurement disable");
            }
            return View.GONE;
        }
        if (!RouteGuideController.getInstance().hasCalcRouteOk()) {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.e("IntervalSpeed3DPanel", "visibility: calcRoute is not ok");
            }
            return View.GONE;
        }
        if (!isShow) {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.e("IntervalSpeed3DPanel", "visibility: not hasIntervalCamera");
            }
            return View.GONE;
        }
        if (RouteGuideModel.getInstance().isYawing()) {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.e("IntervalSpeed3DPanel", "visibility: isYawing");
            }
            return View.GONE;
        }
        if (!is3DGuidePanel()) {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.e("IntervalSpeed3DPanel", "visibility: is show 2D guide panel view");
            }
            return View.GONE;
        }
        // Only an explicit TRUE tab state hides the item; a missing view model, missing LiveData
        // or null value counts as the tab not shown.
        boolean isShowMultiRoute = false;
        if (uiContext != null) {
            MultiRouteViewModel multiRouteVM = uiContext.getViewModel(MultiRouteViewModel.class);
            if (multiRouteVM != null) {
                LiveData<Boolean> multiRouteLiveData = multiRouteVM.getTabShowState();
                if (multiRouteLiveData != null) {
                    isShowMultiRoute = Boolean.TRUE.equals(multiRouteLiveData.getValue());
                }
            }
        }
        if (isShowMultiRoute) {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.e("IntervalSpeed3DPanel", "visibility: is show multi route tab");
            }
            return View.GONE;
        } else if (!uiContext.isInAnyState("SimpleGuide", "EnlargeRoadmap", "Voice")) {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.e("IntervalSpeed3DPanel", "visibility: not SimpleGuide or EnlargeRoadmap");
            }
            return View.GONE;
        } else {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.e("IntervalSpeed3DPanel", "visibility: VISIBLE");
            }
            return View.VISIBLE;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIntervalSpeedHolder != null) {
            mIntervalSpeedHolder.onDestroy();
        }
        // Clearing the field means a later onCreateView builds a fresh holder instead of reusing
        // the destroyed one.
        mIntervalSpeedHolder = null;
    }

    @Override
    public void onInterceptSetVisible(@Nullable View view, int visible) {
        if (LogUtil2.PRO_NAV.isLoggable()){
            LogUtil2.PRO_NAV.e("IntervalSpeed3DPanel", "onInterceptSetVisible: " + visible);
        }
        // With animation, hide() runs only from the callback when the animation type is EXIT, so
        // the bucket group is notified after the exit finishes; if the holder is null, nothing is
        // hidden or sent.
        if (isNeedAnimHide) {
            if (mIntervalSpeedHolder != null) {
                mIntervalSpeedHolder.hideWithAnim((visible2, animType) -> {
                    if (LogUtil2.PRO_NAV.isLoggable()){
                        LogUtil2.PRO_NAV.e("IntervalSpeed3DPanel", "setIntervalCameraVisibility->animationEnd callback,animType=" + animType);
                    }
                    if (animType == MapSubviewAnimator.AnimationType.EXIT) {
                        hide();
                    }
                });
            }
        } else {
            hide();
        }

        // Reset right away, before any animation callback fires, so each animated hide request is
        // used once.
        isNeedAnimHide = false;
    }

    @Override
    public void onVisibleChange(int visibility) {
        super.onVisibleChange(visibility);

        // The holder is shown and the statistic recorded on every VISIBLE call, including repeated
        // ones.
        if (visibility == View.VISIBLE) {
            if (mIntervalSpeedHolder != null) {
                mIntervalSpeedHolder.show();
            }
            UserOpStatistic.getInstance().add("3.19.1", "0");
        } else {
            UserOpStatistic.getInstance().add("3.19.1", "1");
        }
        isNeedAnimHide = false;
    }

    /**
     * Called for every intercepted GONE, either directly or after the exit animation ends.
     */
    public void hide() {
        // The bucket group message below is sent even when the holder is null.
        if (mIntervalSpeedHolder != null) {
            mIntervalSpeedHolder.hide();
        }
        // 向 RGBucketGroupComponent 发送动作 1017，参数为 2
        uiContext.getApiHelper().findComponent("RGBucketGroupComponent")
                .withWhat(1017)
                .setParamA(Integer.valueOf(2)).send();
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull ViewGroup parentView, int orientation,
                  @NotNull Context context, boolean isMiniView) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e("IntervalSpeed3DPanel", "onCreate");
        }
        // The holder is reused across calls, so a view reload on orientation change builds the new
        // layout through the same holder object.
        if (mIntervalSpeedHolder == null) {
            mIntervalSpeedHolder = new BNIntervalSpeed3DView(uiContext);
        }
        return mIntervalSpeedHolder.onCreateView(context, parentView, orientation);
    }

    public void onDisableAnimation(boolean closeAnimation) {
        if (LogUtil2.PRO_NAV.isPrintable()) {
            LogUtil2.PRO_NAV.print("IntervalSpeed3DPanel", "onDisableAnimation: " + closeAnimation);
        }
        if (mIntervalSpeedHolder != null) {
            // The flag is inverted: closing animation turns the holder's animator support off.
            mIntervalSpeedHolder.setSupportAnimator(!closeAnimation);
        }
    }

    @Override
    public void updateStyle(boolean isDay) {
        super.updateStyle(isDay);
        if (mIntervalSpeedHolder != null) {
            mIntervalSpeedHolder.onUpdateStyle(isDay);
        }
    }

    private void onChangeIntervalSpeed(RGIntervalSpeedViewModel intervalSpeed) {
        if (LogUtil2.PRO_NAV.isLoggable()){
            LogUtil2.PRO_NAV.e("IntervalSpeed3DPanel", "onChangeIntervalSpeed: " + intervalSpeed);
        }

        if (mIntervalSpeedHolder != null) {
            mIntervalSpeedHolder.updateIntervalSpeed(intervalSpeed);
        }
    }

    private void onShowChange(boolean isHashData) {
        // isShow changes and refreshVisible runs only when the combined value flips, so repeated
        // identical updates trigger no refresh.
        boolean tempShow = isHashData && is3DGuidePanel();
        if (LogUtil2.PRO_NAV.isLoggable()){
            LogUtil2.PRO_NAV.e("IntervalSpeed3DPanel", "onShowChange isHashData: " + isHasData + " -> " + isShow + " is3DGuidePanel = " + is3DGuidePanel());
        }
        if (isShow != tempShow) {
            isShow = tempShow;
            refreshVisible();
        }
    }

    @Override
    public boolean isInterceptSetVisible(int visible) {
        // Only GONE is intercepted and handled in onInterceptSetVisible; other values take the
        // base path.
        return visible == View.GONE;
    }

    @Override
    public boolean isNeedReloadViewOnOrientation() {
        // Always asks for a view reload on orientation change, matching the orientation-dependent
        // margins computed in getItemMarginLeftOrRight.
        return true;
    }

    static {
        new Companion((DefaultConstructorMarker)null);
    }

    /**
     * Companion has no members; the static block only constructs one instance of it.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
