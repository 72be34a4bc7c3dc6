/*
 * Turns route sub-status callbacks into changes on the RouteGuideModel of its owning
 * RGRouteGuideService, and calls the base handler first each time. Real and fake yaw events go
 * through the service's yaw handler. Pre-yawing is set on plan begin and car-free and cleared on
 * real yawing. Normal guidance resets all three yaw flags and the highway data, and sight changes
 * choose between fuzzy and real-time guidance.
 */
package com.baidu.navisdk.pronavi.logic.service.guidepanel;

import android.os.Message;

import com.baidu.navisdk.pronavi.data.guide.GuideMode;
import com.baidu.navisdk.pronavi.data.model.RouteGuideModel;
import com.baidu.navisdk.pronavi.logic.base.RGRouteSubStatusListener;

import org.jetbrains.annotations.Nullable;

public final class RGRouteGuideSubStatusListener extends RGRouteSubStatusListener {
    public final RGRouteGuideService routeGuideService;

    public RGRouteGuideSubStatusListener(RGRouteGuideService routeGuideService) {
        this.routeGuideService = routeGuideService;
    }

    @Override
    public void onRouteGuideNormal(@Nullable Message message) {
        super.onRouteGuideNormal(message);
        RouteGuideModel model = RGRouteGuideService.getRouteGuideModel(routeGuideService);
        // Resets the yaw, fake-yaw and pre-yaw flags in that order, then the fast-way exit model
        // and the highway data.
        model.setIsYawing(false, false);
        model.setIsFakeYawing(false, false);
        model.setIsPreYawing(false, false);
        model.resetFastWayExitModel(false);
        model.clearHighwayData(true);
    }

    @Override
    public void onYawLoading(@Nullable Message message) {
        super.onYawLoading(message);
        // Yaw loading is handled as fake yawing, so highway data is cleared but the panel is not
        // refreshed.
        RGRouteGuideService.dispatchYawing(routeGuideService, message, true);
    }

    @Override
    public void onReRouteComplete(@Nullable Message message) {
        super.onReRouteComplete(message);
        RGRouteGuideService.getRouteGuideModel(routeGuideService).updateCarLogoFree(true, false);
        RGRouteGuideService.getRouteGuideModel(routeGuideService).setIsYawing(false, false);
        // The result of exitGuideModel is ignored here, and the refresh always follows.
        RGRouteGuideService.getRouteGuideModel(routeGuideService).exitGuideModel(GuideMode.HIDE_GUIDE);
        RGRouteGuideService.getRouteGuideModel(routeGuideService).refreshGuideData();
    }

    @Override
    public void onRoutePlanBegin(@Nullable Message message) {
        super.onRoutePlanBegin(message);
        RouteGuideModel.setIsPreYawing$default(RGRouteGuideService.getRouteGuideModel(routeGuideService), true, false, 2, null);
    }

    @Override
    public void onReRouteCarFree(@Nullable Message message) {
        super.onReRouteCarFree(message);
        RouteGuideModel.setIsPreYawing$default(RGRouteGuideService.getRouteGuideModel(routeGuideService), true, false, 2, null);
    }

    @Override
    public void onRoutePlanYawing(@Nullable Message message) {
        super.onRoutePlanYawing(message);
        // Pre-yawing is cleared before the yaw handler runs with isFake false.
        RouteGuideModel.setIsPreYawing$default(RGRouteGuideService.getRouteGuideModel(routeGuideService), false, false, 2, null);
        RGRouteGuideService.dispatchYawing(routeGuideService, message, false);
    }

    @Override
    public void onRoutePlanFakeYawing(@Nullable Message message) {
        super.onRoutePlanFakeYawing(message);
        RGRouteGuideService.dispatchYawing(routeGuideService, message, true);
    }

    @Override
    public void onNaviSightChanged(@Nullable Message message) {
        super.onNaviSightChanged(message);
        // Example: arg2 5 with arg1 3 gives fuzzy, while arg2 5 with arg1 11, or a null message,
        // gives non-fuzzy.
        boolean isFuzzy = message != null && message.arg2 == 5 && message.arg1 != 11;
        boolean isOnRouteForYawing = message != null && message.arg1 == 6;
        // When arg1 is 6 the sight change is ignored. A null message is applied as non-fuzzy,
        // which exits FUZZY mode.
        if (!isOnRouteForYawing) {
            RGRouteGuideService.applyNaviSightChange(routeGuideService, isFuzzy);
        }
    }
}
