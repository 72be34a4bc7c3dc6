package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import kotlin.LazyKt;
import kotlin.Metadata;

@Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u000f\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u0005J\u000e\u0010\u001b\u001a\u00020\u00192\u0006\u0010\u001c\u001a\u00020\u0005J\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004J\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0004J\f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004J\f\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00050\u0004J\f\u0010!\u001a\b\u0012\u0004\u0012\u00020\u00120\u0004J\u000e\u0010\"\u001a\u00020\u00192\u0006\u0010#\u001a\u00020\u0005J\u000e\u0010$\u001a\u00020\u00192\u0006\u0010%\u001a\u00020\u000eJ\u000e\u0010&\u001a\u00020\u00192\u0006\u0010'\u001a\u00020\u0012R!\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R!\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\f\u0010\t\u001a\u0004\b\u000b\u0010\u0007R!\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000e0\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0010\u0010\t\u001a\u0004\b\u000f\u0010\u0007R!\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00120\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\t\u001a\u0004\b\u0013\u0010\u0007R!\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\t\u001a\u0004\b\u0016\u0010\u0007\u00a8\u0006(", d2 = {"Lcom/baidu/navisdk/pronavi/data/vm/RGNewBottomBarVM;",
        "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "closeSettingPageViewData",
        "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "", "getCloseSettingPageViewData",
        "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "closeSettingPageViewData$delegate",
        "Lkotlin/Lazy;", "forbidScrollViewData", "getForbidScrollViewData", "forbidScrollViewData$delegate",
        "onBottomStatusChanged", "Lcom/baidu/navisdk/model/datastruct/ScrollStatus;", "getOnBottomStatusChanged",
        "onBottomStatusChanged$delegate", "topBarStateData", "", "getTopBarStateData", "topBarStateData$delegate",
        "updateBottomBarViewData", "getUpdateBottomBarViewData", "updateBottomBarViewData$delegate", "closeSettingPage",
        "", "smooth", "forbidScroll", "forbid", "getBottomBarShowModel", "getBottomStatusChangModel",
        "getCloseSettingPageModel", "getForbidScrollViewModel", "getTopBarStateModel", "updateBottomBar", "isShow",
        "updateBottomStatusChangeModel", "status", "updateTopBarState", "state", "business-pronavi_release"}, k = 1, mv = {1,
        6, 0}, xi = 48)
public final class RGNewBottomBarVM extends RGBaseVM {
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy bottomStatusData$delegate = LazyKt.lazy(BottomStatusFactory.INSTANCE);
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy topBarStateData$delegate = LazyKt.lazy(TopBarStateFactory.INSTANCE);
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy forbidScrollData$delegate = LazyKt.lazy(ForbidScrollFactory.INSTANCE);
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy closeSettingPageData$delegate = LazyKt.lazy(CloseSettingPageFactory.INSTANCE);
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy bottomBarViewData$delegate = LazyKt.lazy(BottomBarViewFactory.INSTANCE);
    
    public RGNewBottomBarVM() {
        super();
    }
    
    private final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.model.datastruct.ScrollStatus> getBottomStatusData() {
        return (SafeMutableLiveData) bottomStatusData$delegate.getValue();
    }
    
    private final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<java.lang.Integer> getTopBarStateData() {
        return (SafeMutableLiveData) topBarStateData$delegate.getValue();
    }
    
    private final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<java.lang.Boolean> getForbidScrollData() {
        return (SafeMutableLiveData) forbidScrollData$delegate.getValue();
    }
    
    private final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<java.lang.Boolean> getCloseSettingPageData() {
        return (SafeMutableLiveData) closeSettingPageData$delegate.getValue();
    }
    
    private final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<java.lang.Boolean> getBottomBarViewData() {
        return (SafeMutableLiveData) bottomBarViewData$delegate.getValue();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<java.lang.Boolean> getCloseSettingPageModel() {
        return getCloseSettingPageData();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.model.datastruct.ScrollStatus> getBottomStatusChangModel() {
        return getBottomStatusData();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<java.lang.Integer> getTopBarStateModel() {
        return getTopBarStateData();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<java.lang.Boolean> getForbidScrollViewModel() {
        return getForbidScrollData();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<java.lang.Boolean> getBottomBarShowModel() {
        return getBottomBarViewData();
    }
    
    public final void updateBottomStatusChangeModel(@org.jetbrains.annotations.NotNull()
    com.baidu.navisdk.model.datastruct.ScrollStatus status) {
        getBottomStatusData().setValue(status);
    }
    
    public final void updateTopBarState(int state) {
        getTopBarStateData().setValue(state);
    }
    
    public final void forbidScroll(boolean forbid) {
        getForbidScrollData().setValue(forbid);
    }
    
    public final void closeSettingPage(boolean smooth) {
        getCloseSettingPageData().setValue(smooth);
    }
    
    public final void updateBottomBar(boolean isShow) {
        getBottomBarViewData().setValue(isShow);
    }
}
