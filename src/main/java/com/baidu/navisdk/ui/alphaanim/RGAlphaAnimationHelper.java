/*
 * Plays 250 ms fade-in and fade-out animations on alphaView and stops them when parentView is
 * detached from the window. The constructor registers an attach listener on parentView. The two
 * animations and that listener are built lazily on first use, one of each per helper, and then
 * reused by every later call. Callers may set listeners on the two animations and must call
 * onDestroy to drop those listeners, stop the fade and unregister from parentView.
 */
package com.baidu.navisdk.ui.alphaanim;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

/**
 * 用于实现alpha 动画的helper 辅助类，封装一些动画，动画时间 250
 * 业务使用的时候传递两个控件一个是parentView 一个是动画目标 控件alphaView
 * 动画执行的时候 添加动画到
 * alphaView 如果alphaView 绑定的尺寸和位置不是一一对应的就需要在外部对其进行适配 需要注意的是 动画执行过程中parentView 的
 * 尺寸和位置变化使用业务进行处理 helper 不监听不处理
 * parentView 从窗口移除时会结束全部动画
 * 调用者需要在业务执行onDestroy 的时候调用onDestroy 方法进行相关资源的释放
 */

public final class RGAlphaAnimationHelper {
    public final View parentView;

    public final View alphaView;

    static {
        new Companion(null);
    }

    public RGAlphaAnimationHelper(@NotNull View parentView, @NotNull View alphaView) {
        this.parentView = parentView;
        this.alphaView = alphaView;
        // Field initializers run before the constructor body, so the lazy listener exists here.
        // Registering it builds the instance that onDestroy later finds and removes.
        addLottieViewAttachStateChangeListener();
    }

    private void addLottieViewAttachStateChangeListener() {
        parentView.addOnAttachStateChangeListener(getOnAttachStateChangeListener());
    }

    /**
     * Each helper has its own hide animation, so a listener set here affects no other helper.
     */
    public final Lazy alphaHideAnimator$delegate = LazyKt.lazy(AlphaHideAnimationFactory.INSTANCE);

    private AlphaAnimation getAlphaHideAnimator() {
        return (AlphaAnimation) this.alphaHideAnimator$delegate.getValue();
    }

    public final Lazy alphaShowAnimator$delegate = LazyKt.lazy(AlphaShowAnimationFactory.INSTANCE);

    private AlphaAnimation getAlphaShowAnimator() {
        return (AlphaAnimation) this.alphaShowAnimator$delegate.getValue();
    }

    /**
     * Built by AttachListenerProvider so the listener can call back into this helper. The lazy
     * makes every getter call return the same object, which removeOnAttachStateChangeListener
     * needs.
     */
    public final Lazy onAttachStateChangeListener$delegate = LazyKt.lazy(new AttachListenerProvider());

    private View.OnAttachStateChangeListener getOnAttachStateChangeListener() {
        return (View.OnAttachStateChangeListener) this.onAttachStateChangeListener$delegate.getValue();
    }

    public final void endAllAnimation() {
        if (LogUtil2.PRO_NAV.isLogEnabled()) {
            LogUtil2.PRO_NAV.e("RGAlphaAnimationHelper", "endAllAnimation: ");
        }
        // Only alphaView's animation is cleared; the listeners set on the animations stay in
        // place.
        alphaView.clearAnimation();
    }

    /**
     * Replaces any earlier show listener. The animation object is reused, so this listener is
     * called on every later show until onDestroy clears it.
     */
    public final void setShowAnimListener(@NotNull Animation.AnimationListener listener) {
        getAlphaShowAnimator().setAnimationListener(listener);
    }

    public final void startHideAnimation() {
        if (LogUtil2.PRO_NAV.isLogEnabled()) {
            LogUtil2.PRO_NAV.e("RGAlphaAnimationHelper", "startHideAnimation: ");
        }
        // Stops a show fade that may still be running before the hide fade starts, so the last
        // call always wins.
        alphaView.clearAnimation();
        alphaView.startAnimation(getAlphaHideAnimator());
    }

    public final void startShowAnimation() {
        if (LogUtil2.PRO_NAV.isLogEnabled()) {
            LogUtil2.PRO_NAV.e("RGAlphaAnimationHelper", "startShowAnimation: ");
        }
        // Same order as the hide path: clear, then start the reused show animation from its first
        // frame.
        alphaView.clearAnimation();
        alphaView.startAnimation(getAlphaShowAnimator());
    }

    public final void onDestroy() {
        // The listeners are cleared before endAllAnimation, so nothing the caller set is notified
        // by the clearAnimation it runs. Calling these getters also builds an animation that was
        // never used.
        getAlphaHideAnimator().setAnimationListener(null);
        getAlphaShowAnimator().setAnimationListener(null);
        endAllAnimation();
        // Removes the same lazily built instance that the constructor registered.
        parentView.removeOnAttachStateChangeListener(getOnAttachStateChangeListener());
    }

    public final void setHideAnimListener(@NotNull Animation.AnimationListener listener) {
        getAlphaHideAnimator().setAnimationListener(listener);
    }

    /**
     * Inner, non-static class, so invoke can hand the enclosing helper to the new listener.
     */
    private final class AttachListenerProvider extends Lambda<HelperAttachStateListener>
            implements Function0<HelperAttachStateListener> {

        public AttachListenerProvider() {
            super(0);
        }

        @NotNull
        @Override
        public final HelperAttachStateListener invoke() {
            return new HelperAttachStateListener(RGAlphaAnimationHelper.this);
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
