/*
 * Drives one unit of logic over a shared context through the create-to-destroy lifecycle. Each
 * public step runs the subclass hook, forwards the matching event to its LifecycleRegistry so
 * observers follow, and updates volatile flags that other threads can read. On the way up the hook
 * runs first and the flag is set last; on the way down the flag is cleared first, then observers
 * are told, then the hook runs. Steps are not checked against the current state, so callers must
 * call them in lifecycle order.
 */
package com.baidu.navisdk.framework.func;

import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.baidu.navisdk.util.common.LogUtil2;

/**
 * A unit of a page's logic over a context C: it runs create/start/resume/pause/stop/destroy, calls its
 * onX step for each and tells its own lifecycle's observers; it also observes its owner's lifecycle.
 */
public abstract class Func<C> implements LifecycleOwner, LifecycleObserver {
    public final C context;
    public final String tag;
    public final Object lock = new Object();
    public volatile boolean isCreated;
    public volatile boolean isStarted;
    public volatile boolean isResumed;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public Func(C context) {
        this.context = context;
        // getFuncName runs during construction, before any subclass fields are set, so it must not
        // depend on them.
        this.tag = getFuncName();
    }

    public abstract String getFuncName();

    public abstract void onCreate();

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public C getContext() {
        return context;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        lifecycle.handleLifecycleEvent(event);
    }

    public void create() {
        onCreate();
        handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        isCreated = true;
    }

    public void start() {
        onStart();
        handleLifecycleEvent(Lifecycle.Event.ON_START);
        isStarted = true;
    }

    public void resume() {
        onResume();
        handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        isResumed = true;
    }

    public void pause() {
        // Cleared before observers hear ON_PAUSE, so any observer reading isResumed already sees
        // false.
        isResumed = false;
        handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    public void stop() {
        isStarted = false;
        handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    public void destroy() {
        handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        isCreated = false;
    }

    public void traceBegin(String... sections) {
        Trace.beginSection(tag + "::" + String.join(".", sections));
    }

    public void traceEnd(String section) {
        // Trace.endSection closes the innermost open section on this thread, whatever section is
        // passed, so begin and end calls must nest.
        Trace.endSection();
    }

    public void logLifecycleStart(String group, String stage) {
        LogUtil2.COMMON.log(tag, group + ": " + stage + " begin");
    }

    public void logLifecycleEnd(String group, String stage) {
        LogUtil2.COMMON.log(tag, group + ": " + stage + " end");
    }
}
