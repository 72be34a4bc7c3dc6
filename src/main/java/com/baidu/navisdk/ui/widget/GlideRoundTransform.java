/*
 * A Glide bitmap transformation that redraws the source onto a bitmap of the same size with
 * rounded corners, reusing a pooled bitmap when the pool has one. The radius is in pixels, either
 * derived from dp in the constructor or set directly by setRadius.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import androidx.annotation.NonNull;

public class GlideRoundTransform extends BitmapTransformation {

    public float mRadius = 0.0f;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        // Uses the system display density, not the given context's: 4 dp at density 3 gives 12 px.
        mRadius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool,
            @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the output keeps the source's size.
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // The pool hands out null when it holds no bitmap of that size.
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader matches the rect's size, so the rounded rect is filled with source pixels one
        // to one, and the corner areas outside it are not drawn.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        return result;
    }

    public String getId() {
        // A radius of 10.5 px gives the class name followed by 11.
        return GlideRoundTransform.class.getName() + Math.round(mRadius);
    }

    public GlideRoundTransform setRadius(final float radius) {
        this.mRadius = radius;
        return this;
    }

    /**
     * Adds nothing to the digest; the cache key is getId's, which reflects the radius.
     */
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
