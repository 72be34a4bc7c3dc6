/*
 * Loads a URL into an ImageView as a bitmap through Glide, bound to the view's context, and
 * reports the outcome to an optional listener from the Glide target's callbacks. One drawable from
 * the options can serve as both placeholder and error image. The shared instance holds no state.
 */
package com.baidu.navisdk.widget.naviimageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/** Loads images from URLs into views (with Glide), telling a listener how it went. */
public final class NaviImageLoader {
    private static final NaviImageLoader INSTANCE = new NaviImageLoader();

    public static NaviImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(final String url, final ImageView view, DisplayOptions options,
            final ImageLoadListener listener) {
        BitmapRequestBuilder<String, Bitmap> request = Glide.with(view.getContext()).load(url).asBitmap();
        // A default image of 0 sets neither placeholder nor error drawable.
        if (options != null && options.defaultImage != 0) {
            request = request.placeholder(options.defaultImage).error(options.defaultImage);
        }
        request.into(new BitmapImageViewTarget(view) {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                // The super call puts the bitmap into the view before the listener hears of it.
                super.onResourceReady(bitmap, animation);
                if (listener != null) {
                    listener.onLoadResult(url, view, bitmap, ImageLoadListener.RESULT_OK);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // The super call shows the error drawable, if one was set, before the listener is
                // told.
                super.onLoadFailed(e, errorDrawable);
                if (listener != null) {
                    // A failure always reports a null bitmap.
                    listener.onLoadResult(url, view, null, ImageLoadListener.RESULT_FAILED);
                }
            }
        });
    }
}
