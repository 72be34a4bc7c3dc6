/*
 * Builds the fade-in animation for RGAlphaAnimationHelper. The helper passes INSTANCE to
 * LazyKt.lazy, so invoke runs once per helper and gives it its own show animation.
 */
package com.baidu.navisdk.ui.alphaanim;

import android.view.animation.AlphaAnimation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class AlphaShowAnimationFactory extends Lambda<AlphaAnimation> implements Function0<AlphaAnimation> {

    public static final AlphaShowAnimationFactory INSTANCE = new AlphaShowAnimationFactory();

    public AlphaShowAnimationFactory() {
        super(0);
    }

    @NotNull
    @Override
    public final AlphaAnimation invoke() {
        // Alpha goes from 0.0, invisible, to 1.0, fully visible, over 250 ms.
        AlphaAnimation animation =
                new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(250);
        return animation;
    }
}
