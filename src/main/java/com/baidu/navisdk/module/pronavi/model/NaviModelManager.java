package com.baidu.navisdk.module.pronavi.model;

import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;

/** What the guidance's navigation models allow: via points on the route when its route may have any. */
public final class NaviModelManager {
    private static final NaviModelManager INSTANCE = new NaviModelManager();

    private NaviModelManager() {
    }

    public static NaviModelManager getInstance() {
        return INSTANCE;
    }

    /** Whether the route may have via points (the cloud's or the setting's most via points is above 0). */
    public boolean isViaEnabled() {
        // Nothing is cached, so a new limit applies on the next call; a limit of 0 or less turns
        // via points off.
        return RouteGuideUtils.getMaxViaCount() > 0;
    }
}
