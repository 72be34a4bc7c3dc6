package com.baidu.navisdk.pronavi.data.model;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

@kotlin.Metadata(mv = {1, 6, 0}, k = 1, xi = 48, d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001:\u0001\rB\u0005\u00a2\u0006\u0002\u0010\u0002R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0003\u0010\u0005R!\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u00078FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000e"}, d2 = {"Lcom/baidu/navisdk/pronavi/data/model/RGHudM;", "Lcom/baidu/navisdk/pageframe/store/data/BNBaseM;", "()V", "isShowHud", "Ljava/util/concurrent/atomic/AtomicBoolean;", "()Ljava/util/concurrent/atomic/AtomicBoolean;", "updateHudM", "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "Lcom/baidu/navisdk/pronavi/data/model/RGHudM$HudData;", "getUpdateHudM", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "updateHudM$delegate", "Lkotlin/Lazy;", "HudData", "business-pronavi_release"})
public final class RGHudM extends com.baidu.navisdk.pageframe.store.data.BNBaseM {
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy updateHudM$delegate = LazyKt.lazy(HudLiveDataFactory.INSTANCE);
    @org.jetbrains.annotations.NotNull()
    public final java.util.concurrent.atomic.AtomicBoolean isShowHud = new AtomicBoolean(false);
    
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.pronavi.data.model.RGHudM.HudData> getUpdateHudM() {
        return (SafeMutableLiveData<HudData>) updateHudM$delegate.getValue();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.concurrent.atomic.AtomicBoolean isShowHud() {
        return isShowHud;
    }
    
    /**
     * 导航信息实体类
     */
    public static final class HudData {
        public boolean isUpdate;
        @org.jetbrains.annotations.Nullable()
        public android.os.Bundle data;
        
        @org.jetbrains.annotations.Nullable()
        public final android.os.Bundle getData() {
            return data;
        }
        
        public final boolean isUpdate() {
            return isUpdate;
        }
        
        /**
         * 导航信息实体类
         */
        public HudData(boolean isUpdate, @org.jetbrains.annotations.Nullable()
        android.os.Bundle data) {
            super();
            this.isUpdate = isUpdate;
            this.data = data;
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HudData)) {
                return false;
            }
            HudData otherData = (HudData) other;
            if (isUpdate != otherData.isUpdate) {
                return false;
            }
            if (!Intrinsics.areEqual(data, otherData.data)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override()
        public int hashCode() {
            int update = isUpdate ? 1 : 0;
            int result = (update != 0 ? 1 : update) * 31;
            Bundle bundle = data;
            return result + (bundle == null ? 0 : bundle.hashCode());
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "HudData(isUpdate=" + isUpdate + ", data=" + data + ")";
        }
        
        // 掩码第 0、1 位分别表示 isUpdate、data 使用默认值
        public HudData(boolean isUpdate, Bundle data, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this((defaultsMask & 1) != 0 ? false : isUpdate, (defaultsMask & 2) != 0 ? null : data);
        }
        
        public HudData() {
            this(false, null, 3, null);
        }
        
        public final void setData(@org.jetbrains.annotations.Nullable()
        android.os.Bundle data) {
            this.data = data;
        }
        
        public final void setUpdate(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }
    }
}
