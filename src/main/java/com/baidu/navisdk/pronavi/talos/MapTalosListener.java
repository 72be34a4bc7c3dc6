package com.baidu.navisdk.pronavi.talos;

import com.baidu.talos.playground.container.BMTalosRootContainer;

import com.baidu.navisdk.module.talos.MapMGCommandTalos;
import com.baidu.navisdk.module.routeresultbase.view.template.TalosCallback;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Map talos listener, forwards its lifecycle to the map talos module
 */
public final class MapTalosListener implements BMTalosRootContainer.OnEventListener {
    @NotNull
    public final MapMGCommandTalos talosModule;
    @Nullable
    public final TalosCallback callback;

    /**
     * The context is unused. The callback, possibly null, is set on the module before any
     * lifecycle call can reach it.
     */
    public MapTalosListener(@NotNull RGUiContext context, @Nullable TalosCallback callback) {
        this.callback = callback;
        talosModule = new MapMGCommandTalos();
        talosModule.setTalosCallback(this.callback);
    }

    /**
     * Each lifecycle method forwards one-to-one to the module, with no state check of its own. EventCenter calls
     * start when the page is destroyed (the module removes its map data).
     */
    public final void start() {
        talosModule.onDestroy();
    }

    public final void pause() {
        talosModule.onPause();
    }

    public final void resume() {
        talosModule.onResume();
    }
}
