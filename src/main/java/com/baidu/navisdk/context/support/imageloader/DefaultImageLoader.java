package com.baidu.navisdk.context.support.imageloader;

import android.content.Context;

/** The image loader used when the host gives none. */
public class DefaultImageLoader implements ImageLoader {
    /**
     * Kept exactly as passed in, not swapped for the application context.
     */
    public final Context context;

    public DefaultImageLoader(Context context) {
        this.context = context;
    }
}
