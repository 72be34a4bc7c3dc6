package com.baidu.navisdk.widget.naviimageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Told how loading an image into a view went. */
public interface ImageLoadListener {
    int RESULT_OK = 0;
    int RESULT_FAILED = 1;
    /** There was no URL to load. */
    int RESULT_NO_URL = 4;

    /**
     * NaviImageLoader passes a null bitmap with RESULT_FAILED.
     */
    void onLoadResult(String url, ImageView view, Bitmap bitmap, int result);
}
