/*
 * Factory for the settings model's Boolean LiveData that holds the high-service-panel-hide flag;
 * the stateless shared INSTANCE is passed to a lazy delegate.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class HighServicePanelHideInitializer extends Lambda<SafeMutableLiveData<Boolean>>
        implements Function0<SafeMutableLiveData<Boolean>> {
    public static final HighServicePanelHideInitializer INSTANCE = new HighServicePanelHideInitializer();

    public HighServicePanelHideInitializer() {
        super(0);
    }


    @Override
    @NotNull
    public final SafeMutableLiveData<Boolean> invoke() {
        // Starts with no value, so the first update always sets it.
        return new SafeMutableLiveData<>();
    }
}
