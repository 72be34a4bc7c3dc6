/*
 * Supplies the lazy initializer for the ACE traffic light view model: a zero-argument function
 * that asks the stored UI context for its RGACETrafficLightVM instance each time it is invoked.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ace;

import com.baidu.navisdk.pronavi.data.vm.RGACETrafficLightVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AceTrafficLightVmInitializer extends Lambda<RGACETrafficLightVM> implements Function0<RGACETrafficLightVM> {

    public final RGUiContext uiContext;

    public AceTrafficLightVmInitializer(RGUiContext uiContext) {

        super(0);
        this.uiContext = uiContext;

    }

    @Override
    public final RGACETrafficLightVM invoke() {

        return uiContext.getViewModel(RGACETrafficLightVM.class);

    }

}
