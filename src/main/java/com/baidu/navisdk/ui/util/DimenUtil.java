/*
 * Static helpers that read dimensions, strings, colours and drawables through JarUtils' resources
 * and apply them to views. Colour and drawable look-ups without a day flag use isDayStyle, which
 * reads the night bits of the current configuration. getResources(day) hands back the shared
 * resources when the wanted style already matches, and otherwise resources from a configuration
 * context with the night bits switched. The view setters go through these look-ups, so a view gets
 * the variant of the mode at the time of the call.
 */
package com.baidu.navisdk.ui.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.util.jar.JarUtils;

/** Resource look-ups and view styling for the SDK's views; day or night follows the app's ui mode. */
public class DimenUtil {

    public static boolean isDayStyle() {
        // Only NIGHT_YES counts as night, so an undefined night mode is treated as day.
        int mode = JarUtils.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode != Configuration.UI_MODE_NIGHT_YES;
    }

    /** Resources for the day or the night style. */
    public static Resources getResources(boolean day) {
        Resources res = JarUtils.getResources();
        // When the style already matches, the shared resources are returned and no context is
        // built.
        if (day == isDayStyle()) {
            return res;
        }
        // Works on a copy, so the shared resources' configuration stays unchanged.
        Configuration config = new Configuration(res.getConfiguration());
        // Clears only the night bits and keeps the ui mode type bits; for example, asking for
        // night turns a normal type with NIGHT_NO into normal with NIGHT_YES.
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (day ? Configuration.UI_MODE_NIGHT_NO : Configuration.UI_MODE_NIGHT_YES);
        Context ctx = AppContextHolder.getInstance().getContext().createConfigurationContext(config);
        return ctx.getResources();
    }

    public static int getDimensionPixelSize(int id) {
        return JarUtils.getResources().getDimensionPixelSize(id);
    }

    public static int getDimensionPixelOffset(int id) {
        return JarUtils.getResources().getDimensionPixelOffset(id);
    }

    public static float getDimension(int id) {
        return JarUtils.getResources().getDimension(id);
    }

    public static String getString(int id, Object... args) {
        return JarUtils.getResources().getString(id, args);
    }

    public static int getColor(int id) {
        return getColor(id, isDayStyle());
    }

    public static int getColor(int id, boolean day) {
        // Passing a null theme means theme attributes in the colour are not resolved.
        return getResources(day).getColor(id, null);
    }

    public static Drawable getDrawable(int id) {
        return getDrawable(id, isDayStyle());
    }

    public static Drawable getDrawable(int id, boolean day) {
        return getResources(day).getDrawable(id, null);
    }

    /** The drawable as a bitmap (drawn at its own size, or 1 pixel square when it has none). */
    public static Bitmap loadBitmap(int id) {
        Drawable drawable = getDrawable(id);
        // A bitmap drawable gives back its own bitmap, with nothing drawn.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1; clamping to 1 keeps createBitmap from
        // getting a size below 1, which it rejects.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The bounds must be set before draw, or the drawable draws into its previous (often
        // empty) bounds.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static View inflate(Context context, int layoutId) {
        return JarUtils.inflate(context, layoutId, null);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        return JarUtils.inflate(context, layoutId, parent);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent, boolean attach) {
        return JarUtils.inflate(context, layoutId, parent, attach);
    }

    public static Animation loadAnimation(Context context, int animId) {
        // A null context falls back to the application context.
        return AnimationUtils.loadAnimation(context != null ? context : AppContextHolder.getInstance().getContext(), animId);
    }

    public static void setBackground(View view, int drawableId) {
        view.setBackground(getDrawable(drawableId));
    }

    /** The colour resource (day or night style) as the view's background. */
    public static void setBackgroundColor(View view, int colorId) {
        // The colour is resolved for the mode at call time; a later mode change is not followed
        // unless this is called again.
        view.setBackgroundColor(getColor(colorId));
    }

    public static void setBackgroundResource(View view, int drawableId) {
        setBackground(view, drawableId);
    }

    public static void removeBackground(View view) {
        view.setBackground(null);
    }

    public static void clearBackground(View view) {
        removeBackground(view);
    }

    public static void setImageResource(ImageView view, int drawableId) {
        view.setImageDrawable(getDrawable(drawableId));
    }

    public static void setTextColor(TextView view, int colorId) {
        view.setTextColor(getColor(colorId));
    }

    public static void clearImageDrawable(ImageView view) {
        // A null view is ignored here, while the other setters call the view directly.
        if (view != null) {
            view.setImageDrawable(null);
        }
    }
}
