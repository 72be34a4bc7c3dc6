/*
 * Builds the green-mode rotation of the turn circle: one linear 360-degree turn about the view's
 * centre, which the helper restarts through its listener and delayed task.
 */
package com.baidu.navisdk.pronavi.ui.speed.helper;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class GreenTurnCircleAnimatorFactory extends AbstractLambda<RotateAnimation> implements Function0<RotateAnimation> {
    public static final GreenTurnCircleAnimatorFactory INSTANCE = new GreenTurnCircleAnimatorFactory();

    @Override
    @NotNull
    public final RotateAnimation invoke() {
        RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        // There are no repeats. Each 2000 ms turn ends, then GreenAnimationListener queues a 1000
        // ms delay, giving a 3 s spin-and-pause cycle.
        animation.setRepeatCount(0);
        animation.setDuration(2000L);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    public GreenTurnCircleAnimatorFactory() {
        super(0);
    }
}
