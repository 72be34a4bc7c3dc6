package com.baidu.navisdk.pronavi.logic.service.guidepanel;

import android.os.Message;

import com.baidu.navisdk.pronavi.data.guide.GuideMode;
import com.baidu.navisdk.pronavi.data.model.RouteGuideModel;
import com.baidu.navisdk.pronavi.logic.base.RGRouteSubStatusListener;

import org.jetbrains.annotations.Nullable;

/**
 * Turns route sub-status callbacks into yawing and fuzzy state on the service's model.
 */
public final class RGRouteGuideSubStatusListener extends RGRouteSubStatusListener {
    public final RGRouteGuideService routeGuideService;

    public RGRouteGuideSubStatusListener(RGRouteGuideService routeGuideService) {
        this.routeGuideService = routeGuideService;
    }

    @Override
    public void resetSubStatus(@Nullable Message message) {
        super.resetSubStatus(message);
        RouteGuideModel model = RGRouteGuideService.getRouteGuideModel(routeGuideService);
        // A reset clears all three yawing flags and both highway states, the same cleanup 4432 and
        // API 600001 do.
        model.setIsYawing(false, false);
        model.setIsFakeYawing(false, false);
        model.setIsPreYawing(false, false);
        model.resetFastWayExitModel(false);
        model.clearHighwayData(true);
    }

    @Override
    public void onSubStatusBegin(@Nullable Message message) {
        super.onSubStatusBegin(message);
        // The start of a sub-status counts as fake yawing, so the panel is not refreshed.
        RGRouteGuideService.dispatchYawing(routeGuideService, message, true);
    }

    @Override
    public void onSubStatusEnd(@Nullable Message message) {
        super.onSubStatusEnd(message);
        // The yaw flag is cleared and HIDE_GUIDE exited before the single refresh at the end.
        RGRouteGuideService.getRouteGuideModel(routeGuideService).updateCarLogoFree(true, false);
        RGRouteGuideService.getRouteGuideModel(routeGuideService).setIsYawing(false, false);
        RGRouteGuideService.getRouteGuideModel(routeGuideService).exitGuideModel(GuideMode.HIDE_GUIDE);
        RGRouteGuideService.getRouteGuideModel(routeGuideService).refreshGuideData();
    }

    @Override
    public void onRouteTipsHide(@Nullable Message message) {
        super.onRouteTipsHide(message);
        // Hiding and showing route tips both set pre-yawing to true.
        RouteGuideModel.setIsPreYawing$default(RGRouteGuideService.getRouteGuideModel(routeGuideService), true, false, 2, null);
    }

    @Override
    public void onRouteTipsShow(@Nullable Message message) {
        super.onRouteTipsShow(message);
        RouteGuideModel.setIsPreYawing$default(RGRouteGuideService.getRouteGuideModel(routeGuideService), true, false, 2, null);
    }

    @Override
    public void onYawingEnd(@Nullable Message message) {
        super.onYawingEnd(message);
        // Pre-yawing is cleared before the real yaw is dispatched.
        RouteGuideModel.setIsPreYawing$default(RGRouteGuideService.getRouteGuideModel(routeGuideService), false, false, 2, null);
        RGRouteGuideService.dispatchYawing(routeGuideService, message, false);
    }

    @Override
    public void onYawingFake(@Nullable Message message) {
        super.onYawingFake(message);
        RGRouteGuideService.dispatchYawing(routeGuideService, message, false);
    }

    @Override
    public void onMapStatusChange(@Nullable Message message) {
        super.onMapStatusChange(message);
        // Fuzzy needs arg2 of 5 and arg1 other than 11; a null message counts as not fuzzy.
        boolean isFuzzy = message != null && message.arg2 == 5 && message.arg1 != 11;
        boolean isOnRouteForYawing = message != null && message.arg1 == 6;
        // With arg1 of 6 the sight change is skipped completely, so fuzzy state stays as it was.
        if (!isOnRouteForYawing) {
            RGRouteGuideService.applyNaviSightChange(routeGuideService, isFuzzy);
        }
    }
}
