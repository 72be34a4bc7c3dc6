/*
 * Listener on the green turn-circle rotation that chains each finished rotation to the helper's
 * one-second delayed replay. This produces a repeating spin-and-pause cycle while green mode
 * lasts.
 */
package com.baidu.navisdk.pronavi.ui.speed.helper;

import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

public final class GreenAnimationListener implements Animation.AnimationListener {
    public final BN3DSpeedAnimationHelper helper;

    public GreenAnimationListener(BN3DSpeedAnimationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(@Nullable Animation it) {
        // The rotation may end after green mode was switched off, because endGreenAnimation and
        // startOverSpeedAnimation both clear the flag. This check keeps a replay from being queued
        // then.
        if (BN3DSpeedAnimationHelper.accessIsStartGreenAnimation(helper)) {
            BN3DSpeedAnimationHelper.accessStartGreenCountDown(helper);
        }
    }

    @Override
    public void onAnimationStart(@Nullable Animation it) {
    }

    @Override
    public void onAnimationRepeat(@Nullable Animation it) {
    }
}
