/*
 * Holds one process-wide SharedPreferences file, reached through getInstance, with synchronous
 * writes.
 */
package com.baidu.navisdk.util.common;

import android.content.Context;
import android.content.SharedPreferences;

/** The A/B-test values kept on the device (SharedPreferences "ab_test_store"). */
public final class AbTestStore {
    private static volatile AbTestStore instance;
    private final SharedPreferences prefs;

    private AbTestStore(Context context) {
        // The application context keeps the singleton from holding an Activity.
        prefs = context.getApplicationContext().getSharedPreferences("ab_test_store", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking on a volatile field makes one instance; the context passed by the
     * first caller is the one used.
     */
    public static AbTestStore getInstance(Context context) {
        if (instance == null) {
            synchronized (AbTestStore.class) {
                if (instance == null) {
                    instance = new AbTestStore(context);
                }
            }
        }
        return instance;
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    /** True when the value was written. */
    public Boolean putString(String key, String value) {
        // commit writes synchronously and reports success, which is autoboxed into the Boolean.
        return prefs.edit().putString(key, value).commit();
    }

    /** True when the value was removed. */
    public Boolean remove(String key) {
        return prefs.edit().remove(key).commit();
    }
}
