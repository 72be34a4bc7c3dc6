// Stand-in for the map app framework's screen helper: the sizes come from the display's metrics.
package com.baidu.baidumaps.common.util;

import android.content.res.Resources;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The height a page of the map app gets; here the whole display's. */
    public static int getPageHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
