/*
 * Supplies the initializer that RGEtaM passes to LazyKt.lazy for its nearest via-point ETA
 * LiveData, which getClosetViaLiveData exposes to observers.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.ui.routeguide.model.RGViaPointEtaModel;

import kotlin.jvm.functions.Function0;

public final class ViaLiveDataFactory extends kotlin.jvm.internal.Lambda<SafeMutableLiveData<RGViaPointEtaModel>> implements Function0<SafeMutableLiveData<RGViaPointEtaModel>> {
    public static final com.baidu.navisdk.pronavi.data.model.ViaLiveDataFactory INSTANCE = new ViaLiveDataFactory();
    
    @org.jetbrains.annotations.NotNull()
    @Override()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.ui.routeguide.model.RGViaPointEtaModel> invoke() {
        // The holder begins empty; the lazy delegate caches it, so every via-point update in
        // RGEtaM posts to this one instance.
        return new SafeMutableLiveData<>();
    }

    public ViaLiveDataFactory() {
        super(0);
    }
}
