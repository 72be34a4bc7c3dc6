/*
 * Builds the over-speed pulse that the helper plays on the turn circle, shrinking it about its
 * centre to 88% of its size and back.
 */
package com.baidu.navisdk.pronavi.ui.speed.helper;

import android.view.animation.ScaleAnimation;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class OverSpeedScaleAnimationFactory extends AbstractLambda<ScaleAnimation> implements Function0<ScaleAnimation> {
    public static final OverSpeedScaleAnimationFactory INSTANCE = new OverSpeedScaleAnimationFactory();

    @Override
    @NotNull
    public final ScaleAnimation invoke() {
        ScaleAnimation animation = new ScaleAnimation(1.0F, 0.88F, 1.0F, 0.88F, 1, 0.5F, 1, 0.5F);
        animation.setDuration(500L);
        // Mode 2 reverses each repeat and a count of -1 repeats without end. So each 1000 ms cycle
        // is 500 ms shrinking, then 500 ms growing, until the view is cleared.
        animation.setRepeatMode(2);
        animation.setRepeatCount(-1);
        return animation;
    }

    public OverSpeedScaleAnimationFactory() {
        super(0);
    }
}
