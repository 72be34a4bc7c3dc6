/*
 * Supplies a new, empty MediatorLiveData of Bluetooth tip state on each invoke; RGCommonVM passes
 * the shared INSTANCE to Kotlin lazy to build its bluetoothTip mediator on first access.
 */
package com.baidu.navisdk.pronavi.data.vm;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MediatorLiveData;
import org.jetbrains.annotations.NotNull;

public final class BlueToothTipLiveDataFactory extends AbstractLambda<MediatorLiveData<RGCommonVM.BlueToothTipShowM>> implements Function0<MediatorLiveData<RGCommonVM.BlueToothTipShowM>> {

    public static final BlueToothTipLiveDataFactory INSTANCE = new BlueToothTipLiveDataFactory();


    @Override
    @NotNull
    public final MediatorLiveData<RGCommonVM.BlueToothTipShowM> invoke() {
        // Each call returns a separate mediator, so the singleton factory shares no state between
        // view-models.
        return new MediatorLiveData<>();
    }

    public BlueToothTipLiveDataFactory() {
        super(0);
    }
}
