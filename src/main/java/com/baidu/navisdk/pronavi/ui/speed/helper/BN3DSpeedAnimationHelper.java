package com.baidu.navisdk.pronavi.ui.speed.helper;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.worker.WorkerCenter;
import com.baidu.navisdk.util.worker.WorkerConfig;
import com.baidu.navisdk.util.worker.WorkerTask;

import unnamed.AbstractLambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

/**
 * Drives the animations of the turn circle and the front circle of the 3D speed view.
 */
@Metadata(
        d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0010\u0018\0 H2\u00020\u0001:\u0001HB\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0006J\b\u00108\u001a\u000209H\u0002J\u0006\u0010:\u001a\u000209J\b\u0010;\u001a\u000209H\u0002J\u0006\u0010<\u001a\u000209J\u0006\u0010=\u001a\u000209J\u0006\u0010>\u001a\u000209J\u0010\u0010?\u001a\u0002092\u0006\u0010@\u001a\u00020\u000eH\u0002J\u0006\u0010A\u001a\u000209J\b\u0010B\u001a\u000209H\u0002J\u0010\u0010C\u001a\u0002092\u0006\u0010@\u001a\u00020\u000eH\u0002J\u0006\u0010D\u001a\u000209J\b\u0010E\u001a\u000209H\u0002J\u0006\u0010F\u001a\u000209J\u0006\u0010G\u001a\u000209R\u001b\u0010\u0007\u001a\u00020\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u001b\u0010\r\u001a\u00020\u000e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\f\u001a\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0005\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010\u0012\u001a\u00020\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\f\u001a\u0004\b\u0013\u0010\nR\u001b\u0010\u0015\u001a\u00020\u000e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\f\u001a\u0004\b\u0016\u0010\u0010R\u000e\u0010\u0018\u001a\u00020\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001c\u001a\u00020\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R+\u0010\u001d\u001a\u0012\u0012\u0006\u0012\u0004\u0018\u00010\u001f\u0012\u0006\u0012\u0004\u0018\u00010\u001f0\u001e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\"\u0010\f\u001a\u0004\b \u0010!R\u001b\u0010#\u001a\u00020$8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b'\u0010\f\u001a\u0004\b%\u0010&R\u001b\u0010(\u001a\u00020\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b*\u0010\f\u001a\u0004\b)\u0010\nR\u001b\u0010+\u001a\u00020,8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b/\u0010\f\u001a\u0004\b-\u0010.R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u00100\u001a\u00020\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b2\u0010\f\u001a\u0004\b1\u0010\nR\u001b\u00103\u001a\u0002048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b7\u0010\f\u001a\u0004\b5\u00106R\u000e\u0010\u0004\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006I"},
        d2 = {"Lcom/baidu/navisdk/pronavi/ui/speed/helper/BN3DSpeedAnimationHelper;", "", "parentView", "Landroid/view/View;", "turnCircleView", "frontCircleView", "(Landroid/view/View;Landroid/view/View;Landroid/view/View;)V", "animationListener", "Landroid/view/animation/Animation$AnimationListener;", "getAnimationListener", "()Landroid/view/animation/Animation$AnimationListener;", "animationListener$delegate", "Lkotlin/Lazy;", "commonTurnCircleAnimator", "Landroid/view/animation/Animation;", "getCommonTurnCircleAnimator", "()Landroid/view/animation/Animation;", "commonTurnCircleAnimator$delegate", "greenAnimationListener", "getGreenAnimationListener", "greenAnimationListener$delegate", "greenTurnCircleAnimator", "getGreenTurnCircleAnimator", "greenTurnCircleAnimator$delegate", "isStartCommonAnimation", "", "isStartGreenAnimation", "isStartOverAnimation", "isStartSuperOverAnimation", "mAutoHideRunnable", "Lcom/baidu/navisdk/util/worker/BNWorkerNormalTask;", "", "getMAutoHideRunnable", "()Lcom/baidu/navisdk/util/worker/BNWorkerNormalTask;", "mAutoHideRunnable$delegate", "onAttachStateChangeListener", "Landroid/view/View$OnAttachStateChangeListener;", "getOnAttachStateChangeListener", "()Landroid/view/View$OnAttachStateChangeListener;", "onAttachStateChangeListener$delegate", "overAnimationListener", "getOverAnimationListener", "overAnimationListener$delegate", "overSpeedScaleAnimation", "Landroid/view/animation/ScaleAnimation;", "getOverSpeedScaleAnimation", "()Landroid/view/animation/ScaleAnimation;", "overSpeedScaleAnimation$delegate", "superOverAnimationListener", "getSuperOverAnimationListener", "superOverAnimationListener$delegate", "superOverSpeedAlphaAnimation", "Landroid/view/animation/AlphaAnimation;", "getSuperOverSpeedAlphaAnimation", "()Landroid/view/animation/AlphaAnimation;", "superOverSpeedAlphaAnimation$delegate", "addLottieViewAttachStateChangeListener", "", "endCommonAnimation", "endCountDown", "endGreenAnimation", "endOverSpeedAnimation", "endSuperOverSpeedAnimation", "innerStartAnimation", "animation", "startCommonAnimation", "startCommonCountDown", "startExtraAnimation", "startGreenAnimation", "startGreenCountDown", "startOverSpeedAnimation", "startSuperOverSpeedAnimation", "Companion", "business-pronavi_release"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
public final class BN3DSpeedAnimationHelper {
    @NotNull
    public final View parentView;
    @NotNull
    public final View turnCircleView;
    @NotNull
    public final View frontCircleView;
    @NotNull
    public final Lazy greenTurnCircleAnimator$delegate;
    @NotNull
    public final Lazy greenAnimationListener$delegate;

    // 状态
    public boolean isStartGreenAnimation;
    public boolean isStartOverAnimation;
    public boolean isStartSuperOverAnimation;

    @NotNull
    public final Lazy overSpeedScaleAnimation$delegate;
    @NotNull
    public final Lazy superOverSpeedAlphaAnimation$delegate;

    @NotNull
    public final Lazy overAnimationListener$delegate;
    @NotNull
    public final Lazy superOverAnimationListener$delegate;

    @NotNull
    public final Lazy mAutoHideRunnable$delegate;
    @NotNull
    public final Lazy onAttachStateChangeListener$delegate;

    static {
        new Companion(null);
    }

    public static final Animation accessGreenTurnCircleAnimator(BN3DSpeedAnimationHelper helper) {
        return helper.getGreenTurnCircleAnimator();
    }

    public static final boolean accessIsStartGreenAnimation(BN3DSpeedAnimationHelper helper) {
        return helper.isStartGreenAnimation;
    }

    public static final void accessStartGreenCountDown(BN3DSpeedAnimationHelper helper) {
        helper.startGreenCountDown();
    }

    public static final void accessInnerStartAnimation(BN3DSpeedAnimationHelper helper, Animation animation) {
        helper.innerStartAnimation(animation);
    }

    private final WorkerTask<String, String> getAutoHideTask() {
        return (WorkerTask) this.mAutoHideRunnable$delegate.getValue();
    }

    private final View.OnAttachStateChangeListener getAttachStateChangeListener() {
        return (View.OnAttachStateChangeListener) this.onAttachStateChangeListener$delegate.getValue();
    }

    private final Animation getGreenTurnCircleAnimator() {
        return (Animation) this.greenTurnCircleAnimator$delegate.getValue();
    }

    private final AlphaAnimation getSuperOverSpeedAlphaAnimation() {
        return (AlphaAnimation) this.superOverSpeedAlphaAnimation$delegate.getValue();
    }

    private final Animation.AnimationListener getOverAnimationListener() {
        return (Animation.AnimationListener) this.overAnimationListener$delegate.getValue();
    }

    private final Animation.AnimationListener getSuperOverAnimationListener() {
        return (Animation.AnimationListener) this.superOverAnimationListener$delegate.getValue();
    }

    private final Animation.AnimationListener getGreenAnimationListener() {
        return (Animation.AnimationListener) this.greenAnimationListener$delegate.getValue();
    }

    private final ScaleAnimation getOverSpeedScaleAnimation() {
        return (ScaleAnimation) this.overSpeedScaleAnimation$delegate.getValue();
    }

    private final void addLottieViewAttachStateChangeListener() {
        this.parentView.addOnAttachStateChangeListener(this.getAttachStateChangeListener());
    }

    private final void removeAutoHideTask() {
        WorkerCenter.getInstance().cancelTask(this.getAutoHideTask(), true);
    }

    private final void startGreenCountDown() {
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e("BN3DSpeedAnimationHelper", "startGreenCountDown: ");
        }

        this.removeAutoHideTask();
        // replays the green rotation one second later
        WorkerCenter.getInstance().submitDelayed(this.getAutoHideTask(), new WorkerConfig(2, 0), 1000L);
    }

    public final void endGreenAnimation() {
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e("BN3DSpeedAnimationHelper", "endGreenAnimation: ");
        }

        if (this.isStartGreenAnimation) {
            this.isStartGreenAnimation = false;
            this.removeAutoHideTask();
            this.turnCircleView.clearAnimation();
        }
    }

    public final void startOverSpeedAnimation() {
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e("BN3DSpeedAnimationHelper", "startOverSpeedAnimation: ");
        }

        if (this.isStartOverAnimation) {
            return;
        }
        this.removeAutoHideTask();
        this.isStartGreenAnimation = false;
        this.isStartOverAnimation = true;
        this.getOverSpeedScaleAnimation().setAnimationListener(this.getOverAnimationListener());
        innerStartAnimation(getOverSpeedScaleAnimation());
    }

    public final void startSuperOverSpeedAnimation() {
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e("BN3DSpeedAnimationHelper", "startSuperOverSpeedAnimation: ");
        }
        if (this.isStartSuperOverAnimation) {
            return;
        }
        this.isStartSuperOverAnimation = true;
        this.getSuperOverSpeedAlphaAnimation().setAnimationListener(this.getSuperOverAnimationListener());
        this.startExtraAnimation(this.getSuperOverSpeedAlphaAnimation());
    }

    public final void endOverSpeedAnimation() {
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e("BN3DSpeedAnimationHelper", "endOverSpeedAnimation: ");
        }

        if (!this.isStartOverAnimation) {
            return;
        }
        this.isStartOverAnimation = false;
        this.removeAutoHideTask();
        this.turnCircleView.clearAnimation();

    }

    public final void endSuperOverSpeedAnimation() {
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e("BN3DSpeedAnimationHelper", "endSuperOverSpeedAnimation: ");
        }

        if (!this.isStartSuperOverAnimation) {
            return;
        }
        this.isStartSuperOverAnimation = false;
        this.frontCircleView.clearAnimation();
    }

    public final void startGreenAnimation() {
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e("BN3DSpeedAnimationHelper", "startGreenAnimation: ");
        }

        if (this.isStartGreenAnimation) {
            return;
        }
        this.removeAutoHideTask();
        this.isStartGreenAnimation = true;
        this.isStartOverAnimation = false;
        this.getGreenTurnCircleAnimator().setAnimationListener(this.getGreenAnimationListener());
        this.innerStartAnimation(this.getGreenTurnCircleAnimator());
    }

    private final void startExtraAnimation(Animation animation) {
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e("BN3DSpeedAnimationHelper", "startExtraAnimation: ");
        }

        if (this.isStartSuperOverAnimation) {
            this.frontCircleView.startAnimation(animation);
        }

    }

    private final void innerStartAnimation(Animation animation) {
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e("BN3DSpeedAnimationHelper", "innerStartAnimation: " + (this.isStartGreenAnimation || this.isStartOverAnimation));
        }

        if (this.isStartGreenAnimation || this.isStartOverAnimation) {
            this.turnCircleView.startAnimation(animation);
        }

    }

    public BN3DSpeedAnimationHelper(@NotNull View parentView, @NotNull View turnCircleView, @NotNull View frontCircleView) {
        super();
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        Intrinsics.checkNotNullParameter(turnCircleView, "turnCircleView");
        Intrinsics.checkNotNullParameter(frontCircleView, "frontCircleView");
        this.parentView = parentView;
        this.turnCircleView = turnCircleView;
        this.frontCircleView = frontCircleView;
        LazyKt.lazy(CommonTurnCircleAnimatorFactory.INSTANCE);
        this.greenTurnCircleAnimator$delegate = LazyKt.lazy(GreenTurnCircleAnimatorFactory.INSTANCE);
        this.overSpeedScaleAnimation$delegate = LazyKt.lazy(OverSpeedScaleAnimationFactory.INSTANCE);
        this.superOverSpeedAlphaAnimation$delegate = LazyKt.lazy(SuperOverSpeedAlphaAnimationFactory.INSTANCE);
        LazyKt.lazy(AnimationListenerFactory.INSTANCE);
        @Metadata(
                d1 = {"\0\t\n\0\n\u0002\b\u0003*\u0001\u0001\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"},
                d2 = {"<anonymous>", "com/baidu/navisdk/pronavi/ui/speed/helper/BN3DSpeedAnimationHelper$greenAnimationListener$2$1", "invoke", "()Lcom/baidu/navisdk/pronavi/ui/speed/helper/BN3DSpeedAnimationHelper$greenAnimationListener$2$1;"},
                k = 3,
                mv = {1, 6, 0},
                xi = 48
        )
        final class GreenAnimationListenerFactory extends AbstractLambda<GreenAnimationListener> implements Function0<GreenAnimationListener> {
            @Override
            @NotNull
            public final GreenAnimationListener invoke() {
                return new GreenAnimationListener(BN3DSpeedAnimationHelper.this);
            }

            public GreenAnimationListenerFactory() {
                super(0);
            }
        }
        this.greenAnimationListener$delegate = LazyKt.lazy(new GreenAnimationListenerFactory());
        this.overAnimationListener$delegate = LazyKt.lazy(OverAnimationListenerFactory.INSTANCE);
        this.superOverAnimationListener$delegate = LazyKt.lazy(SuperOverAnimationListenerFactory.INSTANCE);
        @Metadata(
                d1 = {"\0\t\n\0\n\u0002\b\u0003*\u0001\u0001\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"},
                d2 = {"<anonymous>", "com/baidu/navisdk/pronavi/ui/speed/helper/BN3DSpeedAnimationHelper$mAutoHideRunnable$2$1", "invoke", "()Lcom/baidu/navisdk/pronavi/ui/speed/helper/BN3DSpeedAnimationHelper$mAutoHideRunnable$2$1;"},
                k = 3,
                mv = {1, 6, 0},
                xi = 48
        )
        final class AutoHideTaskFactory extends AbstractLambda<AutoHideTask> implements Function0<AutoHideTask> {
            @Override
            @NotNull
            public final AutoHideTask invoke() {
                return new AutoHideTask(BN3DSpeedAnimationHelper.this);
            }

            public AutoHideTaskFactory() {
                super(0);
            }
        }
        this.mAutoHideRunnable$delegate = LazyKt.lazy(new AutoHideTaskFactory());
        @Metadata(
                d1 = {"\0\t\n\0\n\u0002\b\u0003*\u0001\u0001\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"},
                d2 = {"<anonymous>", "com/baidu/navisdk/pronavi/ui/speed/helper/BN3DSpeedAnimationHelper$onAttachStateChangeListener$2$1", "invoke", "()Lcom/baidu/navisdk/pronavi/ui/speed/helper/BN3DSpeedAnimationHelper$onAttachStateChangeListener$2$1;"},
                k = 3,
                mv = {1, 6, 0},
                xi = 48
        )
        final class AttachStateListenerFactory extends AbstractLambda<AttachStateListener> implements Function0<AttachStateListener> {
            @Override
            @NotNull
            public final AttachStateListener invoke() {
                return new AttachStateListener(BN3DSpeedAnimationHelper.this);
            }

            public AttachStateListenerFactory() {
                super(0);
            }
        }
        this.onAttachStateChangeListener$delegate = LazyKt.lazy(new AttachStateListenerFactory());
        this.addLottieViewAttachStateChangeListener();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
