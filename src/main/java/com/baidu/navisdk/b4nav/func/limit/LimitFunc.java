/*
 * Abstract func bound to a CarPlateRepository subtype. Its lifecycle overrides delegate to the
 * base class, and when data loads it asks the repository to fetch plates for the context's vehicle
 * type.
 */
package com.baidu.navisdk.b4nav.func.limit;

import com.baidu.navisdk.b4nav.NavFuncContext;
import com.baidu.navisdk.b4nav.framework.func.CoreFunc;

public abstract class LimitFunc<R extends CarPlateRepository> extends CoreFunc<R> {

    @Override
    public String getFuncName() {
        return "LimitFunc";
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRelease() {
        super.onRelease();
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        // The context must be a NavFuncContext; any other type throws ClassCastException here.
        repository.requestPlates(((NavFuncContext) context).getVehicleType());
    }
}
