/*
 * Supplies the initializer that MultiRouteStateM's lazy mMultiRouteNum delegate runs on first
 * access, creating the route-count holder that updateMultiRouteNum writes and isMultiRouteMode
 * reads.
 */
package com.baidu.navisdk.pronavi.data.model.multiroute;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class MultiRouteNumLiveDataFactory extends Lambda<SafeMutableLiveData<Integer>> implements Function0<SafeMutableLiveData<Integer>> {
    public static final MultiRouteNumLiveDataFactory INSTANCE = new MultiRouteNumLiveDataFactory();

    public MultiRouteNumLiveDataFactory() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final SafeMutableLiveData<Integer> invoke() {
        return new SafeMutableLiveData<>();
    }
}
