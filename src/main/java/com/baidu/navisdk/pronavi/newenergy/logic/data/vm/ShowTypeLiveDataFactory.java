/*
 * Supplies the empty integer live data that RGChargeStationViewVM lazily creates for the shown
 * charge station type on the first getShowedChargeStationType call.
 */
package com.baidu.navisdk.pronavi.newenergy.logic.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ShowTypeLiveDataFactory extends Lambda<SafeMutableLiveData<Integer>>
        implements Function0<SafeMutableLiveData<Integer>> {
    public static final ShowTypeLiveDataFactory INSTANCE = new ShowTypeLiveDataFactory();

    public ShowTypeLiveDataFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final SafeMutableLiveData<Integer> invoke() {
        // Starts with no value, which updateShowedChargeStationType reads as 0.
        return new SafeMutableLiveData<>();
    }
}
