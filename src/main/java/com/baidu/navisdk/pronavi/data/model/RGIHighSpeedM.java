package com.baidu.navisdk.pronavi.data.model;

import kotlin.LazyKt;

/**
 * 高速巡航模型
 */
@kotlin.Metadata(mv = {1, 6, 0}, k = 1, d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001:\u0001\nB\u0005¢\u0006\u0002\u0010\u0002R!\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048FX\u0086\u0084\u0002¢\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007¨\u0006\u000b"}, d2 = {"Lcom/baidu/navisdk/pronavi/data/model/RGIHighSpeedM;", "Lcom/baidu/navisdk/pageframe/store/data/BNBaseM;", "()V", "curState", "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "Lcom/baidu/navisdk/pronavi/data/model/RGIHighSpeedM$IHighSpeedState;", "getCurState", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "curState$delegate", "Lkotlin/Lazy;", "IHighSpeedState", "business-pronavi_release"}, xi = 48)
public final class RGIHighSpeedM extends com.baidu.navisdk.pageframe.store.data.BNBaseM {
    /**
     * 高速状态
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy curState$delegate = LazyKt.lazy(CurStateFactory.INSTANCE);

    public RGIHighSpeedM() {
        super();
    }

    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.pronavi.data.model.RGIHighSpeedM.IHighSpeedState> getCurState() {
        return (com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.pronavi.data.model.RGIHighSpeedM.IHighSpeedState>) curState$delegate.getValue();
    }

    public static enum IHighSpeedState {
        ENTER,
        EXIT;
        
        IHighSpeedState() {
        }
    }
}
