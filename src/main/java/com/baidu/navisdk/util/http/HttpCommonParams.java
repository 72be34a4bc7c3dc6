package com.baidu.navisdk.util.http;

import android.os.Build;

import com.baidu.navisdk.util.common.DeviceInfo;

import java.util.HashMap;

/** The parameters every SDK request carries: client id, OS, app version, OS version and device model. */
public final class HttpCommonParams {
    private HttpCommonParams() {
    }

    /** A new map each call, for the caller to add its own parameters to. */
    public static HashMap<String, String> getCommonParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("cuid", DeviceInfo.getCuid());
        params.put("os", "android");
        params.put("sv", DeviceInfo.getVersionName());
        params.put("osv", DeviceInfo.getOsVersion());
        // The model is sent as empty rather than left out, so the key is always present.
        params.put("mb", Build.MODEL == null ? "" : Build.MODEL);
        return params;
    }
}
