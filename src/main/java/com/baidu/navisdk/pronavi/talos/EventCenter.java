/*
 * Keeps talos event listeners in a map keyed by namespace and drives the lifecycle of the "idss"
 * and "map" entries. The Builder creates the listeners and stores them in the map when the center
 * is built. Callers then use pauseAll, resumeAll and destroyAll, which look up those two keys and
 * cast the values to their concrete types.
 */
package com.baidu.navisdk.pronavi.talos;

import com.baidu.talos.playground.container.BMTalosRootContainer;

import com.baidu.navisdk.module.routeresultbase.view.template.TalosCallback;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the talos event listeners, keyed by namespace
 */
public final class EventCenter implements BMTalosRootContainer.OnEventListener {
    /**
     * A later put under the same key overwrites the earlier one, so each namespace holds one
     * listener, while one instance may sit under several keys.
     */
    @NotNull
    public final HashMap<String, BMTalosRootContainer.OnEventListener> listenerMap;

    /**
     * Only the map is set up here; listeners arrive afterwards through addListenerTo.
     */
    public EventCenter(@NotNull String name, @NotNull RGUiContext context) {
        listenerMap = new HashMap<>();
    }

    /**
     * Static entry the Builder uses to reach the private addListener.
     */
    public static final void addListenerTo(EventCenter center, String namespace, BMTalosRootContainer.OnEventListener listener) {
        center.addListener(namespace, listener);
    }

    /**
     * Pausing unregisters the idss handler via IdssEventListener.start and pauses the map talos
     * module; a missing entry is skipped, and a value of another type under either key would throw
     * ClassCastException.
     */
    public final void pauseAll() {
        BMTalosRootContainer.OnEventListener depRgcs = listenerMap.get("idss");
        if (depRgcs != null) {
            ((IdssEventListener) depRgcs).start();
        }

        BMTalosRootContainer.OnEventListener mapTalos = listenerMap.get("map");
        if (mapTalos != null) {
            ((MapTalosListener) mapTalos).pause();
        }
    }

    /**
     * Mirrors pauseAll: IdssEventListener.pause registers the handler again and the map talos
     * module resumes.
     */
    public final void resumeAll() {
        BMTalosRootContainer.OnEventListener depRgcs = listenerMap.get("idss");
        if (depRgcs != null) {
            ((IdssEventListener) depRgcs).pause();
        }

        BMTalosRootContainer.OnEventListener mapTalos = listenerMap.get("map");
        if (mapTalos != null) {
            ((MapTalosListener) mapTalos).resume();
        }
    }

    private void addListener(String namespace, BMTalosRootContainer.OnEventListener listener) {
        listenerMap.put(namespace, listener);
    }

    /**
     * MapTalosListener.start forwards to the module's onDestroy; the "idss" entry is not touched
     * here.
     */
    public final void destroyAll() {
        BMTalosRootContainer.OnEventListener talosListener = listenerMap.get("map");

        if (talosListener != null) {
            ((MapTalosListener) talosListener).start();
        }
    }

    /**
     * Name and context must be set before build; callback may stay null and is then passed on as
     * null.
     */
    public static final class Builder {
        public String name;
        public RGUiContext context;
        @Nullable
        public TalosCallback callback;

        @NotNull
        public final Builder setName(@NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            return this;
        }

        @NotNull
        public final Builder setContext(@NotNull RGUiContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            return this;
        }

        @NotNull
        public final Builder setCallback(@NotNull TalosCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.callback = callback;
            return this;
        }

        @NotNull
        public final EventCenter build() {
            // An unset name or context makes build throw UninitializedPropertyAccessException
            // before any listener is created.
            String interfaceName = this.name;
            if (interfaceName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("interfaceName");
                interfaceName = null;
            }
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uiContext");
            }

            EventCenter eventCenter = new EventCenter(interfaceName, context);
            EventCenter.addListenerTo(eventCenter, "com", new ComEventListener(context));
            EventCenter.addListenerTo(eventCenter, "rgcs",new RgcsEventListener(context));
            EventCenter.addListenerTo(eventCenter, "ugc",new UgcEventListener(context));

            // One instance serves both "idss" and "yuanfang", so pauseAll and resumeAll, which
            // reach it through "idss", also change it for "yuanfang".
            BMTalosRootContainer.OnEventListener idss = new IdssEventListener(context, callback);
            EventCenter.addListenerTo(eventCenter, "idss",idss);
            EventCenter.addListenerTo(eventCenter, "yuanfang",idss);

            // This entry lasts only until the later "map" put, which leaves the MapTalosListener
            // that the lifecycle methods cast to.
            EventCenter.addListenerTo(eventCenter, "map",new MapEventListener(context));
            EventCenter.addListenerTo(eventCenter, "rgsa",new RgsaEventListener(context));
            EventCenter.addListenerTo(eventCenter, "rgps",new ParkLotListener(context));
            // Replaces the MapEventListener registered under "map" above
            EventCenter.addListenerTo(eventCenter, "map",new MapTalosListener(context, callback));
            return eventCenter;
        }
    }
}
