/*
 * A shared, stateless factory that returns a new, empty ListenerMediatorLiveData of Boolean on
 * each invoke, for code that expects a Kotlin function with no arguments.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ParkLotVisibleFactory extends Lambda<ListenerMediatorLiveData<Boolean>>
        implements Function0<ListenerMediatorLiveData<Boolean>> {
    public static final com.baidu.navisdk.pronavi.data.vm.ParkLotVisibleFactory INSTANCE = new com.baidu.navisdk.pronavi.data.vm.ParkLotVisibleFactory();

    @Override
    @NotNull
    public final ListenerMediatorLiveData<Boolean> invoke() {
        return (new ListenerMediatorLiveData<>());
    }

    public ParkLotVisibleFactory() {
        // The 0 is the lambda's arity, since invoke takes no arguments.
        super(0);
    }
}
