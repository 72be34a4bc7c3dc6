/*
 * Dispatches guidance API calls for the enlarged junction map to a view model that is looked up
 * lazily from the logic context. execute logs the call, then switches on the API id. One id pushes
 * the Bundle under paramA into the model with a true flag, and another hides the enlarged view. A
 * third pushes the Bundle with a false flag, but only when the route-guide state machine has
 * EnlargeRoadmap on top. Unknown ids do nothing, and every path returns null.
 */
package com.baidu.navisdk.pronavi.jmode.logic.service;

import android.os.Bundle;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.jmode.vm.RGJEnlargeMapViewVM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 基本路口大图服务
 */
public final class RGJEnlargeMapService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    /**
     * Resolved on first use by getEnlargeMapModel, from the logic context's model store.
     */
    @NotNull
    public Lazy enlargeMapModelLazy;

    /**
     * Each call goes through the Lazy, so the model lookup runs once and later calls reuse the
     * same instance.
     */
    private final RGJEnlargeMapViewVM getEnlargeMapModel(){
        return (RGJEnlargeMapViewVM) this.enlargeMapModelLazy.getValue();
    }

    public RGJEnlargeMapService(@NotNull C context) {
        super(context);
        // The lookup is deferred until the first handled API id needs the model, rather than being
        // done at construction.
        this.enlargeMapModelLazy = LazyKt.lazy(() -> context.getModel(RGJEnlargeMapViewVM.class));
    }

    @Override
    @Nullable
    public ApiResult execute(@NotNull Api api) {
        Intrinsics.checkNotNullParameter(api, "api");
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(this.tag, "execute: " + api);
        }
        switch (api.getId()) {
            case 7340034: {
                RGJEnlargeMapViewVM model = this.getEnlargeMapModel();
                Bundle bundle = (Bundle)api.getParam("paramA");
                model.updateEnlargeGuideInfo(bundle, true);
                break;
            }
            case 7340033: {
                this.getEnlargeMapModel().hideEnlarge();
                break;
            }
            case 7340035: {
                // 仅在大图状态位于栈顶时更新
                if (!RouteGuideFSM.getInstance().isTopState("EnlargeRoadmap")) return null;
                RGJEnlargeMapViewVM model = this.getEnlargeMapModel();
                Bundle bundle = (Bundle)api.getParam("paramA");
                model.updateEnlargeGuideInfo(bundle, false);
                break;
            }
        }

        return null;
    }

    @Override
    @NotNull
    public String getFuncName() {
        return "RGJEnlargeMapService";
    }
}
