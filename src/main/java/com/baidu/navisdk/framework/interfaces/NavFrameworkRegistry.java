package com.baidu.navisdk.framework.interfaces;

/** Where the host registers the services the SDK asks for. */
public class NavFrameworkRegistry {
    private static final NavFrameworkRegistry INSTANCE = new NavFrameworkRegistry();
    private NavStatusService navStatusService;

    public static NavFrameworkRegistry getInstance() {
        return INSTANCE;
    }

    public NavStatusService getNavStatusService() {
        // May be null; callers check before use.
        return navStatusService;
    }
}
