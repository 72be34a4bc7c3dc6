/*
 * Supplies a new, empty ListenerMediatorLiveData of service-area lists each time it is invoked;
 * RGHighServicePanelVM passes the singleton to LazyKt.lazy, so its displayed list is created on
 * first access.
 */
package com.baidu.navisdk.pronavi.data.vm;

import java.util.ArrayList;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.module.pronavi.model.BNServiceAreaBean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ServiceAreaListFactory extends Lambda<ListenerMediatorLiveData<ArrayList<BNServiceAreaBean>>> implements Function0<ListenerMediatorLiveData<ArrayList<BNServiceAreaBean>>> {

    public static final ServiceAreaListFactory INSTANCE = new ServiceAreaListFactory();

    @Override
    @NotNull
    public final ListenerMediatorLiveData<ArrayList<BNServiceAreaBean>> invoke() {
        return new ListenerMediatorLiveData<>();
    }

    public ServiceAreaListFactory() {
        // Arity 0 matches Function0, the no-argument initializer that lazy calls.
        super(0);
    }

}
