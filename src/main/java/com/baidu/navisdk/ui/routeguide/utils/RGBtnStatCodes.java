/*
 * Static helpers for route guidance views. They map button indexes to string codes, forward API
 * calls to a logic context, look up a plate string by a type code, and convert a dimension
 * resource to pixels. They also report screen orientation: car mode forces 0, otherwise the live
 * value from the UI settings model wins over the persisted setting.
 */
package com.baidu.navisdk.ui.routeguide.utils;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.BNPlateUtils;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.comapi.setting.SettingParams;
import com.baidu.navisdk.module.motorbike.MotorbikePlate;
import com.baidu.navisdk.module.routeresult.logic.plate.RouteResultPlateManager;
import com.baidu.navisdk.module.trucknavi.TruckNaviPlate;
import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.pronavi.data.model.RGSettingsM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

import kotlin.jvm.JvmOverloads;
import androidx.annotation.DimenRes;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class RGBtnStatCodes {
    @NotNull
    public static final RGBtnStatCodes instance = new RGBtnStatCodes();

    @NotNull
    public final String indexToString(int i) {
        // Indexes 0 and 1 both map to "0", 2 to "1" and 3 to "2"; any other value, such as 7 or
        // -1, is returned as its own decimal text ("7", "-1").
        if (i == 0 || i == 1) {
            return "0";
        }
        if (i == 2) {
            return "1";
        }
        if (i == 3) {
            return "2";
        }
        return String.valueOf(i);
    }

    @Nullable
    @JvmOverloads
    public final ApiResult dispatch(@Nullable RGBaseLogicContext rGBaseLogicContext, @NotNull String tag, int i, @Nullable Object obj, @Nullable Object obj2, @Nullable Object obj3) {
        // A null context gives a null result instead of throwing, so every caller of this method
        // and its two shorter forms must handle null.
        if (rGBaseLogicContext != null) {
            return rGBaseLogicContext.callApi(tag, i, obj, obj2, obj3);
        }
        return null;
    }

    @SettingParams.ScreenOrientation
    public final int getScreenOrientation() {
        // In car mode the stored preference is ignored and orientation 0 is always reported.
        if (CarModeUtil.INSTANCE.isCarMode()) {
            return 0;
        }
        return BNCommSettingManager.getInstance().getScreenOrientationMode();
    }

    @Nullable
    public final String getPlate2(int i, int i2) {
        // The message is only built when PRO_NAV logging is enabled, which avoids string
        // concatenation otherwise.
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGInnerUtil", "getPlate:" + i + ", " + i2 + " ");
        }
        // The first argument picks the source: 1 uses the route-result or BNPlateUtils plate, 2
        // uses MotorbikePlate, 3 uses TruckNaviPlate, and any other value returns null.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return TruckNaviPlate.getPlate();
                }
                return null;
            }
            return MotorbikePlate.getPlate();
        }
        // With i == 1 and i2 == 1, the plate comes from RouteResultPlateManager plate info 1. Any
        // other i2 falls back to BNPlateUtils.getPlate(true).
        if (i2 == 1) {
            return RouteResultPlateManager.getInstance().getPlateInfo(1).getPlate(1);
        }
        return BNPlateUtils.getPlate(true);
    }

    @SettingParams.ScreenOrientation
    public final int getCurrentScreenOrientation() {
        RouteGuideController routeGuideController;
        RGSettingsM rGSettingsModel;
        LiveData<Integer> orientationMode;
        if (CarModeUtil.INSTANCE.isCarMode()) {
            return 0;
        }
        routeGuideController = RouteGuideController.getInstance();
        BNStoreUiContext uiContext = routeGuideController != null ? routeGuideController.getUiContext() : null;
        Integer value = null;
        // Each link in the chain can be missing: no controller, no UI context, no RGSettingsM
        // model, no LiveData, or a LiveData with no value yet. All of these lead to the persisted
        // setting below.
        if (uiContext != null && (rGSettingsModel = uiContext.getModel(RGSettingsM.class)) != null && (orientationMode = rGSettingsModel.getOrientationMode()) != null) {
            value = orientationMode.getValue();
        }
        if (value == null) {
            return BNCommSettingManager.getInstance().getScreenOrientationMode();
        }
        return value.intValue();
    }

    public final float getPixelOffset(@DimenRes int i) {
        // getDimensionPixelOffset truncates to an int. The result is then widened to float.
        return JarUtils.getResources().getDimensionPixelOffset(i);
    }

    @Nullable
    @JvmOverloads
    public final ApiResult dispatchSimple(@Nullable RGBaseLogicContext rGBaseLogicContext, @NotNull String tag, int i) {
        // Leaves all three optional arguments null.
        return dispatch(rGBaseLogicContext, tag, i, null, null, null);
    }

    @Nullable
    @JvmOverloads
    public final ApiResult dispatchWithArg(@Nullable RGBaseLogicContext rGBaseLogicContext, @NotNull String tag, int i, @Nullable Object obj) {
        // Passes one argument and leaves the other two null.
        return dispatch(rGBaseLogicContext, tag, i, obj, null, null);
    }
}
