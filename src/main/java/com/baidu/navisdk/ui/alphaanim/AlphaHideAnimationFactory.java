/*
 * Builds the fade-out animation for RGAlphaAnimationHelper. The helper passes INSTANCE to
 * LazyKt.lazy, so invoke runs once per helper and gives it its own hide animation.
 */
package com.baidu.navisdk.ui.alphaanim;

import android.view.animation.AlphaAnimation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class AlphaHideAnimationFactory extends Lambda<AlphaAnimation> implements Function0<AlphaAnimation> {

    public static final AlphaHideAnimationFactory INSTANCE = new AlphaHideAnimationFactory();

    public AlphaHideAnimationFactory() {
        super(0);
    }

    @NotNull
    @Override
    public final AlphaAnimation invoke() {
        // Alpha goes from 1.0, fully visible, to 0.0, invisible, over 250 ms.
        AlphaAnimation animation =
                new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(250);
        return animation;
    }
}
