package com.baidu.navisdk.ugc;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import androidx.annotation.NonNull;

/** Screen captures and images for UGC reports. */
public interface UgcViewProvider {

    /**
     * The result comes back through the listener, not a return value. Both views and listener must
     * be non-null.
     */
    void captureViews(@NonNull ArrayList<View> views, int fromType, @NonNull UgcCaptureListener listener);

    void loadImage(@NonNull String url, @NonNull ImageView imageView, boolean isAutoSetImgResource);

    interface UgcCaptureListener {
        /** The saved file and the bitmap; both null when nothing could be captured. */
        void onCaptured(String filePath, Bitmap bitmap);
    }
}
