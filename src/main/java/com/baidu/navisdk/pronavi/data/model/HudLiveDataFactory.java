/*
 * Supplies the initializer for RGHudM's lazy updateHudM delegate, so the HUD data LiveData is
 * created on the first getUpdateHudM call.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

import kotlin.jvm.functions.Function0;

public final class HudLiveDataFactory extends kotlin.jvm.internal.Lambda<SafeMutableLiveData<RGHudM.HudData>> implements Function0<SafeMutableLiveData<RGHudM.HudData>> {
    public static final com.baidu.navisdk.pronavi.data.model.HudLiveDataFactory INSTANCE = new HudLiveDataFactory();
    
    @org.jetbrains.annotations.NotNull()
    @Override()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.pronavi.data.model.RGHudM.HudData> invoke() {
        // Starts with no HudData value; one holder per RGHudM because the lazy delegate caches
        // this result.
        return new SafeMutableLiveData<>();
    }

    public HudLiveDataFactory() {
        super(0);
    }
}
