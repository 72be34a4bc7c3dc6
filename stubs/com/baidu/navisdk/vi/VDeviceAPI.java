// Stand-in for the navigation engine's device API: the phone's model and OS version.
package com.baidu.navisdk.vi;

import android.os.Build;

public final class VDeviceAPI {
    private VDeviceAPI() {
    }

    public static String getPhoneType() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
