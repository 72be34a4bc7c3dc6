package com.baidu.navisdk.pronavi.data.vm.routeguide;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.logic.service.guidepanel.IRGRouteGuideService;
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGRouteGuideService;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 引导面板模式相关
 */
@Metadata(d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\f\u001a\u00020\u0005J\u000e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0005J\b\u0010\u0010\u001a\u00020\u000eH\u0016R!\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011"}, d2 = {"Lcom/baidu/navisdk/pronavi/data/vm/routeguide/RGGuidePanelModeViewVM;", "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "guidePanelMode", "Landroidx/lifecycle/LiveData;", "", "getGuidePanelMode", "()Landroidx/lifecycle/LiveData;", "guidePanelMode$delegate", "Lkotlin/Lazy;", "routeGuideService", "Lcom/baidu/navisdk/pronavi/logic/service/guidepanel/IRGRouteGuideService;", "getCurGuidePanelMode", "onChangeOrientation", "", "orientation", "onCreate", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGGuidePanelModeViewVM extends RGBaseVM {
    @Nullable
    public IRGRouteGuideService routeGuideService;
    @NotNull
    public final Lazy guidePanelMode$delegate;

    public RGGuidePanelModeViewVM() {
        this.guidePanelMode$delegate = LazyKt.lazy(new Function0<SafeMutableLiveData<Integer>>() {
            @Override
            @NotNull
            public final SafeMutableLiveData<Integer> invoke() {
                RGUiContext basePage = RGGuidePanelModeViewVM.this.getUiContext();
                com.baidu.navisdk.pronavi.data.model.RouteGuideModel routeGuideModel = basePage.getModel(com.baidu.navisdk.pronavi.data.model.RouteGuideModel.class);
                return routeGuideModel.getGuidePanelMode();
            }
        });
    }

    public final int getCurGuidePanelMode() {
        Integer value = getGuidePanelMode().getValue();
        if (value != null) {
            return value.intValue();
        }
        return 1;
    }

    @NotNull
    public final LiveData<Integer> getGuidePanelMode() {
        return (LiveData) this.guidePanelMode$delegate.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RGUiContext pageContext = getUiContext();
        LogicFrame logicFrame = RouteGuideController.getInstance().getLogicFrame();
        this.routeGuideService = pageContext != null && logicFrame != null ? (RGRouteGuideService) logicFrame.getService("RGRouteGuideService") : null;
    }

    public final void onChangeOrientation(int orientation) {
        IRGRouteGuideService iRGRouteGuideService = this.routeGuideService;
        if (iRGRouteGuideService != null) {
            iRGRouteGuideService.onChangeOrientation(orientation);
        }
    }
}
