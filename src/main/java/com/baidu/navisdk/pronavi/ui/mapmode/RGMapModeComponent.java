/*
 * Keeps the navigation map mode in line with two LiveData streams, the map-mode setting and the
 * multi-map type state, both observed in onCreate with this component as lifecycle owner. Both
 * paths can end in refreshSettingsChange, which maps mode 2 to "North2D" and mode 1 to "Car3D",
 * caches that as the back map state in RouteGuideFSM and asks RGMapModeController to refresh. A
 * multi-map change that stays within SPLIT and D3 only moves the car logo instead. Any other mode
 * value is ignored.
 */
package com.baidu.navisdk.pronavi.ui.mapmode;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.pronavi.data.model.RGMultiMapStateM.MultiMapTypeState;
import com.baidu.navisdk.pronavi.data.vm.RGMultiMapStateViewVM;
import com.baidu.navisdk.pronavi.data.vm.RGSettingsVM;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.mapmode.RGMapModeController;
import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.ui.routeguide.fsm.RGStateCar3D;
import com.baidu.navisdk.ui.routeguide.fsm.RGStateNorth2D;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RGMapModeComponent extends RGUiComponent<RGUiContext> {

    /**
     * Looked up once in the constructor and possibly null, so every use below checks it first.
     */
    @Nullable
    public final RGMultiMapStateViewVM multiMapStateM;

    public RGMapModeComponent(@NotNull RGUiContext context) {
        super(context);
        multiMapStateM = context.getViewModel(RGMultiMapStateViewVM.class);
    }

    /**
     * Static bridge called by the settings observer; a null mode value fails the not-null check
     * and throws instead of reaching handleMapModeChange.
     */
    public static final void onMapModeChanged(RGMapModeComponent this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.handleMapModeChange(it.intValue());
    }

    private final void handleMapModeChange(int mapMode) {
        if (LogUtil2.PRO_NAV.isEnable()) {
            LogUtil2.PRO_NAV.log(TAG, "handleMapModeChange: " + mapMode);
        }
        // A settings change is dropped only when the glass state is not "Fullview" and the
        // multi-map view model reports a 3D state; if the view model is missing, the change always
        // goes through.
        if (!Intrinsics.areEqual(RouteGuideFSM.getInstance().getCurrentGlassState(), "Fullview") && multiMapStateM != null && multiMapStateM.is3DMapState()) {
            return;
        }
        refreshSettingsChange(mapMode);
    }

    private final void refreshSettingsChange(int mapMode) {
        if (LogUtil2.PRO_NAV.isEnable()) {
            LogUtil2.PRO_NAV.log(TAG + ":", "refreshSettingsChange: mapMode = " + mapMode);
        }
        // Only 1 and 2 are handled; for example mode 2 clears the user full-view flag, caches
        // "North2D" and refreshes, while mode 0 or 3 changes nothing.
        switch (mapMode) {
            case 2:
                RouteGuideFSM.getInstance().setFullViewByUser(false);
                RouteGuideFSM.getInstance().cacheBackMapState("North2D");
                RGMapModeController.getInstance().refreshMapMode();
                break;
            case 1:
                RouteGuideFSM.getInstance().setFullViewByUser(false);
                RouteGuideFSM.getInstance().cacheBackMapState("Car3D");
                RGMapModeController.getInstance().refreshMapMode();
                break;
        }
    }

    /**
     * Moves only the car logo, using the offset the matching FSM state class computes, without
     * touching FSM state.
     */
    private final void updateCarLogoOffset(int mapMode) {
        if (LogUtil2.PRO_NAV.isEnable()) {
            LogUtil2.PRO_NAV.log(TAG, "updateCarLogoOffset: " + mapMode);
        }
        Pair<Integer, Integer> xyOffset = null;
        switch (mapMode) {
            case 2:
                xyOffset = RGStateNorth2D.getXYOffset(false, uiContext);
                break;
            case 1:
                xyOffset = RGStateCar3D.getXYOffset(uiContext);
                break;
        }
        // Modes other than 1 and 2 leave xyOffset null, so the current logo offset is kept.
        if (xyOffset != null) {
            BNMapController.getInstance().setCarLogoOffsetXY(xyOffset.getFirst(), xyOffset.getSecond(), true);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RGSettingsVM settingsVM = uiContext.getViewModel(RGSettingsVM.class);
        if (settingsVM != null) {
            LiveData<Integer> mapModeLiveData = settingsVM.getMapModeLiveData();
            if (mapModeLiveData != null) {
                // Passing this as lifecycle owner ties both observers to the component's
                // lifecycle.
                mapModeLiveData.observe(this, it -> onMapModeChanged(this, it));
            }
        }
        // observe  RGMultiMapStateViewVM
        if (multiMapStateM != null) {
            LiveData<MultiMapTypeState> multiMapTypeState = multiMapStateM.getCurrentTypeState();
            if (multiMapTypeState != null) {
                multiMapTypeState.observe(this, it -> onMultiMapStateChanged(this, it));
            }
        }
    }

    /**
     * The mode comes from BNCommSettingManager at the moment of the event, not from the multi-map
     * state.
     */
    public static final void onMultiMapStateChanged(RGMapModeComponent this$0, MultiMapTypeState it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int mapMode = BNCommSettingManager.getInstance().getMapMode();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.handleMultiMapStateChange(mapMode, it);
    }


    private final void handleMultiMapStateChange(int mapMode, MultiMapTypeState curState) {
        if (LogUtil2.PRO_NAV.isEnable()) {
            LogUtil2.PRO_NAV.log(TAG, "handleMultiMapStateChange: " + mapMode + ", " + curState);
        }
        // While in any of these FSM states, multi-map changes are ignored entirely, with no
        // refresh and no logo move.
        if (uiContext.isInAnyState("Fullview", "NearbySearch", "DynamicLayer")) {
            if (LogUtil2.PRO_NAV.isEnable()) {
                LogUtil2.PRO_NAV.log(TAG, "handleMultiMapStateChange cur fsm: " + uiContext.getCurrentFsmState());
            }
            return;
        }
        // Example: last SPLIT and current D3 both lie in {SPLIT, D3}, so only the logo offset is
        // updated; last SPLIT and current any other state takes the full refresh path.
        if ((curState.getLastState() != MultiMapState.SPLIT && curState.getLastState() != MultiMapState.D3) || (curState.getState() != MultiMapState.SPLIT && curState.getState() != MultiMapState.D3)) {
            refreshSettingsChange(mapMode);
        } else {
            // updateCarLogoOffset 只会设置车标位置
            updateCarLogoOffset(mapMode);
        }
    }

    @Override
    @NotNull
    public String getFuncName() {
        return "RGMapModeComponent";
    }

}
