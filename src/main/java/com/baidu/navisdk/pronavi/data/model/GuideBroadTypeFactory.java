/*
 * Creates a new, empty SafeMutableLiveData of Integer on each invoke. When it is passed to
 * LazyKt.lazy, it runs once, on the delegate's first getValue.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class GuideBroadTypeFactory extends AbstractLambda<SafeMutableLiveData<Integer>>
        implements Function0<SafeMutableLiveData<Integer>> {
    public static final GuideBroadTypeFactory INSTANCE = new GuideBroadTypeFactory();

    public GuideBroadTypeFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final SafeMutableLiveData<Integer> invoke() {
        // No value is passed here, and callers treat a null value as the default type 0.
        return new SafeMutableLiveData<>();
    }
}
