/*
 * Declares a talos event listener that EventCenter.Builder creates with the UI context and
 * registers under the "rgps" key.
 */
package com.baidu.navisdk.pronavi.talos;

import com.baidu.talos.playground.container.BMTalosRootContainer;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Parking lot event listener, registered under the "rgps" namespace
 */
public final class ParkLotListener implements BMTalosRootContainer.OnEventListener {
    public ParkLotListener(@NotNull RGUiContext context) {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Class initialization builds one Companion through the marker constructor, which only
        // delegates to the no-argument one.
        new Companion(null);
    }
}
