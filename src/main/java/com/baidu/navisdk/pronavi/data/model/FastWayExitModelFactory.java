/*
 * Builds a fresh RGFastwayModel on each invoke and serves as the zero-argument initializer for a
 * Kotlin lazy delegate.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.ui.routeguide.model.RGFastwayModel;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class FastWayExitModelFactory extends AbstractLambda<RGFastwayModel>
        implements Function0<RGFastwayModel> {
    /**
     * Holds no state, so one shared instance can back every lazy delegate that needs it.
     */
    public static final FastWayExitModelFactory INSTANCE = new FastWayExitModelFactory();

    public FastWayExitModelFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final RGFastwayModel invoke() {
        return new RGFastwayModel();
    }
}
