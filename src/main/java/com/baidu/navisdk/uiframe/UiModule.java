package com.baidu.navisdk.uiframe;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** A part of a UI frame over the frame's context, with a lifecycle its observers follow: created, then destroyed. */
public abstract class UiModule<C> implements LifecycleOwner {
    public final C moduleContext;
    public final String logTag = getClass().getSimpleName();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public UiModule(C context) {
        moduleContext = context;
    }

    public String getName() {
        return getClass().getName();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void create() {
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onCreate();
    }

    public void destroy() {
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            onDestroy();
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    public void onCreate() {
    }

    /** The module is shown: its observers become active until onExit. */
    public void onEnter() {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    public void onExit() {
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    public void onDestroy() {
    }
}
