// Stand-in for the walk navigation engine's logger: writes to the Android log.
package com.baidu.platform.comapi.wnplatform.log;

import android.util.Log;

public final class NaviLog {
    private NaviLog() {
    }

    public static void log(String tag, String msg) {
        Log.d("WNavi-" + tag, String.valueOf(msg));
    }
}
