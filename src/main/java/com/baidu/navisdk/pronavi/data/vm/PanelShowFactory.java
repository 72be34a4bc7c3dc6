/*
 * Supplies a new, empty Boolean ListenerMediatorLiveData each time it is invoked;
 * RGHighServicePanelViewVM passes the singleton to LazyKt.lazy, so its panel-visibility data is
 * built on first access.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class PanelShowFactory extends Lambda<ListenerMediatorLiveData<Boolean>> implements Function0<ListenerMediatorLiveData<Boolean>> {
    
    public static final PanelShowFactory INSTANCE = new PanelShowFactory();

    @Override
    @NotNull
    public final ListenerMediatorLiveData<Boolean> invoke() {
        return new ListenerMediatorLiveData<>();
    }

    public PanelShowFactory() {
        super(0);
    }

}
