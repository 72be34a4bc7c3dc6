/*
 * Creates an empty HashSet of strings on each invoke; the shared INSTANCE serves as a no-argument
 * lazy initializer.
 */
package com.baidu.navisdk.pronavi.logic.service.mutilmap;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class TempExitSceneSetInitializer extends Lambda<HashSet<String>> implements Function0<HashSet<String>> {
    public static final TempExitSceneSetInitializer INSTANCE = new TempExitSceneSetInitializer();

    @Override
    @NotNull
    public final HashSet<String> invoke() {
        // Capacity 4 at load factor 1.0 fits four entries before resizing.
        return new HashSet<>(4, 1.0F);
    }

    public TempExitSceneSetInitializer() {
        super(0);
    }
}
