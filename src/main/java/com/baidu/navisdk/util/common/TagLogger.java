/*
 * Writes debug lines prefixed by a thread-safe, ordered set of tags that callers add and remove
 * over time.
 */
package com.baidu.navisdk.util.common;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** A logger that prefixes its lines with the attribute tags added to it. */
public class TagLogger {
    public final Context context;
    /**
     * Insertion order is kept, and a tag added twice appears once.
     */
    private final Set<String> tags = Collections.synchronizedSet(new LinkedHashSet<String>());

    public TagLogger(Context context) {
        this.context = context;
    }

    public void addTags(String... add) {
        Collections.addAll(tags, add);
    }

    public void removeTags(String... remove) {
        for (String t : remove) {
            tags.remove(t);
        }
    }

    public void log(String tag, String msg) {
        if (LogUtil2.LOGGABLE) {
            // The tags print in set form, e.g. "[a, b] msg". Only the global LOGGABLE switch is
            // checked, not any module's enable flag.
            Log.d(tag, tags + " " + msg);
        }
    }
}
