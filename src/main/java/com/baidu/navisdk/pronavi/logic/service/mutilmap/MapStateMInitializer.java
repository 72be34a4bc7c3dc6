/*
 * Looks up the RGMultiMapStateM model from the logic context it was given and serves as a
 * no-argument lazy initializer. Because it keeps that context in a field, each owner builds its
 * own instance instead of sharing a singleton.
 */
package com.baidu.navisdk.pronavi.logic.service.mutilmap;

import com.baidu.navisdk.pronavi.data.model.RGMultiMapStateM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class MapStateMInitializer extends Lambda implements Function0 {
    public final RGBaseLogicContext context;

    @Override
    @NotNull
    public final RGMultiMapStateM invoke() {
        return context.getModel(RGMultiMapStateM.class);
    }

    public MapStateMInitializer(RGBaseLogicContext context) {
        super(0);
        this.context = context;
    }
}
