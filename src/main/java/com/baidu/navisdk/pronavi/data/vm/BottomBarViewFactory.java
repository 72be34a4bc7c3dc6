/*
 * Creates the bottom-bar visibility live data that RGNewBottomBarVM builds lazily, once per view
 * model; it reads false until updateBottomBar writes.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomBarViewFactory extends Lambda<SafeMutableLiveData<Boolean>> implements Function0<SafeMutableLiveData<Boolean>> {
    public static final com.baidu.navisdk.pronavi.data.vm.BottomBarViewFactory INSTANCE = new BottomBarViewFactory();
    
    public BottomBarViewFactory() {
        super(0);
    }
    
    @Override
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<Boolean> invoke() {
        // A fresh object per call, so view models never share it.
        return new SafeMutableLiveData<>(Boolean.FALSE);
    }
}
