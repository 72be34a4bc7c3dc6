package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.model.datastruct.ScrollStatus;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\f\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u000b0\nJ\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010J\u000e\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u000bR\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R!\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\b\u001a\u0004\b\f\u0010\rR!\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u00108BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\b\u001a\u0004\b\u0012\u0010\u0013\u00a8\u0006\u001a", d2 = {"Lcom/baidu/navisdk/pronavi/data/vm/RGNewExitBtnViewVM;",
        "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "bottomBarVM",
        "Lcom/baidu/navisdk/pronavi/data/vm/RGNewBottomBarVM;", "getBottomBarVM",
        "()Lcom/baidu/navisdk/pronavi/data/vm/RGNewBottomBarVM;", "bottomBarVM$delegate", "Lkotlin/Lazy;",
        "onExitBtnVisible", "Landroidx/lifecycle/MutableLiveData;", "", "getOnExitBtnVisible",
        "()Landroidx/lifecycle/MutableLiveData;", "onExitBtnVisible$delegate", "onQuiteViewChange",
        "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;",
        "Lcom/baidu/navisdk/model/datastruct/ScrollStatus;", "getOnQuiteViewChange",
        "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "onQuiteViewChange$delegate",
        "getExitBtnVisibleModel", "getQuiteViewChangeModel", "updateExitBtnVisibleModel", "", "visible",
        "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGNewExitBtnViewVM extends RGBaseVM {
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy bottomBarVM$delegate;
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy onQuiteViewChange$delegate;
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy onExitBtnVisible$delegate;
    
    public RGNewExitBtnViewVM() {
        super();
        // Looks up the bottom bar view model from the UI context; it must exist.
        final class BottomBarVMFactory extends Lambda<RGNewBottomBarVM> implements Function0<RGNewBottomBarVM> {
            @Override
            @org.jetbrains.annotations.NotNull()
            public final RGNewBottomBarVM invoke() {
                RGUiContext uiContext = getUiContext();
                RGNewBottomBarVM bottomBarVM;
                if (uiContext != null) {
                    bottomBarVM = uiContext.getViewModel(RGNewBottomBarVM.class);
                } else {
                    bottomBarVM = null;
                }
                Intrinsics.checkNotNull(bottomBarVM);
                return bottomBarVM;
            }

            public BottomBarVMFactory() {
                super(0);
            }
        }
        bottomBarVM$delegate = LazyKt.lazy(new BottomBarVMFactory());
        // Shares the bottom bar's scroll status data.
        final class QuiteViewChangeFactory extends Lambda<SafeMutableLiveData<ScrollStatus>>
                implements Function0<SafeMutableLiveData<ScrollStatus>> {
            @Override
            @org.jetbrains.annotations.NotNull()
            public final SafeMutableLiveData<ScrollStatus> invoke() {
                return getBottomBarVM().getBottomStatusChangModel();
            }

            public QuiteViewChangeFactory() {
                super(0);
            }
        }
        onQuiteViewChange$delegate = LazyKt.lazy(new QuiteViewChangeFactory());
        onExitBtnVisible$delegate = LazyKt.lazy(ExitBtnVisibleFactory.INSTANCE);
    }
    
    private final com.baidu.navisdk.pronavi.data.vm.RGNewBottomBarVM getBottomBarVM() {
        return (RGNewBottomBarVM) bottomBarVM$delegate.getValue();
    }
    
    private final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.model.datastruct.ScrollStatus> getOnQuiteViewChange() {
        return (SafeMutableLiveData) onQuiteViewChange$delegate.getValue();
    }
    
    private final androidx.lifecycle.MutableLiveData<java.lang.Integer> getOnExitBtnVisible() {
        return (MutableLiveData) onExitBtnVisible$delegate.getValue();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<com.baidu.navisdk.model.datastruct.ScrollStatus> getQuiteViewChangeModel() {
        return getOnQuiteViewChange();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.Integer> getExitBtnVisibleModel() {
        return getOnExitBtnVisible();
    }
}
