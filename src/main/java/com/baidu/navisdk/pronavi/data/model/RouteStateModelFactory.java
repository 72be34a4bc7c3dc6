/*
 * Builds a fresh RGRouteStateData on each invoke. The model's lazy delegate calls it once, on
 * first access to the panel state.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.pronavi.data.guide.RGRouteStateData;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class RouteStateModelFactory extends AbstractLambda<RGRouteStateData>
        implements Function0<RGRouteStateData> {
    /**
     * Holds no state, so a single shared instance is enough.
     */
    public static final RouteStateModelFactory INSTANCE = new RouteStateModelFactory();

    public RouteStateModelFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final RGRouteStateData invoke() {
        return new RGRouteStateData();
    }
}
