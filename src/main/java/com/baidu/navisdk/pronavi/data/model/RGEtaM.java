package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.ui.routeguide.model.RGDestinationEtaModel;
import com.baidu.navisdk.ui.routeguide.model.RGViaPointEtaModel;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@kotlin.Metadata(mv = {1, 6, 0}, k = 1, xi = 48, d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\b\u0018\0 %2\u00020\u0001:\u0001%B\u0005\u00a2\u0006\u0002\u0010\u0002J\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00040\u0011J\u0006\u0010\u0012\u001a\u00020\u0004J\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00070\u0011J\u0006\u0010\u0014\u001a\u00020\u0007J\u0006\u0010\u0015\u001a\u00020\u0016J\u0006\u0010\u0017\u001a\u00020\u0018J\u0006\u0010\u0019\u001a\u00020\u0018J\u0006\u0010\u001a\u001a\u00020\u0018J\u0006\u0010\u001b\u001a\u00020\u0018J\u0016\u0010\u001c\u001a\u00020\u00182\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u001eJ\u000e\u0010 \u001a\u00020\u00182\u0006\u0010!\u001a\u00020\u001eJ\u0016\u0010\"\u001a\u00020\u00182\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u001eJ\u000e\u0010#\u001a\u00020\u00182\u0006\u0010$\u001a\u00020\u001eR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R!\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u000e\u0010\f\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R!\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00040\u00068BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\u000b\u001a\u0004\b\u000e\u0010\t\u00a8\u0006&"}, d2 = {"Lcom/baidu/navisdk/pronavi/data/model/RGEtaM;", "Lcom/baidu/navisdk/pageframe/store/data/BNBaseM;", "()V", "mClosetViaPointModel", "Lcom/baidu/navisdk/ui/routeguide/model/RGViaPointEtaModel;", "mDestinationLiveData", "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "Lcom/baidu/navisdk/ui/routeguide/model/RGDestinationEtaModel;", "getMDestinationLiveData", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "mDestinationLiveData$delegate", "Lkotlin/Lazy;", "mDestinationModel", "mViaPointLiveData", "getMViaPointLiveData", "mViaPointLiveData$delegate", "getClosetViaLiveData", "Landroidx/lifecycle/LiveData;", "getClosetViaPointModel", "getDestinationLiveData", "getDestinationModel", "isHasViaPoint", "", "reset", "", "resetClosetViaPoint", "resetDestinationModel", "resetTrafficLightsCount", "updateClosetViaRemainDistTime", "remainDistance", "", "remainTime", "updateClosetViaRemainTrafficLights", "viaCount", "updateDestinationRemainDistTime", "updateDestinationRemainLights", "desCount", "Companion", "business-pronavi_release"})
public final class RGEtaM extends BNBaseM {
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy mDestinationLiveData$delegate = LazyKt.lazy(DestinationLiveDataFactory.INSTANCE);
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy mViaPointLiveData$delegate = LazyKt.lazy(ViaLiveDataFactory.INSTANCE);
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.ui.routeguide.model.RGDestinationEtaModel mDestinationModel = new RGDestinationEtaModel();
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.ui.routeguide.model.RGViaPointEtaModel mClosetViaPointModel = new RGViaPointEtaModel();
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TAG = "RGEtaM";

    static {
        new Companion(null);
    }
    
    private final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.ui.routeguide.model.RGDestinationEtaModel> getMDestinationLiveData() {
        return (SafeMutableLiveData<RGDestinationEtaModel>) mDestinationLiveData$delegate.getValue();
    }
    
    private final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.ui.routeguide.model.RGViaPointEtaModel> getMViaPointLiveData() {
        return (SafeMutableLiveData<RGViaPointEtaModel>) mViaPointLiveData$delegate.getValue();
    }
    
    /**
     * 更新最近途经点剩余里程和时间方法
     *
     * @param remainDistance 剩余里程
     * @param remainTime     剩余时间
     */
    public final void updateClosetViaRemainDistTime(int remainDistance,
                                                    int remainTime) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(TAG,
                    "updateClosetViaRemainDistTime remainDistance: " + remainDistance + ", remainTime: " + remainTime);
        }
        RGViaPointEtaModel viaPointModel = mClosetViaPointModel;
        viaPointModel.remainDistance = remainDistance;
        viaPointModel.remainTime = remainTime;
        updateLiveData(getMViaPointLiveData(), mClosetViaPointModel);
    }
    
    /**
     * 更新终点剩余距离和剩余时间
     *
     * @param remainDistance 剩余距离
     * @param remainTime     剩余时间
     */
    public final void updateDestinationRemainDistTime(int remainDistance,
                                                      int remainTime) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(TAG,
                    "updateDestinationRemainDistTime remainDistance: " + remainDistance + ", remainTime: " + remainTime);
        }
        mDestinationModel.updateRemainDistTime(remainDistance, remainTime);
        updateLiveData(getMDestinationLiveData(), mDestinationModel);
    }
    
    /**
     * 获取终点LiveData对象
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.LiveData<com.baidu.navisdk.ui.routeguide.model.RGDestinationEtaModel> getDestinationLiveData() {
        return getMDestinationLiveData();
    }
    
    /**
     * 获取终点Model对象
     */
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.ui.routeguide.model.RGDestinationEtaModel getDestinationModel() {
        return mDestinationModel;
    }
    
    /**
     * 重置方法
     */
    public final void reset() {
        resetDestinationModel();
        resetClosetViaPoint();
    }
    
    public final void resetClosetViaPoint() {
        // 仅在途经点数据有效时重置后通知观察者
        if (mClosetViaPointModel.isValid()) {
            mClosetViaPointModel.reset();
            updateLiveData(getMViaPointLiveData(), mClosetViaPointModel);
        } else {
            mClosetViaPointModel.reset();
        }
    }
    
    public final void resetDestinationModel() {
        mDestinationModel.reset();
        updateLiveData(getMDestinationLiveData(), mDestinationModel);
    }
    
    public final void resetTrafficLightsCount() {
        updateDestinationRemainLights(0);
        updateClosetViaRemainTrafficLights(0);
    }
    
    public final void updateDestinationRemainLights(int desCount) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(TAG,
                    "updateDestinationRemainLights desCount: " + desCount + ",old: " + this.mDestinationModel.trafficLightsCount);
        }
        RGDestinationEtaModel destinationModel = this.mDestinationModel;
        if (desCount != destinationModel.trafficLightsCount) {
            destinationModel.trafficLightsCount = desCount;
            updateLiveData(getMDestinationLiveData(), this.mDestinationModel);
        }
    }
    
    public final void updateClosetViaRemainTrafficLights(int viaCount) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(TAG,
                    "updateClosetViaRemainTrafficLights viaCount: " + viaCount + ",old: " + mClosetViaPointModel.trafficLightsCount);
        }
        RGViaPointEtaModel viaPointModel = mClosetViaPointModel;
        if (viaCount != viaPointModel.trafficLightsCount) {
            viaPointModel.trafficLightsCount = viaCount;
            updateLiveData(getMViaPointLiveData(), mClosetViaPointModel);
        }
    }
    
    /**
     * 获取最近途经点LiveData对象
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.LiveData<com.baidu.navisdk.ui.routeguide.model.RGViaPointEtaModel> getClosetViaLiveData() {
        return getMViaPointLiveData();
    }
    
    public RGEtaM() {
        super();
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
