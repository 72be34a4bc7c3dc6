/*
 * Reads screen sizes from the display metrics of the app context's resources on each call, and
 * reads system bar heights from the platform's "android" dimension resources.
 */
package com.baidu.navisdk.util.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.baidu.navisdk.util.jar.JarUtils;

/** Screen sizes and dp conversion from the app's display metrics. */
public class ScreenUtil {
    private static final ScreenUtil INSTANCE = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    private DisplayMetrics metrics() {
        return JarUtils.getResources().getDisplayMetrics();
    }

    public int dip2px(int dp) {
        // Rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives 27.5 + 0.5, truncated to
        // 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    public int getWidthPixels() {
        return metrics().widthPixels;
    }

    public int getHeightPixels() {
        return metrics().heightPixels;
    }

    public int getStatusBarHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    /** The status bar's height even while the page hides it. */
    public int getStatusBarHeightFullScreen(Context context) {
        // Reads the same system dimension as getStatusBarHeight.
        return systemDimen(context, "status_bar_height");
    }

    public int getNaviBarHeight() {
        // With no context given, the SDK's resources from JarUtils are used.
        return systemDimen(null, "navigation_bar_height");
    }

    private int systemDimen(Context context, String name) {
        Resources res = context != null ? context.getResources() : JarUtils.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier answers 0 when the platform has no such dimension, and 0 pixels is
        // returned then.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
