/*
 * Keeps the application context and tracks the activity in front. Only the first init with a
 * non-null context takes effect. When the application context is an Application, lifecycle
 * callbacks set the current activity on each create and resume and clear it when that activity is
 * destroyed.
 */
package com.baidu.navisdk.framework;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/** Holds the application context and the activity in front, set by {@link #init(Context)}. */
public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    public Context context;
    private Activity currentActivity;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx) {
        // A null argument leaves the holder unset, so a later init can still set it.
        if (ctx == null || context != null) {
            return;
        }
        context = ctx.getApplicationContext();
        // Lifecycle callbacks only report later events, so an activity passed to init is taken as
        // the current one straight away.
        if (ctx instanceof Activity) {
            currentActivity = (Activity) ctx;
        }
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity a, Bundle b) { currentActivity = a; }
                public void onActivityStarted(Activity a) { }
                public void onActivityResumed(Activity a) { currentActivity = a; }
                public void onActivityPaused(Activity a) { }
                public void onActivityStopped(Activity a) { }
                public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                public void onActivityDestroyed(Activity a) {
                    // Destroying an activity other than the current one keeps the reference.
                    if (currentActivity == a) {
                        currentActivity = null;
                    }
                }
            });
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Null before init, or after the front activity is destroyed and before another is created or
     * resumed.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
