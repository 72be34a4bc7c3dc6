/*
 * Wraps one named SharedPreferences file behind typed getters and setters that tolerate a missing
 * app context. Until AppContextHolder has one, reads return the caller's default and writes are
 * dropped.
 */
package com.baidu.navisdk.framework.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.navisdk.framework.AppContextHolder;

/** SharedPreferences of the file a subclass names; reads give the default while no context is set. */
public abstract class AbsBNBasePreference {
    private SharedPreferences prefs;

    public abstract String getPreferencesName();

    private SharedPreferences prefs() {
        // Opened lazily and cached; a null context leaves the field null, so the next call tries
        // again.
        if (prefs == null) {
            Context context = AppContextHolder.getInstance().getContext();
            if (context != null) {
                prefs = context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
            }
        }
        return prefs;
    }

    public String getString(String key, String def) {
        SharedPreferences p = prefs();
        // Example: with no context yet, getString(key, def) returns def without touching storage;
        // once a context exists, a missing key still yields def.
        return p == null ? def : p.getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        SharedPreferences p = prefs();
        return p == null ? def : p.getBoolean(key, def);
    }

    public void putString(String key, String value) {
        SharedPreferences p = prefs();
        if (p != null) {
            // apply updates the in-memory values at once and writes to disk in the background
            // without reporting a failure.
            p.edit().putString(key, value).apply();
        }
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences p = prefs();
        if (p != null) {
            p.edit().putBoolean(key, value).apply();
        }
    }

    public int getInt(String key, int def) {
        SharedPreferences p = prefs();
        return p == null ? def : p.getInt(key, def);
    }

    public void putInt(String key, int value) {
        SharedPreferences p = prefs();
        if (p != null) {
            // Like the other setters, this silently drops the value when no context is available
            // yet.
            p.edit().putInt(key, value).apply();
        }
    }

    public long getLong(String key, long def) {
        SharedPreferences p = prefs();
        return p == null ? def : p.getLong(key, def);
    }

    public void putLong(String key, long value) {
        SharedPreferences p = prefs();
        if (p != null) {
            p.edit().putLong(key, value).apply();
        }
    }
}
