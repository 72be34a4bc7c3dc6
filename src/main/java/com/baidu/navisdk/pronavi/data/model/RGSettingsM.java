/*
 * Holds navigation display settings as three LiveData values, each built on first read through its
 * Lazy delegate and then reused for the model's lifetime. Updates go through the same getters, so
 * observers of a returned LiveData see every later write.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;

public final class RGSettingsM extends BNBaseM {

    @NotNull
    public final Lazy mapModeLazy = LazyKt.lazy(MapModeInitializer.INSTANCE);
    @NotNull
    public final Lazy orientationModeLazy = LazyKt.lazy(OrientationModeInitializer.INSTANCE);
    @NotNull
    public final Lazy highServicePanelHideLazy = LazyKt.lazy(HighServicePanelHideInitializer.INSTANCE);

    static {
        new Companion(null);
    }

    /**
     * The update method and the public getter both use this accessor, so they reach one LiveData.
     */
    private final SafeMutableLiveData<Boolean> isUserSetHighServicePanelHide() {
        return (SafeMutableLiveData<Boolean>) this.highServicePanelHideLazy.getValue();
    }

    public final void updateHighServicePanelHide(boolean hide) {
        // Intrinsics.areEqual boxes hide and accepts the initial null value, so the first call
        // always sets it and later calls with the same value notify nobody.
        if (!Intrinsics.areEqual(hide, isUserSetHighServicePanelHide().getValue())) {
            isUserSetHighServicePanelHide().setValue(hide);
        }
    }

    @NotNull
    public final SafeMutableLiveData<Boolean> getIsUserSetHighServicePanelStatusLD() {
        return isUserSetHighServicePanelHide();
    }

    
    @NotNull
    public final SafeMutableLiveData<Integer> getMapModeLiveData() {
        return (SafeMutableLiveData<Integer>) this.mapModeLazy.getValue();
    }

    
    @NotNull
    public final SafeMutableLiveData<Integer> getOrientationMode() {
        return (SafeMutableLiveData<Integer>) this.orientationModeLazy.getValue();
    }

    public final void updateMapMode(int mapMode) {
        // Unlike the panel flag, this has no equality check: every call sets the value, even if it
        // is unchanged.
        getMapModeLiveData().setValue(mapMode);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
