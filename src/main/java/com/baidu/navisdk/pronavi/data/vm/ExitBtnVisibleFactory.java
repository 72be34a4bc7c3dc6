/*
 * Creates the Integer live data that RGNewExitBtnViewVM builds lazily and returns from
 * getExitBtnVisibleModel.
 */
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitBtnVisibleFactory extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
    public static final com.baidu.navisdk.pronavi.data.vm.ExitBtnVisibleFactory INSTANCE = new ExitBtnVisibleFactory();
    
    public ExitBtnVisibleFactory() {
        super(0);
    }
    
    @Override
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<Integer> invoke() {
        // A plain MutableLiveData starting at 0; each call builds a new holder, so each view model
        // instance owns its own.
        return new MutableLiveData<>(Integer.valueOf(0));
    }
}
