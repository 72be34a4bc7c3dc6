/*
 * Relays route-guidance sub-status events to its RGHudService. Guidance end hides the HUD through
 * RouteGuideHud. Route-plan begin, reroute completion and abnormal guidance each request a refresh
 * with isUpdate true and no bundle, which the service drops while its show flag is off.
 */
package com.baidu.navisdk.pronavi.logic.service.hud;

import android.os.Message;

import com.baidu.navisdk.pronavi.logic.base.RGRouteSubStatusListener;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideHud;

import org.jetbrains.annotations.Nullable;

public final class SubStatusListener extends RGRouteSubStatusListener {
    public final RGHudService hudService;

    public SubStatusListener(RGHudService hudService) {
        super();
        this.hudService = hudService;
    }

    @Override
    public void onRouteGuideEnd(@Nullable Message msg) {
        super.onRouteGuideEnd(msg);
        // Hiding goes straight to RouteGuideHud, bypassing the service's show flag.
        RouteGuideHud.setHudShow(false);
    }

    @Override
    public void onRoutePlanBegin(@Nullable Message msg) {
        super.onRoutePlanBegin(msg);
        RGHudService.forwardHudData(hudService, true, null);
    }

    @Override
    public void onReRouteComplete(@Nullable Message msg) {
        super.onReRouteComplete(msg);
        RGHudService.forwardHudData(hudService, true, null);
    }

    @Override
    public void onRouteGuideAbnormal(@Nullable Message msg) {
        super.onRouteGuideAbnormal(msg);
        RGHudService.forwardHudData(hudService, true, null);
    }
}
