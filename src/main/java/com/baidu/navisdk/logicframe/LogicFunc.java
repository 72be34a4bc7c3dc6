package com.baidu.navisdk.logicframe;

import com.baidu.navisdk.framework.func.Func;
import com.baidu.navisdk.util.common.LogUtil2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(
        mv = {1, 6, 0},
        k = 1,
        d1 = {"\0\"\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0015\b&\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u000b\u001a\u00020\fH\u0017J\b\u0010\r\u001a\u00020\fH\u0017J\u000e\u0010\u000e\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u0007J\b\u0010\u0010\u001a\u00020\fH\u0014J\b\u0010\u0011\u001a\u00020\fH\u0014J\u0010\u0010\u0012\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u0007H\u0014J\b\u0010\u0013\u001a\u00020\fH\u0014J\b\u0010\u0014\u001a\u00020\fH\u0014J\b\u0010\u0015\u001a\u00020\fH\u0014J\b\u0010\u0016\u001a\u00020\fH\u0014J\b\u0010\u0017\u001a\u00020\fH\u0014J\b\u0010\u0018\u001a\u00020\fH\u0014J\b\u0010\u0019\u001a\u00020\fH\u0014J\b\u0010\u001a\u001a\u00020\fH\u0017J\u0006\u0010\u001b\u001a\u00020\fJ\u0006\u0010\u001c\u001a\u00020\fJ\u0006\u0010\u001d\u001a\u00020\fJ\b\u0010\u001e\u001a\u00020\fH\u0017J\b\u0010\u001f\u001a\u00020\fH\u0017J\b\u0010 \u001a\u00020\fH\u0017R\u001a\u0010\u0006\u001a\u00020\u0007X\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\b\"\u0004\b\t\u0010\n\u00a8\u0006!"},
        d2 = {"Lcom/baidu/navisdk/logicframe/LogicFunc;", "C", "Lcom/baidu/navisdk/logicframe/LogicContext;", "Lcom/baidu/navisdk/framework/func/Func;", "context", "(Lcom/baidu/navisdk/logicframe/LogicContext;)V", "isEarlyStop", "", "()Z", "setEarlyStop", "(Z)V", "create", "", "destroy", "earlyStop", "isFromSwitchToOtherPage", "onCreate", "onDestroy", "onEarlyStop", "onPause", "onPostReallyStart", "onPreReallyStart", "onReallyStart", "onResume", "onStart", "onStop", "pause", "postReallyStart", "preReallyStart", "reallyStart", "resume", "start", "stop", "platform-logic-frame_release"},
        xi = 48
)
public abstract class LogicFunc<C extends LogicContext> extends Func<C> {
    public volatile boolean isEarlyStop;

    public LogicFunc(@NotNull C context) {
        super(context);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        super.create();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        super.start();
        this.isEarlyStop = false;
    }

    public final void preReallyStart() {
        if (LogUtil2.COMMON.isLogEnabled()) {
            LogUtil2.COMMON.log(this.tag, this.tag + "::Lifecycle: preReallyStartFunc --> isStart = " + this.isStarted);
        }

        if (this.isStarted) {
            Object lock = this.lock;
            Intrinsics.checkNotNullExpressionValue(lock, "lock");
            synchronized(lock) {
                if (this.isStarted) {
                    if (LogUtil2.COMMON.isTraceEnabled()) {
                        this.traceBegin(new String[]{"onPreReallyStart"});
                    }

                    this.onPreReallyStart();
                    if (LogUtil2.COMMON.isTraceEnabled()) {
                        this.traceEnd("onPreReallyStart");
                    }
                }

                Unit result = Unit.INSTANCE;
            }
        }

    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        super.pause();
    }

    public final void postReallyStart() {
        if (LogUtil2.COMMON.isLogEnabled()) {
            LogUtil2.COMMON.log(this.tag, this.tag + "::Lifecycle: postReallyStartFunc --> isStart = " + this.isStarted);
        }

        if (this.isStarted) {
            Object lock = this.lock;
            Intrinsics.checkNotNullExpressionValue(lock, "lock");
            synchronized(lock) {
                if (this.isStarted) {
                    if (LogUtil2.COMMON.isTraceEnabled()) {
                        this.traceBegin(new String[]{"onPostReallyStart"});
                    }

                    this.onPostReallyStart();
                    if (LogUtil2.COMMON.isTraceEnabled()) {
                        this.traceEnd("onPostReallyStart");
                    }
                }

                Unit result = Unit.INSTANCE;
            }
        }

    }

    public final void reallyStart() {
        if (LogUtil2.COMMON.isLogEnabled()) {
            LogUtil2.COMMON.log(this.tag, this.tag + "::Lifecycle: reallyStartFunc --> isStart = " + this.isStarted);
        }

        if (this.isStarted) {
            Object lock = this.lock;
            Intrinsics.checkNotNullExpressionValue(lock, "lock");
            synchronized(lock) {
                if (this.isStarted) {
                    if (LogUtil2.COMMON.isTraceEnabled()) {
                        this.traceBegin(new String[]{"onReallyStart"});
                    }

                    this.onReallyStart();
                    if (LogUtil2.COMMON.isTraceEnabled()) {
                        this.traceEnd("onReallyStart");
                    }
                }

                Unit result = Unit.INSTANCE;
            }
        }

    }

    public final void earlyStop(boolean isFromSwitchToOtherPage) {
        if (LogUtil2.COMMON.isLogEnabled()) {
            LogUtil2.COMMON.log(this.tag, this.tag + "::Lifecycle: earlyStopFunc --> isEarlyStop = " + this.isEarlyStop);
        }

        // Checked again under the lock so onEarlyStop runs at most once per start
        if (!this.isEarlyStop) {
            Object lock = this.lock;
            Intrinsics.checkNotNullExpressionValue(lock, "lock");
            synchronized(lock) {
                if (!this.isEarlyStop) {
                    if (LogUtil2.COMMON.isTraceEnabled()) {
                        this.traceBegin(new String[]{"onEarlyStop"});
                    }

                    this.onEarlyStop(isFromSwitchToOtherPage);
                    this.isEarlyStop = true;
                    if (LogUtil2.COMMON.isTraceEnabled()) {
                        this.traceEnd("onEarlyStop");
                    }
                }

                Unit result = Unit.INSTANCE;
            }
        }

    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        if (!this.isEarlyStop) {
            this.earlyStop(false);
        }

        super.stop();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        super.resume();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        super.destroy();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    public void onReallyStart() {
    }

    public void onPostReallyStart() {
    }

    public void onPreReallyStart() {
    }

    public void onEarlyStop(boolean isFromSwitchToOtherPage) {
    }
}
