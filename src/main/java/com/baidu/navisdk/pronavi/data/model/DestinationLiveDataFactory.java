/*
 * Supplies the no-argument initializer that RGEtaM passes to LazyKt.lazy, so its destination ETA
 * LiveData is built only when getMDestinationLiveData first reads the delegate.
 */
package com.baidu.navisdk.pronavi.data.model;

import kotlin.jvm.functions.Function0;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.ui.routeguide.model.RGDestinationEtaModel;

public final class DestinationLiveDataFactory extends kotlin.jvm.internal.Lambda<SafeMutableLiveData<RGDestinationEtaModel>> implements Function0<SafeMutableLiveData<RGDestinationEtaModel>> {
    public static final com.baidu.navisdk.pronavi.data.model.DestinationLiveDataFactory INSTANCE = new DestinationLiveDataFactory();
    
    @org.jetbrains.annotations.NotNull()
    @Override()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.ui.routeguide.model.RGDestinationEtaModel> invoke() {
        // Each call builds a new empty holder; the lazy delegate calls it once per RGEtaM, so all
        // destination observers share that instance.
        return new SafeMutableLiveData<>();
    }

    public DestinationLiveDataFactory() {
        super(0);
    }
}
