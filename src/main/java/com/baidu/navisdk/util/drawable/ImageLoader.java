package com.baidu.navisdk.util.drawable;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads images from a URL into views. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Shows the image in the view once loaded when autoSet is on; else only fetches it into the
     * cache for the caller to show later.
     */
    public static void load(String url, ImageView imageView, boolean autoSet) {
        if (autoSet) {
            // into() replaces any earlier load on this view.
            Glide.with(imageView.getContext()).load(url).into(imageView);
        } else {
            // Nothing is shown; the view only supplies the context.
            Glide.with(imageView.getContext()).load(url).preload();
        }
    }
}
