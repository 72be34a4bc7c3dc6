/*
 * Pulses a circle view by scaling it up by 6% and back without end, and stops the pulse when a
 * parent view leaves its window. startAnimation raises the isStartAnimation flag, gives the shared
 * ScaleAnimation a listener and starts it on turnCircleView; endAnimation lowers the flag and
 * clears the view's animation. The animation, its listener and the detach listener are each built
 * once through Kotlin Lazy from small Function0 providers. The constructor forces the detach
 * listener so it can register it on parentView, and that listener later calls endAnimation.
 */
package com.baidu.navisdk.pronavi.ui.speed.helper;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BNIntervalSpeedAnimationHelper implements SpeedAnimationHelper {

    /**
     * Built on first read through getOverSpeedAnimator and then reused, so every start runs the
     * same ScaleAnimation object with the same settings.
     */
    @NotNull
    public final Lazy overSpeedAnimator$delegate;
    @NotNull
    public final Lazy animationListener$delegate;
    @NotNull
    public final Lazy onAttachStateChangeListener$delegate;
    /**
     * Gate that innerStartAnimation checks. It is true from startAnimation until endAnimation
     * runs, whether a caller invokes it or parentView detaches.
     */
    public boolean isStartAnimation;
    @NotNull
    public final View parentView;
    @NotNull
    public final View turnCircleView;

    /**
     * The first call creates the listener. The constructor makes that call, so the listener exists
     * from construction on.
     */
    private final View.OnAttachStateChangeListener getOnAttachStateChangeListener() {
        return (View.OnAttachStateChangeListener) this.onAttachStateChangeListener$delegate.getValue();
    }

    private final ScaleAnimation getOverSpeedAnimator() {
        return (ScaleAnimation) this.overSpeedAnimator$delegate.getValue();
    }

    private final Animation.AnimationListener getAnimationListener() {
        return (Animation.AnimationListener) this.animationListener$delegate.getValue();
    }

    public BNIntervalSpeedAnimationHelper(@NotNull View parentView, @NotNull View turnCircleView) {
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        Intrinsics.checkNotNullParameter(turnCircleView, "turnCircleView");
        this.parentView = parentView;
        this.turnCircleView = turnCircleView;
        this.overSpeedAnimator$delegate = LazyKt.lazy(ScaleAnimationProvider.instance);
        this.animationListener$delegate = LazyKt.lazy(AnimationListenerProvider.instance);
        this.onAttachStateChangeListener$delegate = LazyKt.lazy(new OuterAttachStateChangeListenerProvider());
        // Each constructed helper adds its own listener to parentView. Several helpers on one
        // parent each stop their own animation on detach.
        this.addLottieViewAttachStateChangeListener();
    }

    // Stops the animation once the parent view is detached from its window.
    private final void addLottieViewAttachStateChangeListener() {
        parentView.addOnAttachStateChangeListener(getOnAttachStateChangeListener());
    }

    @Override
    public void startAnimation() {
        LogUtil2 logger = LogUtil2.PRO_NAV;
        String tag = "BN2DSpeedAnimationHelper";
        if (logger.d()) {
            String message = "startAnimation: ";
            LogUtil2.PRO_NAV.e(tag, message);
        }

        // Must be set before innerStartAnimation, which does nothing while the flag is false.
        this.isStartAnimation = true;
        // The listener's callbacks are all empty. Setting it replaces any listener the shared
        // animation held before.
        this.getOverSpeedAnimator().setAnimationListener(this.getAnimationListener());
        this.innerStartAnimation();
    }

    @Override
    public void endAnimation() {
        LogUtil2 e = LogUtil2.PRO_NAV;
        String tag = "BN2DSpeedAnimationHelper";
        if (e.d()) {
            String message = "endAnimation: ";
            LogUtil2.PRO_NAV.e(tag, message);
        }

        this.isStartAnimation = false;
        // Clearing the view's animation ends the infinite repeat. Otherwise the pulse keeps
        // running after the flag is lowered.
        this.turnCircleView.clearAnimation();
    }

    private final void innerStartAnimation() {
        LogUtil2 logger = LogUtil2.PRO_NAV;
        String tag = "BN2DSpeedAnimationHelper";
        if (logger.d()) {
            String message = "innerStartAnimation: " + this.isStartAnimation;
            LogUtil2.PRO_NAV.e(tag, message);
        }

        // The flag makes this call a no-op once endAnimation has run.
        if (this.isStartAnimation) {
            this.turnCircleView.startAnimation(this.getOverSpeedAnimator());
        }
    }

    static {
        new Companion(null);
    }

    public static final class AnimationListenerProvider extends Lambda<Animation.AnimationListener>
            implements Function0<Animation.AnimationListener> {
        public static final BNIntervalSpeedAnimationHelper.AnimationListenerProvider instance =
                new BNIntervalSpeedAnimationHelper.AnimationListenerProvider();

        @Override
        @NotNull
        public final Animation.AnimationListener invoke() {
            // Every callback is empty, so the animation's start, end and repeat events trigger no
            // further work.
            return new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(@Nullable Animation animation) {
                }

                @Override
                public void onAnimationEnd(@Nullable Animation animation) {
                }

                @Override
                public void onAnimationRepeat(@Nullable Animation animation) {
                }
            };
        }

        public AnimationListenerProvider() {
            // Arity 0 matches Function0, since invoke takes no arguments.
            super(0);
        }
    }

    public static final class ScaleAnimationProvider extends Lambda<ScaleAnimation>
            implements Function0<ScaleAnimation> {
        public static final BNIntervalSpeedAnimationHelper.ScaleAnimationProvider instance =
                new BNIntervalSpeedAnimationHelper.ScaleAnimationProvider();

        @Override
        @NotNull
        public final ScaleAnimation invoke() {
            // Type 1 is Animation.RELATIVE_TO_SELF and the pivot is 0.5 on both axes, so the view
            // grows around its own centre. For example, a 100 px wide view reaches 106 px, 3 px
            // past each edge.
            ScaleAnimation animation = new ScaleAnimation(1.0F, 1.06F, 1.0F, 1.06F, 1, 0.5F, 1, 0.5F);
            animation.setDuration(500L);
            // Mode 2 is REVERSE and count -1 is INFINITE. Each 500 ms pass alternates between
            // growing and shrinking, giving one full pulse every 1000 ms until the animation is
            // cleared.
            animation.setRepeatMode(2);
            animation.setRepeatCount(-1);
            return animation;
        }

        public ScaleAnimationProvider() {
            super(0);
        }
    }

    /**
     * An inner, non-static class, so invoke can hand the enclosing helper to the listener it
     * creates.
     */
    private final class OuterAttachStateChangeListenerProvider extends Lambda<OuterAttachStateChangeListener>
            implements Function0<OuterAttachStateChangeListener> {

        @Override
        @NotNull
        public final OuterAttachStateChangeListener invoke() {
            return new OuterAttachStateChangeListener(BNIntervalSpeedAnimationHelper.this);
        }

        OuterAttachStateChangeListenerProvider() {
            super(0);
        }
    }

    public static final class OuterAttachStateChangeListener implements View.OnAttachStateChangeListener {

        public final BNIntervalSpeedAnimationHelper helper;

        @Override
        public void onViewAttachedToWindow(@NotNull View view) {
            // Nothing happens on attach, so reattaching parentView does not restart the pulse.
            // startAnimation must be called again.
            Intrinsics.checkNotNullParameter(view, "view");
        }

        @Override
        public void onViewDetachedFromWindow(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            LogUtil2 logger = LogUtil2.PRO_NAV;
            String tag = "BN2DSpeedAnimationHelper";
            String message;
            if (logger.d()) {
                message = ":onViewDetachedFromWindow ";
                LogUtil2.PRO_NAV.e(tag, message);
            }

            // Delegates to the helper so that the flag and the cleared animation stay consistent
            // with a manual stop.
            this.helper.endAnimation();
        }

        public OuterAttachStateChangeListener(BNIntervalSpeedAnimationHelper helper) {
            super();
            this.helper = helper;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
