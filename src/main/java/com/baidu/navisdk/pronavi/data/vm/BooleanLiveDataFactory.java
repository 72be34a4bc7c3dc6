/*
 * Supplies a new, empty MediatorLiveData of Boolean on each invoke; RGCommonVM passes INSTANCE to
 * Kotlin lazy for its phone-car bind hide signal, which starts with no value.
 */
package com.baidu.navisdk.pronavi.data.vm;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MediatorLiveData;
import org.jetbrains.annotations.NotNull;

public final class BooleanLiveDataFactory extends AbstractLambda<MediatorLiveData<Boolean>> implements Function0<MediatorLiveData<Boolean>> {

    public static final BooleanLiveDataFactory INSTANCE = new BooleanLiveDataFactory();


    @Override
    @NotNull
    public final MediatorLiveData<Boolean> invoke() {
        return new MediatorLiveData<>();
    }

    public BooleanLiveDataFactory() {
        super(0);
    }
}
