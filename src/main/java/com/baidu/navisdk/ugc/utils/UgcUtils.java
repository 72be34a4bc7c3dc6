package com.baidu.navisdk.ugc.utils;

import android.view.View;

import com.baidu.navisdk.model.datastruct.LocData;
import com.baidu.navisdk.ugc.UgcScreenCapture;
import com.baidu.navisdk.util.logic.BackupLocationProvider;
import com.baidu.navisdk.util.logic.LocationProvider;

import java.util.ArrayList;

/** Helpers of road reports. */
public final class UgcUtils {
    private UgcUtils() {
    }

    /** Captures the views into one picture for a report (fromType names its file). */
    public static void captureViews(ArrayList<View> views, int fromType, UgcScreenCapture.CaptureCallback callback) {
        UgcScreenCapture.capture(views, fromType, callback);
    }

    /** Where the user is: the current location, else the last valid one; null when neither is known. */
    public static LocData getCurrentLocation() {
        LocData current = LocationProvider.getInstance().getCurLocation();
        // A current location that fails isValid is skipped. The backup one is returned without
        // that check.
        return current != null && current.isValid() ? current : BackupLocationProvider.getInstance().getCurLocation();
    }
}
