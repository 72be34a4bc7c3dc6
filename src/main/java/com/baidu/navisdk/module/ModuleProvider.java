package com.baidu.navisdk.module;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.AppContextHolder;

/** The SDK's services for the host app's user: sharing the route driven. */
public final class ModuleProvider {
    private static final ModuleProvider INSTANCE = new ModuleProvider();

    public static ModuleProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Offers the route to share (the system's share sheet, from the activity in front). The source tells where it was
     * asked from (0 the guidance's share button); inNavi whether guidance runs. False when there is nothing to share
     * from.
     */
    public boolean shareRoute(String routeId, int source, boolean inNavi) {
        Activity activity = AppContextHolder.getInstance().getCurrentActivity();
        // Without a foreground activity there is no screen to open the share sheet from, and
        // without a route id there is nothing to share. Both cases return false.
        if (activity == null || routeId == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(inNavi ? R.string.nsdk_rg_share_route_in_navi
                : R.string.nsdk_rg_share_route, routeId));
        // If no app takes plain text, ActivityNotFoundException is thrown; it is reported as false
        // so the caller does not crash.
        try {
            activity.startActivity(Intent.createChooser(intent, null));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
