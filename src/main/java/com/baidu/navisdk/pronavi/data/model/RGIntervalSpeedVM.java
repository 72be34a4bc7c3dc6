package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 区间测速数据model
 */
@kotlin.Metadata(mv = {1, 6, 0}, k = 1, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0007\u0018\0 \u001d2\u00020\u0001:\u0001\u001dB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\r\u001a\u00020\u000eJ\u0006\u0010\u000f\u001a\u00020\u000bJ\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0011J\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00050\u0011J\b\u0010\u0013\u001a\u00020\u000eH\u0002J\u0006\u0010\u0014\u001a\u00020\u000eJ\u001e\u0010\u0015\u001a\u00020\u000e2\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00172\u0006\u0010\u0019\u001a\u00020\u0017J\u0016\u0010\u001a\u001a\u00020\u000e2\u0006\u0010\u001b\u001a\u00020\u00172\u0006\u0010\u001c\u001a\u00020\u0017R!\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e"}, d2 = {"Lcom/baidu/navisdk/pronavi/data/model/RGIntervalSpeedVM;", "Lcom/baidu/navisdk/pageframe/store/data/BNBaseM;", "()V", "hasIntervalData", "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "", "getHasIntervalData", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "hasIntervalData$delegate", "Lkotlin/Lazy;", "intervalSpeedData", "Lcom/baidu/navisdk/pronavi/data/RGIntervalSpeedData;", "intervalSpeedLiveData", "clearIntervalSpeed", "", "getIntervalSpeedData", "getIntervalSpeedLiveData", "Landroidx/lifecycle/LiveData;", "isHasIntervalData", "onChangeIntervalData", "onHideIntervalSpeed", "onShowIntervalSpeed", "limitSpeed", "", "totalDist", "curSpeed", "onUpdateIntervalSpeed", "averageSpeed", "remainDist", "Companion", "business-pronavi_release"}, xi = 48)
public final class RGIntervalSpeedVM extends com.baidu.navisdk.pageframe.store.data.BNBaseM {
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.pronavi.data.RGIntervalSpeedData intervalSpeedData = new com.baidu.navisdk.pronavi.data.RGIntervalSpeedData();
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.pronavi.data.RGIntervalSpeedData> intervalSpeedLiveData = new com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<>();
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy hasIntervalData$delegate = LazyKt.lazy(HasIntervalDataFactory.INSTANCE);

    static {
        new Companion(null);
    }
    
    public RGIntervalSpeedVM() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.LiveData<com.baidu.navisdk.pronavi.data.RGIntervalSpeedData> getIntervalSpeedLiveData() {
        return intervalSpeedLiveData;
    }
    
    private final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<java.lang.Boolean> getHasIntervalData() {
        return (com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<java.lang.Boolean>) hasIntervalData$delegate.getValue();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.LiveData<java.lang.Boolean> isHasIntervalData() {
        return getHasIntervalData();
    }
    
    public final void onShowIntervalSpeed(int limitSpeed, int totalDist, int curSpeed) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGIntervalSpeedVM",
                    "onShowIntervalSpeed: " + limitSpeed + "," + totalDist + "," + curSpeed);
        }
        intervalSpeedData.setLimitSpeed(limitSpeed);
        intervalSpeedData.setTotalDist(totalDist);
        intervalSpeedData.setRemainDist(totalDist);
        intervalSpeedData.setAverageSpeed(curSpeed);
        intervalSpeedData.setCurSpeed(curSpeed);
        onChangeIntervalData();
        setLiveDataValue(intervalSpeedLiveData, intervalSpeedData);
    }
    
    public final void onHideIntervalSpeed() {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGIntervalSpeedVM", "onHideIntervalSpeed: ");
        }
        intervalSpeedData.reset();
        onChangeIntervalData();
        setLiveDataValue(intervalSpeedLiveData, intervalSpeedData);
    }
    
    /**
     * 更新平均速度与剩余距离
     *
     * @param averageSpeed 平均速度
     * @param remainDist 剩余距离
     */
    public final void onUpdateIntervalSpeed(int averageSpeed, int remainDist) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGIntervalSpeedVM", "onUpdateIntervalSpeed: " + averageSpeed + ", " + remainDist);
        }
        intervalSpeedData.setAverageSpeed(averageSpeed);
        intervalSpeedData.setRemainDist(remainDist);
        setLiveDataValue(intervalSpeedLiveData, intervalSpeedData);
    }
    
    /**
     * 显示或隐藏
     */
    private final void onChangeIntervalData() {
        boolean hasData = intervalSpeedData.hasData();
        Boolean value = getHasIntervalData().getValue();
        boolean oldValue = value == null ? Boolean.FALSE : value;
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGIntervalSpeedVM",
                    "onChangeIntervalData: " + oldValue + " -> " + hasData);
        }
        getHasIntervalData().setValue(hasData);
    }
    
    /**
     * 清除数据
     */
    public final void clearIntervalSpeed() {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGIntervalSpeedVM", "clearIntervalSpeed: ");
        }
        // 仅在有数据时清除并通知
        if (intervalSpeedData.hasData()) {
            intervalSpeedData.reset();
            onChangeIntervalData();
            setLiveDataValue(intervalSpeedLiveData, intervalSpeedData);
        }
    }
    
    public static final class Companion {
        
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
