/*
 * Returns a tinted copy of a drawable, or null for null input; mutating the wrapped drawable keeps
 * the tint from spreading to other drawables that share its state.
 */
package com.baidu.navisdk.util.common;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import org.jetbrains.annotations.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTintUtil {

    @Nullable
    public static Drawable tintDrawable(Drawable src, @ColorInt int color) {
        if (src == null) {
            return null;
        }

        final Drawable wrapped = DrawableCompat.wrap(src).mutate();
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
