/*
 * Creates a new empty Bundle on each invoke; the single shared INSTANCE serves as a no-argument
 * lazy initializer.
 */
package com.baidu.navisdk.pronavi.logic.service.mutilmap;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class BundleInitializer extends Lambda<Bundle> implements Function0<Bundle> {
    public static final BundleInitializer INSTANCE = new BundleInitializer();

    @Override
    @NotNull
    public final Bundle invoke() {
        return new Bundle();
    }

    public BundleInitializer() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }
}
