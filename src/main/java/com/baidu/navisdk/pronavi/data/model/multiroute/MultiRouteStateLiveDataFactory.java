/*
 * Supplies the initializer that MultiRouteStateM's lazy mMultiRouteState delegate runs once on
 * first access; the holder it creates stores the state number, and a stored 1 makes isSearchState
 * return true.
 */
package com.baidu.navisdk.pronavi.data.model.multiroute;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class MultiRouteStateLiveDataFactory extends Lambda<SafeMutableLiveData<Integer>> implements Function0<SafeMutableLiveData<Integer>> {
    public static final MultiRouteStateLiveDataFactory INSTANCE = new MultiRouteStateLiveDataFactory();

    public MultiRouteStateLiveDataFactory() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final SafeMutableLiveData<Integer> invoke() {
        return new SafeMutableLiveData<>();
    }
}
