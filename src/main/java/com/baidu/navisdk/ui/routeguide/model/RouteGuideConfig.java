package com.baidu.navisdk.ui.routeguide.model;

import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;

/** The guidance's configuration from the cloud: while enabled, a route change does not close the HUD. */
public final class RouteGuideConfig {
    private static final RouteGuideConfig INSTANCE = new RouteGuideConfig();

    private RouteGuideConfig() {
    }

    public static RouteGuideConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Asked of the cloud config on every call rather than cached; false when the cloud holds no
     * value.
     */
    public boolean isEnabled() {
        return CloudConfigManager.getInstance().getBoolean("route_guide_config_enabled", false);
    }
}
