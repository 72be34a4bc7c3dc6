package com.baidu.navisdk.asr.query;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Keeps how often each keyed event (a guide tip, say) happened, in SharedPreferences, and tells whether it may happen
 * again under the rule registered for its key.
 */
public final class FrequencyManager {
    private static final String PREFS = "bnav_frequency";
    private static volatile FrequencyManager instance;

    private final SharedPreferences prefs;
    private final Map<String, FrequencyRule> rules = new ConcurrentHashMap<>();

    private FrequencyManager(Context context) {
        // Uses the application context, so the singleton never holds an activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's context is used, and later ones are ignored.
     */
    public static FrequencyManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FrequencyManager.class) {
                if (instance == null) {
                    instance = new FrequencyManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Registering the same key again replaces its rule, and the counts stored so far stay.
     */
    public FrequencyManager register(String key, FrequencyRule rule) {
        rules.put(key, rule);
        return this;
    }

    /**
     * True when the event may happen now under its rule, and then counts it as happened; false (nothing counted) when
     * its rule's limits are reached or no rule is registered for the key.
     */
    public synchronized boolean matchFreq(String key) {
        FrequencyRule rule = rules.get(key);
        if (rule == null) {
            return false;
        }
        // Days since the epoch in UTC, so the day turns at UTC midnight, not local midnight.
        long today = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
        // A key never counted starts its period today.
        long firstDay = prefs.getLong(key + ".first", today);
        int total = prefs.getInt(key + ".total", 0);
        // Example: with periodDays 7 and first day 100, the period restarts on day 107 and total
        // goes back to 0.
        if (today - firstDay >= rule.periodDays) {
            firstDay = today;
            total = 0;
        }
        // The per-day count applies only when it was stored for today, so a new day starts at 0.
        int onDay = prefs.getLong(key + ".day", -1) == today ? prefs.getInt(key + ".dayCount", 0) : 0;
        // Reaching either limit refuses without counting. A limit of 0 refuses every time.
        if (total >= rule.maxTimes || onDay >= rule.maxTimesPerDay) {
            return false;
        }
        // apply() updates memory at once and writes to disk later. With the method synchronized,
        // two callers cannot both take the last slot.
        prefs.edit()
                .putLong(key + ".first", firstDay)
                .putInt(key + ".total", total + 1)
                .putLong(key + ".day", today)
                .putInt(key + ".dayCount", onDay + 1)
                .apply();
        return true;
    }
}
