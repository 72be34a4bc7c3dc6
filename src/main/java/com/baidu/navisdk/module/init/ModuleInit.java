package com.baidu.navisdk.module.init;

import com.baidu.navisdk.framework.InitListenerRegistry;

/** Whether the navigation engine has been started (the SDK's navi manager init marks it). */
public class ModuleInit {
    private static volatile boolean inited;

    public static boolean isInited() {
        return inited;
    }

    public static void setInited() {
        // Set before listeners are told, so a listener asking isInited already sees true.
        inited = true;
        InitListenerRegistry.notifyInitSuccess();
    }
}
