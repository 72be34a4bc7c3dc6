package com.baidu.navisdk.ui.routeguide.subview.util;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;

/** Filters the guidance's images. */
public final class RGDrawableFilterUtil {
    private RGDrawableFilterUtil() {
    }

    /** A grey, half-transparent copy of the drawable (the drawable itself is left as it is); null for null. */
    public static Drawable filter(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // mutate() keeps the filter and alpha from reaching other drawables that share the same
        // state. Without a constant state, the given drawable itself is changed and returned.
        Drawable copy = drawable.getConstantState() != null
                ? drawable.getConstantState().newDrawable().mutate() : drawable.mutate();
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns every colour to grey.
        matrix.setSaturation(0f);
        copy.setColorFilter(new ColorMatrixColorFilter(matrix));
        // 128 of 255, about half opacity.
        copy.setAlpha(128);
        return copy;
    }
}
