package com.baidu.navisdk.pronavi.data.model.multiroute;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.NotNull;

/**
 * Builds the holder behind MultiRouteStateM.mMultiRouteNum; LazyKt.lazy invokes it once and caches
 * the result for all later reads.
 */
public final class MultiRouteNumLiveDataFactory extends Lambda<SafeMutableLiveData<Integer>> implements Function0<SafeMutableLiveData<Integer>> {
    public static final MultiRouteNumLiveDataFactory INSTANCE = new MultiRouteNumLiveDataFactory();

    public MultiRouteNumLiveDataFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final SafeMutableLiveData<Integer> invoke() {
        // Starts empty; updateMultiRouteNum sets every value without comparing, so observers also
        // see repeated counts.
        return new SafeMutableLiveData<>();
    }
}
