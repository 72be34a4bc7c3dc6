/*
 * Supplies the empty map that BaseUiFrame's funSwitchMapLazy builds on first read; each invoke
 * call returns a new HashMap with capacity 8 and load factor 1.0.
 */
package com.baidu.navisdk.pronavi.ui.base;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class FunSwitchMapFactory extends Lambda<HashMap<String, Object>>
        implements Function0<HashMap<String, Object>> {
    public static final FunSwitchMapFactory INSTANCE = new FunSwitchMapFactory();

    @Override
    @NotNull
    public final HashMap<String, Object> invoke() {
        return new HashMap<>(8, 1.0F);
    }

    public FunSwitchMapFactory() {
        super(0);
    }
}
