/*
 * An animation listener that ignores start, repeat and end events, built on demand by
 * AnimationListenerFactory for a lazy delegate in the helper.
 */
package com.baidu.navisdk.pronavi.ui.speed.helper;

import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

public final class EmptyAnimationListener implements Animation.AnimationListener {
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
