package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import android.text.TextUtils;

import com.baidu.navisdk.module.pronavi.model.BNServiceAreaBean;

/** The title a service area shows under on the highway panel. */
public final class ServiceAreaTitleHelper {
    private ServiceAreaTitleHelper() {
    }

    /** Its name, or "服务区" when it has none. */
    public static String getTitle(BNServiceAreaBean data) {
        // A null or empty name falls back to "服务区". data itself must not be null.
        return TextUtils.isEmpty(data.getName()) ? "服务区" : data.getName();
    }
}
