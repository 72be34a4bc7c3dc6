package com.baidu.navisdk.pronavi.base;

import android.view.ViewGroup;

import com.baidu.navisdk.model.datastruct.UiModuleConfig;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import java.util.HashMap;

import kotlin.Pair;

/**
 * What a guidance UI frame sets its UI context up with: the container its views go in, whether it runs on a second
 * (outer) screen, whether the cloud's module configuration is followed and that configuration, and the horizontal
 * and vertical scale of its sizes.
 */
public final class RGUiFrameParams {
    /**
     * Mirrors a Kotlin companion object, so callers write RGUiFrameParams.Companion.create(...).
     */
    public static final Companion Companion = new Companion();

    public final RGUiContext uiContext;
    public final ViewGroup container;
    public final boolean subScreen;
    public final boolean moduleConfigEnabled;
    public final HashMap<String, UiModuleConfig> moduleConfigs;
    public final Pair<Float, Float> scale;

    private RGUiFrameParams(RGUiContext uiContext, ViewGroup container, boolean subScreen, boolean moduleConfigEnabled,
                            HashMap<String, UiModuleConfig> moduleConfigs, Pair<Float, Float> scale) {
        this.uiContext = uiContext;
        this.container = container;
        this.subScreen = subScreen;
        this.moduleConfigEnabled = moduleConfigEnabled;
        // A null configuration becomes an empty map, so moduleConfigs is never null; a given map
        // is kept as is, not copied.
        this.moduleConfigs = moduleConfigs == null ? new HashMap<>() : moduleConfigs;
        // Stored as given, so scale may be null.
        this.scale = scale;
    }

    public static final class Companion {
        private Companion() {
        }

        public RGUiFrameParams create(RGUiContext uiContext, ViewGroup container, boolean subScreen,
                                      boolean moduleConfigEnabled, HashMap<String, UiModuleConfig> moduleConfigs,
                                      Pair<Float, Float> scale) {
            // The only way to build one, since the constructor is private.
            return new RGUiFrameParams(uiContext, container, subScreen, moduleConfigEnabled, moduleConfigs, scale);
        }
    }
}
