package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies the initial value for the lazy Tesla panel flag; a new, valueless live data is created
 * once per view model on first access.
 */
public final class RGParkingTipVM$isShowTeslaPanel$2
        extends AbstractLambda<SafeMutableLiveData<Boolean>>
        implements Function0<SafeMutableLiveData<Boolean>> {
    public static final RGParkingTipVM$isShowTeslaPanel$2 INSTANCE = new RGParkingTipVM$isShowTeslaPanel$2();

    @Override
    @NotNull
    public final SafeMutableLiveData<Boolean> invoke() {
        return new SafeMutableLiveData<>();
    }

    public RGParkingTipVM$isShowTeslaPanel$2() {
        super(0);
    }
}
