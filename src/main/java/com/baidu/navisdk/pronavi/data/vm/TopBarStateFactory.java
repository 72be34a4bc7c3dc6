/*
 * Creates the Integer live data that RGNewBottomBarVM builds lazily and exposes through
 * getTopBarStateModel.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopBarStateFactory extends Lambda<SafeMutableLiveData<Integer>> implements Function0<SafeMutableLiveData<Integer>> {
    public static final com.baidu.navisdk.pronavi.data.vm.TopBarStateFactory INSTANCE = new TopBarStateFactory();
    
    public TopBarStateFactory() {
        // Arity 0 matches the no-argument invoke that Function0 requires.
        super(0);
    }
    
    @Override
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<Integer> invoke() {
        // Holds 0 until updateTopBarState writes; each call builds a new holder.
        return new SafeMutableLiveData<>(Integer.valueOf(0));
    }
}
