package com.baidu.navisdk.b4nav.func.calcroute;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.b4nav.framework.repository.DataRepository;

import androidx.annotation.NonNull;

/**
 * Route calculation of the before-navigation engine: action 0 calculates the route again through
 * the page's state handler.
 */
public class CalcRouteFunc extends CoreFunc<DataRepository> {

    @Override
    public String getFuncName() {
        return "CalcRouteFunc";
    }

    @Override
    public ApiResult handleApi(@NonNull Api api) {
        // Action 0 is handled here and returns null as its result; every other id goes to the base
        // func.
        if (api.getId() == 0) {
            // The search start is signalled before the search itself.
            stateHandler.onRouteSearchStart();
            stateHandler.onRouteSearch();
            return null;
        }
        return super.handleApi(api);
    }
}
