/*
 * Gathers device and app facts from Build and from the application context held by
 * AppContextHolder. Every getter that needs a context returns "" when the holder has none. The
 * client id is made once and stored in SharedPreferences, then cached in memory.
 */
package com.baidu.navisdk.util.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.baidu.navisdk.framework.AppContextHolder;

import java.util.UUID;

/** What the SDK's requests say about the device and the app. */
public final class DeviceInfo {
    /** The device's model name. */
    public static final String deviceName = Build.MODEL == null ? "" : Build.MODEL;
    private static volatile String cuid;

    private DeviceInfo() {
    }

    /** The client id of this installation: made once and kept in SharedPreferences. */
    public static String getCuid() {
        if (cuid == null) {
            Context context = AppContextHolder.getInstance().getContext();
            if (context == null) {
                // Nothing is cached on this path, so a later call tries again once a context
                // exists.
                return "";
            }
            SharedPreferences prefs = context.getSharedPreferences("navi_device_info", Context.MODE_PRIVATE);
            String id = prefs.getString("cuid", null);
            if (id == null) {
                // A random UUID with its dashes removed and upper-cased gives 32 hex characters.
                id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                // apply writes in the background, and the cached field serves the calls that come
                // after.
                prefs.edit().putString("cuid", id).apply();
            }
            cuid = id;
        }
        return cuid;
    }

    /** The app's version name; "" when it can't be read. */
    public static String getVersionName() {
        Context context = AppContextHolder.getInstance().getContext();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getPackageInfo of its own package name normally succeeds; a missing version name
            // becomes "".
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The Android API level the device runs. */
    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    public static String getPhoneBrand() {
        return getBrand();
    }

    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static String getPackageName() {
        Context context = AppContextHolder.getInstance().getContext();
        return context == null ? "" : context.getPackageName();
    }
}
