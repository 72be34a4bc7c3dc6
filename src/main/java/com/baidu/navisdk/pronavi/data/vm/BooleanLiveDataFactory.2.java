package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMediatorLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Lazy initializer for the park-lot visibility mediator. Each invoke returns a new, empty
 * instance.
 */
public final class BooleanLiveDataFactory extends Lambda<SafeMediatorLiveData<Boolean>>
        implements Function0<SafeMediatorLiveData<Boolean>> {
    public static final com.baidu.navisdk.pronavi.data.vm.BooleanLiveDataFactory INSTANCE = new com.baidu.navisdk.pronavi.data.vm.BooleanLiveDataFactory();

    @Override
    @NotNull
    public final SafeMediatorLiveData<Boolean> invoke() {
        return (new SafeMediatorLiveData<>());
    }

    public BooleanLiveDataFactory() {
        super(0);
    }
}
