package com.baidu.navisdk.model.datastruct.chargestation;

import android.text.TextUtils;

/** Rules over charge stations. */
public final class CsInfoUtils {
    private CsInfoUtils() {
    }

    /** A station can show in a tip when it is valid and has a name to show. */
    public static boolean canShow(CsInfo csInfo) {
        // Null-safe. A valid station with an empty name still fails.
        return csInfo != null && csInfo.isValid() && !TextUtils.isEmpty(csInfo.getName());
    }
}
