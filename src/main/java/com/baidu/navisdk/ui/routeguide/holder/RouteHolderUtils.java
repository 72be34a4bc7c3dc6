package com.baidu.navisdk.ui.routeguide.holder;

import android.os.Bundle;

import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceInterface;

/** Reads route data the guidance panels show from the engine. */
public final class RouteHolderUtils {
    private RouteHolderUtils() {
    }

    /**
     * The exit board of an exit of a route: its IC code ("id") and name ("name"); null when the engine has none.
     */
    public static Bundle getExitInfo(int routeIndex, int exitIndex) {
        JNIGuidanceInterface guidance = JNIGuidanceControl.getInstance();
        // With no guidance instance there is no board.
        if (guidance == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("route_index", routeIndex);
        bundle.putInt("exit_index", exitIndex);
        // The engine fills the same bundle with the board's fields. The bundle is returned only
        // when the call reports success.
        return guidance.getExitDirectionBoardInfo(bundle) ? bundle : null;
    }
}
