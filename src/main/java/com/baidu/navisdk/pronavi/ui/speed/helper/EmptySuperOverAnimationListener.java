/*
 * An animation listener that ignores every event. The helper attaches it to the super-over-speed
 * fade, which repeats with no reaction until the front circle is cleared.
 */
package com.baidu.navisdk.pronavi.ui.speed.helper;

import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

public final class EmptySuperOverAnimationListener implements Animation.AnimationListener {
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
