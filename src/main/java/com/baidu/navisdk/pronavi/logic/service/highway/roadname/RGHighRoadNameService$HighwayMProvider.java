package com.baidu.navisdk.pronavi.logic.service.highway.roadname;

import com.baidu.navisdk.pronavi.data.model.RGHighwayM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

/**
 * Zero-argument supplier for the highway model, used as the lazy initializer in
 * RGHighRoadNameService.
 */
public final class RGHighRoadNameService$HighwayMProvider extends AbstractLambda implements Function0 {

    public final RGBaseLogicContext context;

    public RGHighRoadNameService$HighwayMProvider(RGBaseLogicContext context) {
        super(0);
        this.context = context;
    }

    @Override
    @NotNull
    public final RGHighwayM invoke() {
        // Runs once per Lazy; the model is fetched from the context given at construction.
        return this.context.getModel(RGHighwayM.class);
    }
}
