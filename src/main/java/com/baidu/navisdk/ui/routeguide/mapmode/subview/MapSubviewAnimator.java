/*
 * init stores the views and setContainerHeight the full background height; show, hide and cancel
 * then drive a single ValueAnimator held in animator, which each new run cancels first. Every
 * frame goes through apply with the current fraction (0 hidden, 1 shown). release drops the
 * listener and views, after which apply has nothing to change.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows and hides a map subview (the interval-camera panel) with an animation: in portrait its background grows
 * from nothing to the container height while its contents fade in (and back on hiding); in landscape only the
 * contents fade. The listener hears when an enter or exit animation has run to its end.
 */
public final class MapSubviewAnimator {
    public enum AnimationType {
        ENTER,
        EXIT
    }

    public interface AnimationListener {
        void onAnimationEnd(boolean visible, AnimationType type);
    }

    /**
     * Enter and exit use the same length.
     */
    private static final long DURATION_MS = 300L;

    private View bgView;
    private View rootView;
    private View[] contentViews = new View[0];
    /**
     * While this is 0 or less, the background's height is never changed, even in portrait.
     */
    private int containerHeight;
    private AnimationListener listener;
    private ValueAnimator animator;

    public void init(Context context, View bgView, View limitContainer, View averageContainer, View remainContainer,
                     View rootView, View divider) {
        this.bgView = bgView;
        this.rootView = rootView;
        // Null entries are allowed; apply skips them.
        this.contentViews = new View[]{limitContainer, averageContainer, remainContainer, divider};
    }

    public void setContainerHeight(int containerHeight) {
        this.containerHeight = containerHeight;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public void showWithoutAnim(int orientation) {
        // Cancelling first keeps a running animation's later frames from overwriting the fully
        // shown state; the listener hears nothing.
        cancelAnim();
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
        apply(orientation, 1f);
    }

    public void showWithAnim(int orientation) {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
        // Always starts from fraction 0, even if the views are partly shown.
        run(orientation, 0f, 1f, AnimationType.ENTER);
    }

    public void hideWithAnim(int orientation) {
        // The root view's visibility is left as it is; only the background and contents shrink and
        // fade.
        run(orientation, 1f, 0f, AnimationType.EXIT);
    }

    /** Stops a running animation where it is; its listener is not told. */
    public void cancelAnim() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            // Listeners go before cancel, so the cancelled animation's end callback never reaches
            // the listener.
            running.removeAllListeners();
            running.cancel();
        }
    }

    public void release() {
        cancelAnim();
        listener = null;
        bgView = null;
        rootView = null;
        contentViews = new View[0];
    }

    private void run(final int orientation, float from, float to, final AnimationType type) {
        cancelAnim();
        final ValueAnimator anim = ValueAnimator.ofFloat(from, to);
        anim.setDuration(DURATION_MS);
        anim.addUpdateListener(a -> apply(orientation, (Float) a.getAnimatedValue()));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // An animation that is no longer the current one does not report its end.
                if (animator != anim) {
                    return;
                }
                animator = null;
                AnimationListener l = listener;
                if (l != null) {
                    l.onAnimationEnd(type == AnimationType.ENTER, type);
                }
            }
        });
        animator = anim;
        anim.start();
    }

    private void apply(int orientation, float fraction) {
        // Any orientation other than landscape, including undefined, counts as portrait.
        boolean portrait = orientation != Configuration.ORIENTATION_LANDSCAPE;
        if (bgView != null && portrait && containerHeight > 0) {
            ViewGroup.LayoutParams lp = bgView.getLayoutParams();
            if (lp != null) {
                // Example: containerHeight 400 at fraction 0.25 gives a 100 px background.
                lp.height = Math.round(containerHeight * fraction);
                bgView.setLayoutParams(lp);
            }
        }
        for (View view : contentViews) {
            if (view != null) {
                view.setAlpha(fraction);
            }
        }
    }
}
