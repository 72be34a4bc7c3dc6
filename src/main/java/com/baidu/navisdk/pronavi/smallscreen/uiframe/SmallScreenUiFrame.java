/*
 * Small-screen navigation page built on the car UI frame. The constructor hands every dependency
 * to CarUiFrame unchanged. Map-mode switches become a flag value passed to updateFlag. Orientation
 * is read from the activity's current configuration, with landscape as the fallback.
 */
package com.baidu.navisdk.pronavi.smallscreen.uiframe;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.module.pronavi.model.ProNaviModel;
import com.baidu.navisdk.pageframe.store.i.IBNVMStore;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.car.CarUiFrame;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 小屏页面
 */
public final class SmallScreenUiFrame extends CarUiFrame {

    public SmallScreenUiFrame(@NotNull @NonNull Activity activity,
                              @NotNull @NonNull BNDataCenter businessDataCenter,
                              @Nullable ProNaviModel naviModel,
                              @Nullable RGSubviewManager subviewManager,
                              @NotNull IBNVMStore<?> vmStore,
                              @Nullable ViewGroup container,
                              @Nullable RGBaseLogicFrame logicFrame) {
        super(activity, businessDataCenter, naviModel, subviewManager, vmStore, container, logicFrame);
    }

    /**
     * 根据地图模式获取flag值
     *
     * @param mode 地图模式
     * @return flag值
     */
    private int getMapModeFlag(String mode) {
        // The drag-map and touch-map mode names map to flag 4096; any other name, including null,
        // maps to 0, since a string literal's equals(null) is false.
        return "拖动地图".equals(mode) || "触碰地图".equals(mode) ? 4096 : 0;
    }

    @Override
    public boolean switchMapMode(@Nullable String mode) {
        // The update runs for every mode, so switching to an unrecognised mode passes 0 rather
        // than skipping the call.
        updateFlag(getMapModeFlag(mode));
        // Always reports the switch as handled, whatever the mode.
        return true;
    }

    @Override
    public int getOrientation() {
        // Each link in the activity, resources and configuration chain is null-checked, so a
        // missing one falls through to the landscape default.
        Activity activity = getActivity();
        if (activity != null) {
            Resources resources = activity.getResources();
            if (resources != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration != null) {
                    return configuration.orientation;
                }
            }
        }
        return Configuration.ORIENTATION_LANDSCAPE;
    }
}
