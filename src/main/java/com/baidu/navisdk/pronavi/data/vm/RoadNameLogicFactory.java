/*
 * Supplies a shared no-argument function that builds a fresh RGCurRoadName, which the road-name
 * view model hands to a Kotlin lazy so its logic object is created on first access.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.pronavi.logic.roadname.RGCurRoadName;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class RoadNameLogicFactory extends Lambda<RGCurRoadName> implements Function0<RGCurRoadName> {
    public static final RoadNameLogicFactory INSTANCE = new RoadNameLogicFactory();

    @Override
    @NotNull
    public final RGCurRoadName invoke() {
        return new RGCurRoadName();
    }

    public RoadNameLogicFactory() {
        // Arity zero matches Function0, since invoke takes no arguments.
        super(0);
    }
}
