/*
 * Supplies a new, empty MediatorLiveData of YellowTipData on each invoke; RGCommonVM passes
 * INSTANCE to Kotlin lazy to build its yellowTip mediator on first access.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MediatorLiveData;
import org.jetbrains.annotations.NotNull;

public final class YellowTipLiveDataFactory extends AbstractLambda<MediatorLiveData<YellowTipData>> implements Function0<MediatorLiveData<YellowTipData>> {

    public static final YellowTipLiveDataFactory INSTANCE = new YellowTipLiveDataFactory();


    @Override
    @NotNull
    public final MediatorLiveData<YellowTipData> invoke() {
        // Each call returns a separate mediator, so view-models do not share yellow-tip state.
        return new MediatorLiveData<>();
    }

    public YellowTipLiveDataFactory() {
        super(0);
    }
}
