package com.baidu.navisdk.ugc;

import android.graphics.Bitmap;
import android.view.View;

import com.baidu.navisdk.debug.ViewCapture;

import java.util.ArrayList;

/** Captures views for a road report into one picture file. */
public final class UgcScreenCapture {
    /**
     * The class only has static helpers and cannot be instantiated.
     */
    private UgcScreenCapture() {
    }

    /** Told where the picture was saved (null path and bitmap when nothing could be captured). */
    public abstract static class CaptureCallback {
        public abstract void onCaptured(String filePath, Bitmap bitmap);
    }

    public static void capture(ArrayList<View> views, int fromType, final CaptureCallback callback) {
        // callback must not be null, because the method reference callback::onCaptured throws
        // NullPointerException when it is evaluated.
        ViewCapture.getInstance().captureViews(views, fromType, callback::onCaptured);
    }
}
