package com.baidu.navisdk.ui.util;

import android.content.Context;
import android.widget.Toast;

import com.baidu.navisdk.util.common.LogUtil2;

/** Toasts for the SDK's tips (short unless asked long); debug toasts only while logging is on. */
public class TipTool {
    /**
     * While false, every tip toast here is dropped.
     */
    public static boolean isForeground = true;

    public static void setIsForeground(boolean foreground) {
        isForeground = foreground;
    }

    public static void onCreateToastDialog(Context context, String text) {
        if (context != null && isForeground) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /** A tip toast; a long one when asked. */
    public static void onCreateToastDialog(Context context, String text, boolean longDuration) {
        if (context != null && isForeground) {
            Toast.makeText(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    public static void onCreateToastDialog2(Context context, String text) {
        // Same as the two-argument short toast.
        onCreateToastDialog(context, text);
    }

    public static void onCreateDebugToast(Context context, String text) {
        // Debug tips appear only while logging is on, and then also only in the foreground.
        if (LogUtil2.LOGGABLE) {
            onCreateToastDialog(context, text);
        }
    }
}
