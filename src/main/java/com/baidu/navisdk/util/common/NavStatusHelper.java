/*
 * Reads the current navigation status from the registry's status service, and falls back to 0 when
 * no service is registered or the service reports itself unavailable.
 */
package com.baidu.navisdk.util.common;

import com.baidu.navisdk.framework.interfaces.NavFrameworkRegistry;
import com.baidu.navisdk.framework.interfaces.NavStatusService;

public class NavStatusHelper {

    public static int getNavStatus() {
        final NavStatusService navStatusService = NavFrameworkRegistry.getInstance().getNavStatusService();
        if (navStatusService != null && navStatusService.isAvailable()) {
            return navStatusService.getNavStatus();
        }
        return 0;
    }
}
