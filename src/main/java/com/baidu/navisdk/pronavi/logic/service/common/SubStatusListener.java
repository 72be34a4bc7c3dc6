/*
 * Relays route-guidance sub-status events to the owning RGCommonService. A sub-status change
 * publishes the message's arg2 as the route sub-status, and every handled event resets the
 * main/auxiliary/bridge type to 0 through the service's static accessors.
 */
package com.baidu.navisdk.pronavi.logic.service.common;

import android.os.Message;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.data.model.RGCommonM;
import com.baidu.navisdk.pronavi.logic.base.RGRouteSubStatusListener;

import org.jetbrains.annotations.Nullable;

public final class SubStatusListener extends RGRouteSubStatusListener {
    /**
     * Owner service; the model is read through it at each event, so events that arrive before its
     * onCreate skip the sub-status update.
     */
    public final RGCommonService commonService;

    public SubStatusListener(RGCommonService service) {
        commonService = service;
    }

    @Override
    public void afterSubStatusChange(@Nullable Message message) {
        super.afterSubStatusChange(message);
        RGCommonM model = RGCommonService.getCommonM(commonService);
        if (model != null) {
            SafeMutableLiveData<Integer> routeSubStatus = model.getRouteSubStatus();
            if (routeSubStatus != null) {
                // A null message posts 0 instead of arg2, and the bridge reset below runs even
                // when the model is missing.
                routeSubStatus.setValue(message != null ? Integer.valueOf(message.arg2):Integer.valueOf(0));
            }
        }
        RGCommonService.setMainAuxiliaryBridgeType(commonService, 0);
    }

    @Override
    public void onRouteGuideEnd(@Nullable Message message) {
        super.onRouteGuideEnd(message);
        RGCommonService.setMainAuxiliaryBridgeType(commonService, 0);
    }

    @Override
    public void onRouteGuideInterrupt(@Nullable Message message) {
        super.onRouteGuideInterrupt(message);
        RGCommonService.setMainAuxiliaryBridgeType(commonService, 0);
    }

    @Override
    public void onRouteGuideNormal(@Nullable Message message) {
        super.onRouteGuideNormal(message);
        RGCommonService.setMainAuxiliaryBridgeType(commonService, 0);
    }
};
