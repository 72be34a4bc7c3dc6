/*
 * Supplies the initializer that RGIHighSpeedM passes to LazyKt.lazy, so the high-speed state
 * LiveData is built on the first getCurState call instead of at construction; the stateless
 * INSTANCE serves every model.
 */
package com.baidu.navisdk.pronavi.data.model;

public final class CurStateFactory extends kotlin.jvm.internal.Lambda<com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.pronavi.data.model.RGIHighSpeedM.IHighSpeedState>> implements kotlin.jvm.functions.Function0<com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.pronavi.data.model.RGIHighSpeedM.IHighSpeedState>> {
    public static final CurStateFactory INSTANCE = new CurStateFactory();
    
    public CurStateFactory() {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.pronavi.data.model.RGIHighSpeedM.IHighSpeedState> invoke() {
        return new com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<>();
    }
}
