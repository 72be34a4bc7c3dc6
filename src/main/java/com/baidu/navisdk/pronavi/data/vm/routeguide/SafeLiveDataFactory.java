/*
 * A no-argument factory whose invoke returns a new, empty ListenerMediatorLiveData<Boolean> on
 * each call. The shared INSTANCE is handed to LazyKt.lazy, so the view model builds its visibility
 * LiveData only on first access.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class SafeLiveDataFactory extends AbstractLambda<ListenerMediatorLiveData<Boolean>>
        implements Function0<ListenerMediatorLiveData<Boolean>> {
    public static final SafeLiveDataFactory INSTANCE = new SafeLiveDataFactory();

    @NotNull
    @Override
    public final ListenerMediatorLiveData<Boolean> invoke() {
        return new ListenerMediatorLiveData<>();
    }

    public SafeLiveDataFactory() {
        super(0);
    }
}
