/*
 * Supplies the initializer for YawViewModel's lazy yawStatus delegate; when a yaw model is found,
 * onCreate wires the created MediatorLiveData to that model's status source, and it copies each
 * status it receives.
 */
package com.baidu.navisdk.pronavi.data.vm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;
import org.jetbrains.annotations.NotNull;

public final class YawStatusLiveDataFactory extends Lambda<MediatorLiveData<Integer>> implements Function0<MediatorLiveData<Integer>> {
    public static final YawStatusLiveDataFactory INSTANCE = new YawStatusLiveDataFactory();

    public YawStatusLiveDataFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final MediatorLiveData<Integer> invoke() {
        return new MediatorLiveData<>();
    }
}
