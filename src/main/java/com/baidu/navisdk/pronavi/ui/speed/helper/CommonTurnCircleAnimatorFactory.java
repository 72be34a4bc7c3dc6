/*
 * Builds a linear full-turn rotation for the turn circle, pivoting on the view's own centre, and
 * supplies it to a Kotlin lazy delegate in the helper.
 */
package com.baidu.navisdk.pronavi.ui.speed.helper;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class CommonTurnCircleAnimatorFactory extends AbstractLambda<RotateAnimation> implements Function0<RotateAnimation> {
    public static final CommonTurnCircleAnimatorFactory INSTANCE = new CommonTurnCircleAnimatorFactory();

    @Override
    @NotNull
    public final RotateAnimation invoke() {
        // Pivot types of 1 with values of 0.5 place the pivot at half the view's own width and
        // height, which is its centre.
        RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        // A repeat count of 2 plays the turn three times, so one run lasts 3 x 1000 ms = 3 s.
        animation.setRepeatCount(2);
        animation.setDuration(1000L);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    public CommonTurnCircleAnimatorFactory() {
        super(0);
    }
}
