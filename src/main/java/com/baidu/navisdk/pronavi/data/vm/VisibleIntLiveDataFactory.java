/*
 * Supplies the lazy initializer for the close-3D-map button visibility: each invocation builds a
 * new empty ListenerMediatorLiveData with no value set, which the owner then fills from its
 * sources.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class VisibleIntLiveDataFactory extends Lambda<ListenerMediatorLiveData<Integer>>
        implements Function0<ListenerMediatorLiveData<Integer>> {
    /**
     * A shared stateless instance suffices because invoke keeps no state between calls.
     */
    public static final com.baidu.navisdk.pronavi.data.vm.VisibleIntLiveDataFactory INSTANCE = new com.baidu.navisdk.pronavi.data.vm.VisibleIntLiveDataFactory();

    @Override
    @NotNull
    public final ListenerMediatorLiveData<Integer> invoke() {
        return (new ListenerMediatorLiveData<>());
    }

    public VisibleIntLiveDataFactory() {
        super(0);
    }
}
