package com.baidu.navisdk.ugc.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.ugc.UgcScreenCapture;

import java.util.ArrayList;

/** Takes a screenshot of the activity in front for a road report, after a delay (so panels can close first). */
public class ScreenShot {
    /**
     * Posted on the main looper, so the capture starts on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    /** Told the saved screenshot's path (null when there was nothing to capture). */
    public interface Callback {
        void onScreenShot(String filePath);
    }

    /** Captures after delayMs; a screenshot still waiting is dropped. The file is named by the orientation. */
    public void takeScreenShot(final int orientation, final Callback callback, long delayMs) {
        // At most one capture waits. A new request drops the older one, and its callback is never
        // called.
        release();
        pending = () -> {
            // Cleared first, so a later release() has nothing to remove for a capture that already
            // ran.
            pending = null;
            Activity activity = AppContextHolder.getInstance().getCurrentActivity();
            ArrayList<View> views = new ArrayList<>();
            // With no activity in front, the list stays empty.
            if (activity != null) {
                views.add(activity.getWindow().getDecorView());
            }
            // The type is 100 plus the orientation; for example, orientation 2 gives 102.
            UgcScreenCapture.capture(views, 100 + orientation, new UgcScreenCapture.CaptureCallback() {
                @Override
                public void onCaptured(String filePath, Bitmap bitmap) {
                    // only the file is used
                    if (bitmap != null) {
                        // Recycled at once, so callers must not expect the bitmap.
                        bitmap.recycle();
                    }
                    callback.onScreenShot(filePath);
                }
            });
        };
        handler.postDelayed(pending, delayMs);
    }

    /** Drops the screenshot still waiting, if any. */
    public void release() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
