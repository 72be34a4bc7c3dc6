/*
 * Makes a circle view pulse by scaling it from full size to 106% and back in a loop, and ends the
 * pulse once a parent view is detached from its window. startAnimation sets isStartAnimation,
 * attaches a listener to the shared ScaleAnimation and runs it on turnCircleView; endAnimation
 * resets the flag and clears that view's animation. Three Kotlin Lazy delegates, fed by Function0
 * provider classes, each hold one lazily built object. The constructor reads the attach-state
 * listener at once to register it on parentView, and its detach callback routes back into
 * endAnimation.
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

public final class BNSpeedAnimationHelper implements SpeedAnimationHelper {

    /**
     * The single pulse animation, created the first time getOverSpeedAnimator is read and shared
     * by every later start.
     */
    @NotNull
    public final Lazy overSpeedAnimator$delegate;
    @NotNull
    public final Lazy animationListener$delegate;
    @NotNull
    public final Lazy onAttachStateChangeListener$delegate;
    /**
     * Read by innerStartAnimation before it starts anything. It is cleared by endAnimation,
     * including the call made when parentView detaches.
     */
    public boolean isStartAnimation;
    @NotNull
    public final View parentView;
    @NotNull
    public final View turnCircleView;

    /**
     * Forced during construction by addLottieViewAttachStateChangeListener, so this delegate is
     * never left uninitialised after the constructor returns.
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

    public BNSpeedAnimationHelper(@NotNull View parentView, @NotNull View turnCircleView) {
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        Intrinsics.checkNotNullParameter(turnCircleView, "turnCircleView");
        this.parentView = parentView;
        this.turnCircleView = turnCircleView;
        this.overSpeedAnimator$delegate = LazyKt.lazy(ScaleAnimationProvider.instance);
        this.animationListener$delegate = LazyKt.lazy(AnimationListenerProvider.instance);
        this.onAttachStateChangeListener$delegate = LazyKt.lazy(new OuterAttachStateChangeListenerProvider());
        // Registration happens once per instance, so each helper contributes one listener to
        // parentView.
        this.addLottieViewAttachStateChangeListener();
    }

    // Stops the animation once the parent view is detached from its window.
    private final void addLottieViewAttachStateChangeListener() {
        parentView.addOnAttachStateChangeListener(getOnAttachStateChangeListener());
    }

    @Override
    public void startAnimation() {
        LogUtil2 logger = LogUtil2.PRO_NAV;
        String tag = "BNSpeedAnimationHelper";
        if (logger.d()) {
            String message = "startAnimation: ";
            LogUtil2.PRO_NAV.e(tag, message);
        }

        // Setting the flag first is required, because innerStartAnimation skips the start when it
        // is false.
        this.isStartAnimation = true;
        // The listener does nothing in any callback. Assigning it on each start overwrites
        // whatever listener the shared animation carried.
        this.getOverSpeedAnimator().setAnimationListener(this.getAnimationListener());
        this.innerStartAnimation();
    }

    @Override
    public void endAnimation() {
        LogUtil2 e = LogUtil2.PRO_NAV;
        String tag = "BNSpeedAnimationHelper";
        if (e.d()) {
            String message = "endAnimation: ";
            LogUtil2.PRO_NAV.e(tag, message);
        }

        this.isStartAnimation = false;
        // The repeat count is infinite, so only clearing the animation here stops the view from
        // pulsing.
        this.turnCircleView.clearAnimation();
    }

    private final void innerStartAnimation() {
        LogUtil2 logger = LogUtil2.PRO_NAV;
        String tag = "BNSpeedAnimationHelper";
        if (logger.d()) {
            String message = "innerStartAnimation: " + this.isStartAnimation;
            LogUtil2.PRO_NAV.e(tag, message);
        }

        // Guards against starting after endAnimation has already lowered the flag.
        if (this.isStartAnimation) {
            this.turnCircleView.startAnimation(this.getOverSpeedAnimator());
        }
    }

    static {
        new Companion(null);
    }

    public static final class AnimationListenerProvider extends Lambda<Animation.AnimationListener>
            implements Function0<Animation.AnimationListener> {
        public static final BNSpeedAnimationHelper.AnimationListenerProvider instance =
                new BNSpeedAnimationHelper.AnimationListenerProvider();

        @Override
        @NotNull
        public final Animation.AnimationListener invoke() {
            // All three callbacks are empty, so no code runs when the animation starts, ends or
            // repeats.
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
            // Passes arity 0 to Lambda, matching the no-argument invoke of Function0.
            super(0);
        }
    }

    public static final class ScaleAnimationProvider extends Lambda<ScaleAnimation>
            implements Function0<ScaleAnimation> {
        public static final BNSpeedAnimationHelper.ScaleAnimationProvider instance =
                new BNSpeedAnimationHelper.ScaleAnimationProvider();

        @Override
        @NotNull
        public final ScaleAnimation invoke() {
            // Both pivot types are 1, Animation.RELATIVE_TO_SELF, with value 0.5, so scaling is
            // centred on the view. For example, a view 80 px tall grows to 84.8 px, 2.4 px above
            // and below.
            ScaleAnimation animation = new ScaleAnimation(1.0F, 1.06F, 1.0F, 1.06F, 1, 0.5F, 1, 0.5F);
            animation.setDuration(500L);
            // Repeat mode 2 is REVERSE and count -1 is INFINITE. A 500 ms grow is followed by a
            // 500 ms shrink, repeating until the view's animation is cleared.
            animation.setRepeatMode(2);
            animation.setRepeatCount(-1);
            return animation;
        }

        public ScaleAnimationProvider() {
            super(0);
        }
    }

    /**
     * Non-static so that invoke can pass BNSpeedAnimationHelper.this to the new listener.
     */
    private final class OuterAttachStateChangeListenerProvider extends Lambda<OuterAttachStateChangeListener>
            implements Function0<OuterAttachStateChangeListener> {

        @Override
        @NotNull
        public final OuterAttachStateChangeListener invoke() {
            return new OuterAttachStateChangeListener(BNSpeedAnimationHelper.this);
        }

        OuterAttachStateChangeListenerProvider() {
            super(0);
        }
    }

    public static final class OuterAttachStateChangeListener implements View.OnAttachStateChangeListener {

        public final BNSpeedAnimationHelper helper;

        @Override
        public void onViewAttachedToWindow(@NotNull View view) {
            // Attaching is ignored, so a parent that is detached and then reattached stays still
            // until startAnimation is called again.
            Intrinsics.checkNotNullParameter(view, "view");
        }

        @Override
        public void onViewDetachedFromWindow(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            LogUtil2 logger = LogUtil2.PRO_NAV;
            String tag = "BNSpeedAnimationHelper";
            String message;
            if (logger.d()) {
                message = ":onViewDetachedFromWindow ";
                LogUtil2.PRO_NAV.e(tag, message);
            }

            // Reuses endAnimation so that a detach both lowers the flag and clears the view's
            // animation.
            this.helper.endAnimation();
        }

        public OuterAttachStateChangeListener(BNSpeedAnimationHelper helper) {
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
