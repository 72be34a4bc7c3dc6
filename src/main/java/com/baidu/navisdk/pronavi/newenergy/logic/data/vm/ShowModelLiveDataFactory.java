/*
 * Supplies, as a no-argument function, the empty mediator live data that RGChargeStationViewVM
 * passes to LazyKt.lazy, so the show-model stream is built on the first getChargeStationShowData
 * call.
 */
package com.baidu.navisdk.pronavi.newenergy.logic.data.vm;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ShowModelLiveDataFactory extends Lambda<ListenerMediatorLiveData<RGChargeStationViewVM.RGChargeStationShowModel>>
        implements Function0<ListenerMediatorLiveData<RGChargeStationViewVM.RGChargeStationShowModel>> {
    public static final ShowModelLiveDataFactory INSTANCE = new ShowModelLiveDataFactory();

    public ShowModelLiveDataFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final ListenerMediatorLiveData<RGChargeStationViewVM.RGChargeStationShowModel> invoke() {
        return new ListenerMediatorLiveData<>();
    }
}
