/*
 * A bucket item that shows the 3D green light speed panel during route guidance. Three LiveData
 * observers feed it: the traffic light VM's show flag and panel model, and the panel model's tip
 * state carrying a speed range. They are registered in onBindVM and removed in onUnbindVM. Show
 * flag changes update the shared showing field and call refreshVisible, and getVisibility combines
 * that field with the route, yaw, multi route tab, cross road green wave and UI state checks.
 * Panel data and speed range go into the view built in onCreateView, which replays the VM's
 * current model and the last stored range, so a view rebuilt on orientation change starts filled.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ace;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.model.RGPanelM;
import com.baidu.navisdk.pronavi.data.vm.RGACETrafficLightVM;
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteViewModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem;
import com.baidu.navisdk.pronavi.widget.RGACE3DGreenLightSpeedView;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.ace.RGACESpeedModel;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.Observer;

/**
* 3d绿波item
*/
public final class RGACE3DLightSpeedItem extends RGBucketBaseItem {

    /**
     * Last speed range taken from the tip state. Both fields stay 0 until the first update, and a
     * 0 in either one keeps applyGreenLightSpeed from touching the view.
     */
    public int maxSpeed;
    public int minSpeed;
    /**
    * 绿波面板view
    */
    @Nullable
    public RGACE3DGreenLightSpeedView mGreenLightView;

    /**
     * Latest show flag from the traffic light VM. It starts false, so getVisibility returns 8
     * until the VM reports true.
     */
    public boolean showing;

    /**
     * Resolves the traffic light VM from the UI context on the first getValue call and keeps that
     * result for every later call.
     */
    public final Lazy trafficLightVmLazy;

    /**
     * The observers are kept as fields so that onUnbindVM removes the same instances that onBindVM
     * registered.
     */
    public final Observer<RGACETrafficLightVM.Model> mTrafficLightDataObserver =
         given -> handleTrafficLightModel(this, given);

    public final Observer<Boolean> isShowObserver = given -> handleShowChanged(this, given);

    public final Observer<RGACESpeedModel> mGreenLightSpeedObserver = given -> handleSpeedChanged(this, given);

    static {
        new Companion();
    }

    public static final void handleTrafficLightModel(RGACE3DLightSpeedItem owner, RGACETrafficLightVM.Model panelData) {
        owner.updatePanelData(panelData);
    }

    public static final void handleShowChanged(RGACE3DLightSpeedItem owner, Boolean given) {
        owner.refreshVisibility(given.booleanValue());
    }

    public static final void handleSpeedChanged(RGACE3DLightSpeedItem owner, RGACESpeedModel speed) {
        owner.updateGreenLightSpeed(speed);
    }

    /**
    * ace trafficLightVm
    */
    private final RGACETrafficLightVM getAceTrafficLightVM() {
        return (RGACETrafficLightVM) trafficLightVmLazy.getValue();
    }

    private final void refreshVisibility(boolean isShow) {
        LogUtil2 logUtil2 = LogUtil2.PRO_NAV;
        if (logUtil2.isEnabled()) {
            logUtil2.log("RGACE3DLightSpeedItem", "refreshVisibility: " + showing + " -> " + isShow);
        }
        showing = isShow;
        // If the flag turns on while the item is already visible, nothing has to change, so the
        // refresh is skipped. A hide request, or a show while not visible, goes on to
        // refreshVisible.
        if ((isShow && isVisible())) return;
        refreshVisible();
    }

    private void applyGreenLightSpeed() {
        // Skips while either bound is still 0, as both are before the first tip state update, so
        // the view keeps its current range.
        if ((maxSpeed == 0 || minSpeed == 0)) return;
        RGACE3DGreenLightSpeedView rGACE3DGreenLightSpeedView = mGreenLightView;
        if ((rGACE3DGreenLightSpeedView == null)) return;
        rGACE3DGreenLightSpeedView.setSpeedRange(maxSpeed, minSpeed);
    }

    public RGACE3DLightSpeedItem(RGUiContext uiContext, RGBucketItemData data, LifecycleOwner owner) {
        super(uiContext, data, owner);
        // The VM is not looked up here; the lambda defers the lookup to the first
        // getAceTrafficLightVM call.
        trafficLightVmLazy = LazyKt.lazy(new AceTrafficLightVmInitializer(uiContext));
    }

    /**
     * Returns 0 (View.VISIBLE) or 8 (View.GONE). Checks run in order: route calculated, not
     * yawing, shown by the VM, multi route tab not open, not in cross road green wave, then in
     * the SimpleGuide, EnlargeRoadmap or Voice state.
     */
    @Override
    public int getVisibility(int orientation) {
        // Holds the result of the route and yaw checks or of the final state check; the checks in
        // between return 8 directly.
        int notShow;
        RouteGuideController routeGuideController = RouteGuideController.getInstance();
        if ((!routeGuideController.hasCalcRouteOk())) {
            LogUtil2 logUtil2 = LogUtil2.PRO_NAV;
            if (logUtil2.isEnabled()) {
                logUtil2.log("RGACE3DLightSpeedItem", "visibility: not hasCalcRouteOk");
            }
            notShow = 8;
        } else if (RouteGuideModel.getInstance().isYawing()) {
            LogUtil2 logUtil22 = LogUtil2.PRO_NAV;
            if (logUtil22.isEnabled()) {
                logUtil22.log("RGACE3DLightSpeedItem", "visibility: isYawing");
            }
            notShow = 8;
        } else {
            if ((!showing)) {
                LogUtil2 logUtil23 = LogUtil2.PRO_NAV;
                if (logUtil23.isEnabled()) {
                    logUtil23.log("RGACE3DLightSpeedItem", "visibility: not show");
                }
                return 8;
            }
            RGUiContext rGUiContext = uiContext;
            // z is true only when the multi route tab state holds exactly Boolean true. A null
            // context, view model, LiveData or value leaves it false, so the panel is not hidden
            // for that reason.
            boolean z = false;
            if (rGUiContext != null) {
            MultiRouteViewModel multiRouteViewModel = rGUiContext.getViewModel(MultiRouteViewModel.class);
            if (multiRouteViewModel != null) {
            LiveData<Boolean> liveData = multiRouteViewModel.getTabShowState();
            if (liveData != null) {
            Object obj = liveData.getValue();
            z = Intrinsics.areEqual(obj, Boolean.valueOf(true));
            }
            }
            }
            if (z) {
                LogUtil2 logUtil24 = LogUtil2.PRO_NAV;
                if (logUtil24.isEnabled()) {
                    logUtil24.log("RGACE3DLightSpeedItem", "visibility: is show multi route tab");
                }
                return 8;
            }
            if (BNRouteGuider.getInstance().getIsCrossRoadGreenWave()) {
                LogUtil2 logUtil25 = LogUtil2.PRO_NAV;
                if (logUtil25.isEnabled()) {
                    logUtil25.log("RGACE3DLightSpeedItem", "visibility: is in CrossRoadGreenWave");
                }
                return 8;
            }
            // Shown only in the SimpleGuide, EnlargeRoadmap or Voice state.
            notShow = uiContext.isInAnyState("SimpleGuide", "EnlargeRoadmap", "Voice") ? 0 : 8;
        }

        return notShow;
    }

    @Override
    public void onBindVM() {
        super.onBindVM();
        LifecycleOwner owner2 = owner;
        // Without a lifecycle owner no observer is registered at all, including the tip state
        // observer.
        if (owner2 != null) {
        RGACETrafficLightVM trafficLightVM = getAceTrafficLightVM();
        if (trafficLightVM != null) {
        // LiveData hands an observer its latest stored value once the owner is at least started,
        // so the item picks up the current show flag and model right after binding.
        trafficLightVM.getShowLiveData().observe(owner2, isShowObserver);
        trafficLightVM.getModelLiveData().observe(owner2, mTrafficLightDataObserver);
        }
        RGPanelM rGPanelM = uiContext.getModel(RGPanelM.class);
        if (rGPanelM != null) {
        LiveData liveData = rGPanelM.getTipState();
        if (liveData != null) {
        liveData.observe(owner2, this.mGreenLightSpeedObserver);
        }
        }
        }
    }

    @Override
    public void onUnbindVM() {
        super.onUnbindVM();
        // Unlike registration, removal does not depend on the owner. Removing an observer that was
        // never added does nothing in LiveData.
        RGACETrafficLightVM aceTrafficLightVM = getAceTrafficLightVM();
        if (aceTrafficLightVM != null) {
        aceTrafficLightVM.getShowLiveData().removeObserver(isShowObserver);
        aceTrafficLightVM.getModelLiveData().removeObserver(mTrafficLightDataObserver);
        }
        RGPanelM rGPanelM = uiContext.getModel(RGPanelM.class);
        if (rGPanelM != null) {
        LiveData liveData = rGPanelM.getTipState();
        if (liveData != null) {
        liveData.removeObserver(mGreenLightSpeedObserver);
        }
        }
    }

    @Override
    public View onCreateView(ViewGroup parentView, int orientation, Context context, boolean isMiniView) {

        // A new view is built on every call and replaces the previous one in mGreenLightView, so
        // later updates reach only the newest view.
        RGACE3DGreenLightSpeedView rGACE3DGreenLightSpeedView = new RGACE3DGreenLightSpeedView(context, orientation);
        mGreenLightView = rGACE3DGreenLightSpeedView;
        // Orientation 2 is landscape, which uses the land width and height dimensions; any other
        // value uses the portrait ones.
        rGACE3DGreenLightSpeedView.setLayoutParams(orientation == 2
                ? new ViewGroup.MarginLayoutParams(
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_width_land),
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_height_land))
                : new ViewGroup.MarginLayoutParams(
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_width),
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_height)));

        RGACETrafficLightVM aceTrafficLightVM = getAceTrafficLightVM();
        // Replays the VM's current model, because model updates that arrived while no view existed
        // were dropped by updatePanelData.
        updatePanelData(aceTrafficLightVM != null ? aceTrafficLightVM.getCurrentModel() : null);
        // Re-applies the last stored speed range to the fresh view; nothing changes if no range
        // has arrived yet.
        applyGreenLightSpeed();

        RGACE3DGreenLightSpeedView rGACE3DGreenLightSpeedView3 = mGreenLightView;
        return rGACE3DGreenLightSpeedView3;

    }

    @Override
    public int getItemMarginLeftOrRight(int orientation, int inBucket) {
        int startMargin;
        int dimensionPixelSize;
        // Centers the panel under the 3D speed view and then adds the panel padding and start
        // margin. For example, a speed view of 100 px, a panel width of 80 px, padding 12 and
        // margin 10 give (100 - 80) / 2 + 12 + 10 = 32. The two branches differ only in which
        // panel width dimension they read.
        if (orientation != 2) {
            startMargin = (JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size)
                    - JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_width)) / 2
                    + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h);
            dimensionPixelSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_margin_start);
        } else {
            startMargin = (JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size)
                    - JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_width_land)) / 2
                    + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h);
            dimensionPixelSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_margin_start);
        }

        return startMargin + dimensionPixelSize;
    }

    private final void updatePanelData(RGACETrafficLightVM.Model panelData) {
        LogUtil2 logUtil2 = LogUtil2.PRO_NAV;
        if (logUtil2.isEnabled()) {
            logUtil2.log("RGACE3DLightSpeedItem", "updatePanelData: " + panelData);
        }
        // A null model, such as a VM without data yet, is ignored and leaves the view as it is.
        if ((panelData == null)) return;
        RGACE3DGreenLightSpeedView rGACE3DGreenLightSpeedView = mGreenLightView;
        // Before onCreateView there is no view, so the update is dropped; onCreateView later pulls
        // the current model itself.
        if ((rGACE3DGreenLightSpeedView == null)) return;
        rGACE3DGreenLightSpeedView.updatePanelData(panelData);
    }

    private final void updateGreenLightSpeed(RGACESpeedModel speed) {
        LogUtil2 logUtil2 = LogUtil2.PRO_NAV;
        if (logUtil2.isEnabled()) {
            logUtil2.log("RGACE3DLightSpeedItem", "updateGreenLightSpeed: " + speed);
        }
        // The bounds are stored even when no view exists, so onCreateView can apply them later
        // through applyGreenLightSpeed.
        maxSpeed = speed.getMaxSpeed();
        minSpeed = speed.getMinSpeed();
        applyGreenLightSpeed();
    }

    @Override
    public boolean isNeedReloadViewOnOrientation() {
        // Asks the host to rebuild the view on rotation, because onCreateView picks its size
        // dimensions by orientation.
        return true;
    }

    public static final class Companion {
        public Companion() {}
    }
}
