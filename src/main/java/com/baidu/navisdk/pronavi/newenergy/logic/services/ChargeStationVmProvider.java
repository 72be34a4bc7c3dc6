/*
 * Supplies the charge-station view model on demand: it keeps the logic context it was built with
 * and, whenever invoked, asks that context for its RGChargeStationVM model.
 */
package com.baidu.navisdk.pronavi.newenergy.logic.services;

import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.newenergy.logic.data.model.RGChargeStationVM;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ChargeStationVmProvider extends Lambda<RGChargeStationVM>
        implements Function0<RGChargeStationVM> {
    public ChargeStationVmProvider(RGBaseLogicContext $context) {
        // Passing 0 sets the function arity to zero arguments, matching Function0.
        super(0);
        this.$context = $context;
    }

    public final RGBaseLogicContext $context;

    @Override
    @NotNull
    public final RGChargeStationVM invoke() {
        return $context.getModel(RGChargeStationVM.class);
    }
}
