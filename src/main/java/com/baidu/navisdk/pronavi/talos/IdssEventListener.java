package com.baidu.navisdk.pronavi.talos;

import com.baidu.talos.playground.container.BMTalosRootContainer;

import com.baidu.navisdk.module.routeresultbase.view.template.selector.DynamicOverlayHandler;
import com.baidu.navisdk.module.routeresultbase.view.template.TalosCallback;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Idss event listener
 */
public final class IdssEventListener implements BMTalosRootContainer.OnEventListener {

    @NotNull
    public final DynamicOverlayHandler selectorView;
    @Nullable
    public final TalosCallback callback;

    /**
     * The context is unused. The callback, possibly null, is set on the handler before start or
     * pause can be called on it.
     */
    public IdssEventListener(@NotNull RGUiContext context, @Nullable TalosCallback callback) {
        this.callback = callback;

        this.selectorView = new DynamicOverlayHandler();
        this.selectorView.setCallback(this.callback);
    }

    /**
     * Start and pause forward directly to the handler, with no state check here. EventCenter calls start when the
     * page pauses (the handler stops taking map clicks) and pause when it resumes (it takes them again).
     */
    public final void start() {
        this.selectorView.unregister();
    }

    public final void pause() {
        this.selectorView.register();
    }
}
