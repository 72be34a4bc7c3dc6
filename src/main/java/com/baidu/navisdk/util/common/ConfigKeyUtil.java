package com.baidu.navisdk.util.common;

import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;

/** Keys of the cloud configurations that differ by vehicle: the running guidance's vehicle type ("0" while none runs). */
public final class ConfigKeyUtil {
    private ConfigKeyUtil() {
    }

    public static String getCurrentKey() {
        RGBaseLogicContext context = RouteGuideController.getInstance().getLogicContext();
        // A missing logic context or a missing model both mean no guidance runs. For example,
        // vehicle type 1 gives the key "1".
        return context == null || context.proNaviModel == null ? "0" : String.valueOf(context.proNaviModel.getVehicleType());
    }
}
