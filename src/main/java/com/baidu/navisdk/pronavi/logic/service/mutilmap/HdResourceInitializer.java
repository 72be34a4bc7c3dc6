/*
 * Creates a new RGHDResource on each invoke, so a lazy holder built from the shared INSTANCE makes
 * the resource only on first access.
 */
package com.baidu.navisdk.pronavi.logic.service.mutilmap;

import com.baidu.navisdk.pronavi.hd.hdnavi.RGHDResource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class HdResourceInitializer extends Lambda<RGHDResource> implements Function0<RGHDResource> {
    public static final HdResourceInitializer INSTANCE = new HdResourceInitializer();

    @Override
    @NotNull
    public final RGHDResource invoke() {
        return new RGHDResource();
    }

    public HdResourceInitializer() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }
}
