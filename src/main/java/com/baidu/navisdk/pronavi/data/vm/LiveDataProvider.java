/*
 * Supplies the parking tip live data for the navigation view model: each call builds a new, empty
 * ListenerMediatorLiveData, and the shared INSTANCE is handed to a lazy delegate so it runs on
 * first access.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.pronavi.data.RGParkingTipShowData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class LiveDataProvider extends Lambda<ListenerMediatorLiveData<RGParkingTipShowData>> implements Function0<ListenerMediatorLiveData<RGParkingTipShowData>> {
    public static final LiveDataProvider INSTANCE = new LiveDataProvider();
    
    public LiveDataProvider() {
        // Arity zero matches Function0, which takes no arguments.
        super(0);
    }
    
    @NotNull
    @Override
    public final ListenerMediatorLiveData<RGParkingTipShowData> invoke() {
        return new ListenerMediatorLiveData<>();
    }
}
