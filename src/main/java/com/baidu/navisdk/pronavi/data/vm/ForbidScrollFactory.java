/*
 * Creates the Boolean live data that RGNewBottomBarVM builds lazily and exposes through
 * getForbidScrollViewModel.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForbidScrollFactory extends Lambda<SafeMutableLiveData<Boolean>> implements Function0<SafeMutableLiveData<Boolean>> {
    public static final com.baidu.navisdk.pronavi.data.vm.ForbidScrollFactory INSTANCE = new ForbidScrollFactory();
    
    public ForbidScrollFactory() {
        super(0);
    }
    
    @Override
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<Boolean> invoke() {
        // Reads false until forbidScroll writes; every call makes a new holder, so separate view
        // models keep separate flags.
        return new SafeMutableLiveData<>(Boolean.FALSE);
    }
}
