/*
 * Supplies a shared no-argument factory for an Integer LiveData starting at 1, which
 * RouteGuideVoiceViewModel passes to LazyKt.lazy to build its orientation value.
 */
package com.baidu.navisdk.ui.routeguide.asr.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import org.jetbrains.annotations.NotNull;

public final class OrientationSource extends Lambda<MutableLiveData<Integer>>
        implements Function0<MutableLiveData<Integer>> {
    public static final OrientationSource instance;

    static {
        instance = new OrientationSource();
    }

    public OrientationSource() {
        // The 0 given to Lambda is the arity, matching Function0's no-argument invoke.
        super(0);
    }

    @Override
    @NotNull
    public final MutableLiveData<Integer> invoke() {
        return new MutableLiveData<>(Integer.valueOf(1));
    }
}
