/*
 * Supplies the stateless singleton initializer that RGIntervalSpeedVM hands to LazyKt.lazy to
 * build its Boolean has-data LiveData on first access.
 */
package com.baidu.navisdk.pronavi.data.model;

public final class HasIntervalDataFactory extends kotlin.jvm.internal.Lambda<com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<java.lang.Boolean>> implements kotlin.jvm.functions.Function0<com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<java.lang.Boolean>> {
    public static final HasIntervalDataFactory INSTANCE = new HasIntervalDataFactory();
    
    public HasIntervalDataFactory() {
        super(0);
    }

    @Override
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<java.lang.Boolean> invoke() {
        // Each call returns a fresh holder, and onChangeIntervalData reads its unset null value as
        // false.
        return new com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<>();
    }
}
