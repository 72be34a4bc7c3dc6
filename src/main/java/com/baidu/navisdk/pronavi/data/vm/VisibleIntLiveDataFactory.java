package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMediatorLiveData;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.NotNull;

/**
 * Lazy initializer for the close-3D visibility mediator. Each invoke returns a new instance, and
 * the mediator starts with no value.
 */
public final class VisibleIntLiveDataFactory extends Lambda<SafeMediatorLiveData<Integer>>
        implements Function0<SafeMediatorLiveData<Integer>> {
    public static final com.baidu.navisdk.pronavi.data.vm.VisibleIntLiveDataFactory INSTANCE = new com.baidu.navisdk.pronavi.data.vm.VisibleIntLiveDataFactory();

    @Override
    @NotNull
    public final SafeMediatorLiveData<Integer> invoke() {
        return (new SafeMediatorLiveData<>());
    }

    public VisibleIntLiveDataFactory() {
        super(0);
    }
}
