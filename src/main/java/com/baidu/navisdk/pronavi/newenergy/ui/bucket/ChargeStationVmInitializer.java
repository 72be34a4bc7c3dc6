/*
 * Supplies the charge-station view model on demand: a no-argument function that, when invoked,
 * asks the UI context given at construction for its RGChargeStationViewVM, and the result may be
 * null.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket;

import com.baidu.navisdk.pronavi.newenergy.logic.data.vm.RGChargeStationViewVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

public final class ChargeStationVmInitializer extends Lambda<RGChargeStationViewVM>
        implements Function0<RGChargeStationViewVM> {
    public final RGUiContext $uiContext;

    public ChargeStationVmInitializer(RGUiContext rGUiContext) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$uiContext = rGUiContext;
    }

    @Override
    @Nullable
    public final RGChargeStationViewVM invoke() {
        return (RGChargeStationViewVM) this.$uiContext.getViewModel(RGChargeStationViewVM.class);
    }
}
