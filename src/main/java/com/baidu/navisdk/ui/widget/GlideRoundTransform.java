package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import unnamed.u12a1u129bu129bu130bu130bu130bu12a1;
import unnamed.u12a1u12a1u129bu129bu12a1u130bu1355;
import unnamed.u130bu130bu1355u1355u129bu1355u1355u12a1;

/**
 * Image transform that returns the source copied onto a bitmap of the same size with rounded
 * corners; outWidth and outHeight are ignored.
 */
public class GlideRoundTransform extends u12a1u129bu129bu130bu130bu130bu12a1 {

    public float mRadius = 0.0f;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // Radius is given in dp and converted with system display density, e.g. 4dp at density 3
        // gives 12px.
        mRadius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public Bitmap transform(@u130bu130bu1355u1355u129bu1355u1355u12a1 u12a1u12a1u129bu129bu12a1u130bu1355 pool,
            @u130bu130bu1355u1355u129bu1355u1355u12a1 Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(u12a1u12a1u129bu129bu12a1u130bu1355 pool, Bitmap source) {
        if (source == null) return null;

        // The bitmap comes from the pool at the source's size in ARGB_8888, so the corners outside
        // the rounded rectangle can be transparent.
        Bitmap result = pool.ጋኛፕኡኡ(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        return result;
    }

    /**
     * Rounds the radius, so radii within 0.5px of each other yield the same id.
     */
    public String getId() {
        return GlideRoundTransform.class.getName() + Math.round(mRadius);
    }

    public GlideRoundTransform setRadius(final float radius) {
        this.mRadius = radius;
        return this;
    }

    /**
     * Adds nothing to the digest, so the cache key does not reflect the radius.
     */
    @Override
    public void updateDiskCacheKey(@u130bu130bu1355u1355u129bu1355u1355u12a1 MessageDigest messageDigest) {

    }
}
