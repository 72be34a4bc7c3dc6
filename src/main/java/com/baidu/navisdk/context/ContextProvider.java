/*
 * Declares what a provider must supply: an application-level Context, a TagLogger, and tag add and
 * remove operations, with DefaultContextProvider and DelegatingContextProvider as the
 * implementations here. It also holds a main-thread test and a LayoutInflater that resolves bare
 * view names against several Android packages.
 */
package com.baidu.navisdk.context;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.navisdk.util.common.TagLogger;

import androidx.annotation.NonNull;

public abstract class ContextProvider {
    
    public abstract Context getContext();
    
    public abstract TagLogger getLogger();
    
    /**
     * True only when the current thread's Looper is the main Looper; a thread with no Looper gets
     * null from myLooper and so gets false.
     */
    public final boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
    
    public abstract void addTags(@NonNull String... attributeWords);
    
    public abstract void removeTags(@NonNull String... tags);
    
    public static class PrefixLayoutInflater extends LayoutInflater {
        public static final String[] packagePrefixes = {"android.widget.", "android.webkit.", "android.app."};

        public PrefixLayoutInflater(Context context) {
            super(context);
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            return new PrefixLayoutInflater(newContext);
        }

        @Override
        public View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            // Prefixes are tried in array order, so a name such as TextView is created as
            // android.widget.TextView. A ClassNotFoundException moves on to the next prefix, and
            // only when all three fail does the base inflater try its own default.
            for (String pkg : packagePrefixes) {
                try {
                    View v = createView(name, pkg, attrs);
                    if (v != null) {
                        return v;
                    }
                } catch (ClassNotFoundException e) {
                    // not in this package, try the next prefix
                }
            }
            return super.onCreateView(name, attrs);
        }
    }
}
