/*
 * Implements the talos root container's event listener for the ugc namespace; its constructor
 * takes the guidance UI context but keeps none of it.
 */
package com.baidu.navisdk.pronavi.talos;

import com.baidu.talos.playground.container.BMTalosRootContainer;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import org.jetbrains.annotations.NotNull;

/**
 * Listener registered under the "ugc" namespace
 */
public final class UgcEventListener implements BMTalosRootContainer.OnEventListener {
    public UgcEventListener(@NotNull RGUiContext context) {
    }
}
