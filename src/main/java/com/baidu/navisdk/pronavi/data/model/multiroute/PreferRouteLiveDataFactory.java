/*
 * Supplies the initializer that MultiRouteStateM's lazy mHasPreferRoute delegate runs once on
 * first access; updateHasPreferRoute then writes only when the new flag differs from the stored
 * one.
 */
package com.baidu.navisdk.pronavi.data.model.multiroute;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class PreferRouteLiveDataFactory extends Lambda<SafeMutableLiveData<Boolean>> implements Function0<SafeMutableLiveData<Boolean>> {
    public static final PreferRouteLiveDataFactory INSTANCE = new PreferRouteLiveDataFactory();

    public PreferRouteLiveDataFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final SafeMutableLiveData<Boolean> invoke() {
        // A new holder per call, so each model keeps its own flag.
        return new SafeMutableLiveData<>();
    }
}
