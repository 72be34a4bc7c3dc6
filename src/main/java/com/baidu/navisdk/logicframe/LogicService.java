package com.baidu.navisdk.logicframe;

import com.baidu.navisdk.framework.func.Func;
import com.baidu.navisdk.util.common.LogUtil2;

import androidx.lifecycle.Lifecycle;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.OnLifecycleEvent;
import kotlin.Unit;

/**
 * 提供生命周期、执行时机：
 * onCreate - onDestroy
 * onStart - onStop
 * onResume - onPause
 * preReallyStart - postReallyStart
 * reallyStart - 提早earlyStop / 正常onStop
 */
@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0013\b&\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0011\u001a\u00020\u0012H\u0007J\b\u0010\u0013\u001a\u00020\u0012H\u0007J\u000e\u0010\u0014\u001a\u00020\u00122\u0006\u0010\u0015\u001a\u00020\rJ'\u0010\u0016\u001a\u0004\u0018\u0001H\u0017\"\u0010\b\u0001\u0010\u0017*\n\u0012\u0004\u0012\u00028\0\u0018\u00010\u00182\u0006\u0010\u0019\u001a\u00020\u001a\u00a2\u0006\u0002\u0010\u001bJ\b\u0010\u001c\u001a\u00020\u0012H\u0014J\b\u0010\u001d\u001a\u00020\u0012H\u0014J\u0010\u0010\u001e\u001a\u00020\u00122\u0006\u0010\u0015\u001a\u00020\rH\u0014J\b\u0010\u001f\u001a\u00020\u0012H\u0014J\b\u0010 \u001a\u00020\u0012H\u0014J\b\u0010!\u001a\u00020\u0012H\u0014J\b\u0010\"\u001a\u00020\u0012H\u0014J\b\u0010#\u001a\u00020\u0012H\u0014J\b\u0010$\u001a\u00020\u0012H\u0014J\b\u0010%\u001a\u00020\u0012H\u0014J\b\u0010&\u001a\u00020\u0012H\u0007J\u0006\u0010'\u001a\u00020\u0012J\u0006\u0010(\u001a\u00020\u0012J\u0006\u0010)\u001a\u00020\u0012J\b\u0010*\u001a\u00020\u0012H\u0007J\b\u0010+\u001a\u00020\u0012H\u0007J\b\u0010,\u001a\u00020\u0012H\u0007R \u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00000\u0007X\u0080\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001a\u0010\f\u001a\u00020\rX\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\u000e\"\u0004\b\u000f\u0010\u0010\u00a8\u0006-", d2 = {"Lcom/baidu/navisdk/logicframe/LogicService;",
        "C", "Lcom/baidu/navisdk/logicframe/LogicContext;", "Lcom/baidu/navisdk/framework/func/Func;", "context",
        "(Lcom/baidu/navisdk/logicframe/LogicContext;)V", "funcCenter", "Lcom/baidu/navisdk/logicframe/FuncCenter;",
        "getFuncCenter$platform_logic_frame_release", "()Lcom/baidu/navisdk/logicframe/FuncCenter;",
        "setFuncCenter$platform_logic_frame_release", "(Lcom/baidu/navisdk/logicframe/FuncCenter;)V", "isEarlyStop", "",
        "()Z", "setEarlyStop", "(Z)V", "create", "", "destroy", "earlyStop", "isFromSwitchToOtherPage", "getFunc", "T",
        "Lcom/baidu/navisdk/logicframe/LogicFunc;", "tag", "",
        "(Ljava/lang/String;)Lcom/baidu/navisdk/logicframe/LogicFunc;", "onCreate", "onDestroy", "onEarlyStop",
        "onPause", "onPostReallyStart", "onPreReallyStart", "onReallyStart", "onResume", "onStart", "onStop", "pause",
        "postReallyStart", "preReallyStart", "reallyStart", "resume", "start", "stop", "platform-logic-frame_release"}, k = 1, mv = {1,
        6, 0}, xi = 48)
public abstract class LogicService<C extends LogicContext> extends Func<C> {

    public volatile boolean isEarlyStop;

    @NotNull
    public FuncCenter<C> funcRegistry;

    public LogicService(@NotNull C context) {
        super(context);
        this.funcRegistry = new FuncCenter<>();
    }

    public final void setFuncRegistry(@NotNull FuncCenter<C> funcCenter) {
        this.funcRegistry = funcCenter;
    }

    /** Answers an api addressed to this service; a service that handles none answers null. */
    @Nullable
    public com.baidu.navisdk.apicenter.ApiResult execute(@NotNull com.baidu.navisdk.apicenter.Api api) {
        return null;
    }

    @Nullable
    public final <T extends LogicFunc<C>> T getFunc(@NotNull String tag) {
        return (T) this.funcRegistry.get(tag);
    }

    @Override // com.baidu.navisdk.framework.func.Func
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
        super.create();
    }

    @Override // com.baidu.navisdk.framework.func.Func
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        super.destroy();
    }

    @Override // com.baidu.navisdk.framework.func.Func
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void resume() {
        super.resume();
    }

    @Override // com.baidu.navisdk.framework.func.Func
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void pause() {
        super.pause();
    }

    @Override // com.baidu.navisdk.framework.func.Func
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void start() {
        super.start();
        this.isEarlyStop = false;
    }

    @Override // com.baidu.navisdk.framework.func.Func
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void stop() {
        boolean stopped;
        stopped = this.isEarlyStop;
        // run the early stop now if it has not happened before
        if (!stopped) {
            earlyStop(false);
        }
        super.stop();
    }

    public final void earlyStop(boolean isFromSwitchToOtherPage) {
        String TAG;
        boolean stopped;
        LogUtil2 commonLog = LogUtil2.COMMON;
        boolean logEnabled = commonLog.isLogEnabled();
        if (logEnabled) {
            TAG = this.tag;
            commonLog.log(TAG, this.tag + "::Lifecycle: earlyStopFunc --> isEarlyStop = " + this.isEarlyStop);
        }
        stopped = this.isEarlyStop;
        if (!stopped) {
            Object obj = this.lock;
            synchronized (obj) {
                if (!this.isEarlyStop) {
                    LogUtil2 commonLog2 = LogUtil2.COMMON;
                    boolean traceEnabled = commonLog2.isTraceEnabled();
                    if (traceEnabled) {
                        traceBegin("onEarlyStop");
                    }
                    onEarlyStop(isFromSwitchToOtherPage);
                    this.isEarlyStop = true;
                    LogUtil2 commonLog3 = LogUtil2.COMMON;
                    boolean traceEnabled2 = commonLog3.isTraceEnabled();
                    if (traceEnabled2) {
                        traceEnd("onEarlyStop");
                    }
                }
                Unit result = Unit.INSTANCE;
            }
        }
    }

    @Override //com.baidu.navisdk.framework.func.Func
    public void onCreate() {
    }

    @Override //com.baidu.navisdk.framework.func.Func
    public void onStart() {
    }

    @Override //com.baidu.navisdk.framework.func.Func
    public void onResume() {
    }

    @Override //com.baidu.navisdk.framework.func.Func
    public void onPause() {
    }

    @Override //com.baidu.navisdk.framework.func.Func
    public void onStop() {
    }

    @Override //com.baidu.navisdk.framework.func.Func
    public void onDestroy() {
    }

    public void onEarlyStop(boolean isFromSwitchToOtherPage) {
    }

    public final void preReallyStart() {
        String TAG2;
        LogUtil2 commonLog = LogUtil2.COMMON;
        boolean logEnabled = commonLog.isLogEnabled();
        if (logEnabled) {
            TAG2 = this.tag;
            commonLog.log(TAG2, this.tag + "::Lifecycle: preReallyStartFunc --> isStart = " + this.isStarted);
        }
        boolean started = this.isStarted;
        if (started) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.isStarted) {
                    LogUtil2 commonLog2 = LogUtil2.COMMON;
                    boolean traceEnabled = commonLog2.isTraceEnabled();
                    if (traceEnabled) {
                        traceBegin("onPreReallyStart");
                    }
                    onPreReallyStart();
                    LogUtil2 commonLog3 = LogUtil2.COMMON;
                    boolean traceEnabled2 = commonLog3.isTraceEnabled();
                    if (traceEnabled2) {
                        traceEnd("onPreReallyStart");
                    }
                }
                Unit result = Unit.INSTANCE;
            }
        }
    }

    public void onPreReallyStart() {
    }

    public final void reallyStart() {
        String TAG2;
        LogUtil2 commonLog = LogUtil2.COMMON;
        boolean logEnabled = commonLog.isLogEnabled();
        if (logEnabled) {
            TAG2 = this.tag;
            commonLog.log(TAG2, this.tag + "::Lifecycle: reallyStartFunc --> isStart = " + this.isStarted);
        }
        boolean started = this.isStarted;
        if (started) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.isStarted) {
                    LogUtil2 commonLog2 = LogUtil2.COMMON;
                    boolean traceEnabled = commonLog2.isTraceEnabled();
                    if (traceEnabled) {
                        traceBegin("onReallyStart");
                    }
                    onReallyStart();
                    LogUtil2 commonLog3 = LogUtil2.COMMON;
                    boolean traceEnabled2 = commonLog3.isTraceEnabled();
                    if (traceEnabled2) {
                        traceEnd("onReallyStart");
                    }
                }
                Unit result = Unit.INSTANCE;
            }
        }
    }

    public void onReallyStart() {
    }

    public final void postReallyStart() {
        String TAG2;
        LogUtil2 commonLog = LogUtil2.COMMON;
        boolean logEnabled = commonLog.isLogEnabled();
        if (logEnabled) {
            TAG2 = this.tag;
            commonLog.log(TAG2, this.tag + "::Lifecycle: postReallyStartFunc --> isStart = " + this.isStarted);
        }
        boolean started = this.isStarted;
        if (started) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.isStarted) {
                    LogUtil2 commonLog2 = LogUtil2.COMMON;
                    boolean traceEnabled = commonLog2.isTraceEnabled();
                    if (traceEnabled) {
                        traceBegin("onPostReallyStart");
                    }
                    onPostReallyStart();
                    LogUtil2 commonLog3 = LogUtil2.COMMON;
                    boolean traceEnabled2 = commonLog3.isTraceEnabled();
                    if (traceEnabled2) {
                        traceEnd("onPostReallyStart");
                    }
                }
                Unit result = Unit.INSTANCE;
            }
        }
    }

    public void onPostReallyStart() {
    }
}
