package com.baidu.navisdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/** Questions the SDK asks of the host app's environment. */
public final class FrameworkHelper {
    private FrameworkHelper() {
    }

    /**
     * Whether the app holds the permission: a runtime permission's name, or the overlay settings action
     * (Settings.ACTION_MANAGE_OVERLAY_PERMISSION) for drawing over other apps.
     */
    public static boolean hasPermission(String permission) {
        Context context = AppContextHolder.getInstance().getContext();
        // False without an app context, so every check before AppContextHolder.init fails.
        if (context == null || permission == null) {
            return false;
        }
        if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(permission)) {
            // Below Android 6.0 drawing over other apps needs no runtime grant, so it counts as
            // held there.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
