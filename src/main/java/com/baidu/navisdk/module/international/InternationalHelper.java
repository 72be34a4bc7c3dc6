package com.baidu.navisdk.module.international;

import android.content.Context;

import com.baidu.navisdk.framework.AppContextHolder;

import java.util.Locale;

/** Whether the SDK runs for a user outside mainland China (whose services, like route sharing, it then leaves out). */
public final class InternationalHelper {
    private InternationalHelper() {
    }

    /** The context's locale is of a country other than China. */
    public static boolean isInternational(Context context) {
        // Without a context, the JVM's default locale decides.
        Locale locale = context == null ? Locale.getDefault() : context.getResources().getConfiguration().locale;
        // A locale with no country (language only) counts as not international.
        return locale != null && !locale.getCountry().isEmpty() && !"CN".equals(locale.getCountry());
    }

    /** The app runs in the international mode: its locale is of a country other than China. */
    public static boolean isInternationalMode() {
        return isInternational(AppContextHolder.getInstance().getContext());
    }
}
