package com.baidu.navisdk.pronavi.logic.service.hud;

import android.os.Message;

import com.baidu.navisdk.pronavi.logic.base.RGRouteSubStatusListener;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideHud;

import org.jetbrains.annotations.Nullable;

/**
 * Reroute events force a refresh, which happens only while the HUD is enabled. The end of guidance
 * always turns the HUD view off.
 */
public final class SubStatusListener extends RGRouteSubStatusListener {
    public final RGHudService hudService;

    public SubStatusListener(RGHudService hudService) {
        super();
        this.hudService = hudService;
    }

    @Override
    public void onGuideEnd(@Nullable Message msg) {
        // The base handler runs first, and then the HUD view is turned off regardless of whether
        // the HUD is enabled.
        super.onGuideEnd(msg);
        RouteGuideHud.setHudShow(false);
    }

    @Override
    public void onRerouteStart(@Nullable Message msg) {
        super.onRerouteStart(msg);
        // The refresh carries no data bundle, so observers receive an update flag with empty
        // content.
        RGHudService.forwardHudData(hudService, true, null);
    }

    @Override
    public void onRerouteSuccess(@Nullable Message msg) {
        super.onRerouteSuccess(msg);
        RGHudService.forwardHudData(hudService, true, null);
    }

    @Override
    public void onRerouteFail(@Nullable Message msg) {
        super.onRerouteFail(msg);
        RGHudService.forwardHudData(hudService, true, null);
    }
}
