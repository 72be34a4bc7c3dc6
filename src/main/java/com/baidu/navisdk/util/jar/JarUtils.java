/*
 * Gives SDK code resources and layout inflation from the context that AppContextHolder keeps. An
 * explicit context is used when one is passed.
 */
package com.baidu.navisdk.util.jar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.framework.AppContextHolder;

/** The SDK's resources and layouts, taken from the app's context. */
public class JarUtils {

    public static Resources getResources() {
        // Needs the holder to have a context; if it has none, this call throws a
        // NullPointerException.
        return AppContextHolder.getInstance().getContext().getResources();
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        // The view is attached only when a parent is given. Without one, the inflated root is
        // returned unattached.
        return inflate(context, layoutId, parent, parent != null);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent, boolean attach) {
        // A null context falls back to the app context, whose theme is then the one the layout
        // inflates with.
        Context ctx = context != null ? context : AppContextHolder.getInstance().getContext();
        return LayoutInflater.from(ctx).inflate(layoutId, parent, attach);
    }

    /** Layouts are inflated when asked for; nothing is kept ahead. */
    public static View preloadInflate(Context context, int layoutId, ViewGroup parent, boolean attach) {
        return inflate(context, layoutId, parent, attach);
    }
}
