/*
 * Supplies a no-argument function that builds a fresh FollowGuideModel on each invoke, so a lazy
 * holder can create the model only when it is first read.
 */
package com.baidu.navisdk.pronavi.data.guide;

import com.baidu.navisdk.ui.routeguide.model.FollowGuideModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * FollowGuideModel懒加载生产工厂
 */
public final class FollowGuideModelFactory extends Lambda<FollowGuideModel> implements Function0<FollowGuideModel> {

    public static final FollowGuideModelFactory INSTANCE = new FollowGuideModelFactory();

    @Override
    @NotNull
    public final FollowGuideModel invoke() {
        return new FollowGuideModel();
    }

    /**
     * 构造函数 用于构造{@code INSTANCE}
     */
    public FollowGuideModelFactory() {
        // The argument 0 is the function's arity, matching the no-argument invoke.
        super(0);
    }
}
