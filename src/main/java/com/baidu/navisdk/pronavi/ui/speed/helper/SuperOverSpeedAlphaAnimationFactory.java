/*
 * Builds the super-over-speed blink that the helper plays on the front circle, fading it from
 * fully transparent to fully opaque.
 */
package com.baidu.navisdk.pronavi.ui.speed.helper;

import android.view.animation.AlphaAnimation;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class SuperOverSpeedAlphaAnimationFactory extends AbstractLambda<AlphaAnimation> implements Function0<AlphaAnimation> {
    public static final SuperOverSpeedAlphaAnimationFactory INSTANCE = new SuperOverSpeedAlphaAnimationFactory();

    @Override
    @NotNull
    public final AlphaAnimation invoke() {
        AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(500L);
        // Reversing, endless repeats make it fade in for 500 ms and out for 500 ms, a 1 s blink
        // that runs until endSuperOverSpeedAnimation clears the front circle.
        animation.setRepeatMode(2);
        animation.setRepeatCount(-1);
        return animation;
    }

    public SuperOverSpeedAlphaAnimationFactory() {
        super(0);
    }
}
