package com.baidu.navisdk.util.common;

import android.app.ActivityManager;
import android.content.Context;

import com.baidu.navisdk.framework.AppContextHolder;

/** What the device is: a low-end one is one the system counts as low on memory. */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static boolean isLowEndDevice() {
        // With no context or no ActivityManager, the device counts as not low-end.
        Context context = AppContextHolder.getInstance().context;
        ActivityManager manager = context == null ? null
                : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }
}
