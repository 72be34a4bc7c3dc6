/*
 * An animation listener that ignores every event. The helper attaches it to the over-speed scale
 * animation, so that pulse runs without callbacks until it is cleared.
 */
package com.baidu.navisdk.pronavi.ui.speed.helper;

import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

public final class EmptyOverAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationEnd(@Nullable Animation it) {
    }

    @Override
    public void onAnimationRepeat(@Nullable Animation it) {
    }

    @Override
    public void onAnimationStart(@Nullable Animation it) {
    }
}
