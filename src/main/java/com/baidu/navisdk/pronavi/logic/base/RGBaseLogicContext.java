package com.baidu.navisdk.pronavi.logic.base;

import android.app.Activity;

import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.module.pronavi.model.ProNaviModel;
import com.baidu.navisdk.pageframe.logic.BNStoreLogicContext;
import com.baidu.navisdk.pageframe.store.BNModelStore;

/** The route-guidance page's logic context: its data, its models, the screen orientation and the guidance kind. */
public class RGBaseLogicContext extends BNStoreLogicContext {
    public final boolean isLand;
    public final ProNaviModel proNaviModel;

    public RGBaseLogicContext(Activity activity, BNDataCenter dataCenter, BNModelStore modelStore, boolean isLand,
            ProNaviModel proNaviModel) {
        super(activity, "RouteGuide", dataCenter, modelStore);
        this.isLand = isLand;
        this.proNaviModel = proNaviModel;
    }

    /** The page passes its in-car mode as the fourth argument. */
    public boolean isICar() {
        return isLand;
    }

    /** Calls the API the target (a component or service) registered, with message what and up to three arguments. */
    public ApiResult callApi(String target, int what, Object paramA, Object paramB, Object paramC) {
        return getApiHelper().newRequest(target).withWhat(what).setParamA(paramA).setParamB(paramB).setParamC(paramC)
                .execute();
    }
}
