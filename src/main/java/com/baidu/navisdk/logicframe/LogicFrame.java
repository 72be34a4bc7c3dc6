/*
 * Runs a page-level lifecycle that owns two registries of sub-components, services and funcs, and
 * adds a staged start sequence that waits for navigation engine initialization. The registered
 * services and funcs are attached as Android lifecycle observers, so they receive the frame's
 * lifecycle events. start() announces this page on the event bus. It then either posts a worker
 * runnable, when the engine is already initialized, or registers an init listener. Both paths run
 * preReallyStart, reallyStart and postReallyStart in that order, and each stage is gated by
 * isStarted, isEarlyStop and an overridable intercept hook. Early stop runs at most once per
 * start, triggered by stop() or by another page's switch event, and fans out to services, funcs,
 * the frame's hook and listeners. onDestroy empties the listener lists, detaches observers, clears
 * both registries and releases the context.
 */
package com.baidu.navisdk.logicframe;

import com.baidu.navisdk.framework.InitListenerRegistry;
import com.baidu.navisdk.framework.func.Func;
import com.baidu.navisdk.framework.interfaces.BNInitListener;
import com.baidu.navisdk.framework.interfaces.EarlyStopListener;
import com.baidu.navisdk.framework.interfaces.PostStartListener;
import com.baidu.navisdk.framework.message.BNEventCenter;
import com.baidu.navisdk.framework.message.bean.SwitchToOtherPageBean;
import com.baidu.navisdk.module.init.ModuleInit;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

import java.util.ArrayList;
import java.util.Map;

import androidx.lifecycle.Lifecycle;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * 业务入口封装类
 */
public class LogicFrame<C extends LogicContext> extends Func<C> {

    /**
     * Volatile because it is read without a lock by the init callback and the worker runnable, and
     * written inside tryEarlyStop. It is reset to false only when start() begins from a
     * non-started state.
     */
    public volatile boolean isEarlyStop;

    @NotNull
    public final FuncCenter<C> funcs = new FuncCenter<>();
    /**
     * Every service registered here is handed the funcs registry, so services can look up funcs.
     */
    @NotNull
    public final FuncCenter<C> services = new FuncCenter<>();

    /**
     * Guarded by synchronizing on the list itself. Notification iterates a copy, so listeners may
     * add or remove entries during callbacks without a ConcurrentModificationException.
     */
    @NotNull
    public final ArrayList<PostStartListener> postStartListeners = new ArrayList<>();

    @NotNull
    public final ArrayList<EarlyStopListener> earlyStopListeners = new ArrayList<>();


    /**
     * Registered only when the engine is not yet initialized at start time.
     */
    @NotNull
    public final BNInitListener initListener;

    /**
     * Cancelled in earlyStop so that a queued start chain does not begin for a page that has
     * already stopped.
     */
    @NotNull
    public final BNWorkerRunnable reallyStartRunnable;

    /**
     * Registered with the event bus only between start() and stop().
     */
    @NotNull
    public final BNEventCenter.BNOnEvent eventListener;

    public LogicFrame(@NotNull C context) {
        super(context);

        initListener = new BNInitListener() {
            @Override
            public void initFailed(int i) {
                if (LogUtil2.COMMON.isDebugEnabled()) {
                    LogUtil2.COMMON.debug(tag, "engineInitFail!");
                }
                context.showToast("导航正在初始化，请稍后重试！");
            }

            @Override
            public void initStart() {
                if (LogUtil2.COMMON.isDebugEnabled()) {
                    LogUtil2.COMMON.debug(tag, "engineInitStart!");
                    context.showDebugToast("导航开始初始化！");
                }
            }

            @Override
            public void initSuccess(boolean needCheckAppInfo) {
                if (LogUtil2.COMMON.isDebugEnabled()) {
                    LogUtil2.COMMON.debug(tag, "engineInitSuccess!");
                    context.showDebugToast("导航初始化成功！");
                }
                // Engine init can finish long after start(). By then the page may be stopped or
                // early-stopped, and in that case the chain must not begin.
                if (!isStarted || isEarlyStop) {
                    return;
                }

                if (!interceptPreReallyStart()) {
                    preReallyStart();
                }
            }
        };

        reallyStartRunnable = new BNWorkerRunnable("BNWorkerCenter-onReallyStart") {
            @Override
            public void run() {
                // Same guard as the init callback. The runnable may already be running when
                // earlyStop cancels it, so the state is checked again here.
                if (!isStarted || isEarlyStop) {
                    return;
                }

                if (!interceptPreReallyStart()) {
                    preReallyStart();
                }
            }
        };

        eventListener = new BNEventCenter.BNOnEvent() {
            @Override
            public void onEvent(@NotNull Object event) {
                handleEvent(event);
            }
        };
    }

    @Override
    public void create() {
        if (LogUtil2.COMMON.isDebugEnabled()) {
            LogUtil2.COMMON.trace(tag + "::Lifecycle::onCreate");
        }
        super.create();
    }

    @Override
    public void pause() {
        if (LogUtil2.COMMON.isDebugEnabled()) {
            LogUtil2.COMMON.trace(tag + "::Lifecycle::onPause");
        }
        super.pause();
    }

    @Override
    public void resume() {
        if (LogUtil2.COMMON.isDebugEnabled()) {
            LogUtil2.COMMON.trace(tag + "::Lifecycle::onResume");
        }
        super.resume();
    }

    @Override
    public void start() {
        if (LogUtil2.COMMON.isDebugEnabled()) {
            LogUtil2.COMMON.trace(tag + "::Lifecycle::onStart");
        }

        // Creating first means the observers attached in onCreate are in place before ON_START is
        // dispatched.
        if (!isCreated) {
            create();
        }

        // Posted on every start() call, including repeats while already started. Other started
        // frames receiving it early-stop, and handleEvent ignores it when the page is this frame.
        BNEventCenter.getInstance().post(new SwitchToOtherPageBean(this));

        if (LogUtil2.COMMON.isVerboseEnabled()) {
            LogUtil2.COMMON.verbose(tag, tag + "::Lifecycle: start --> isStart = " + isStarted);
        }
        // A repeated start() while started does nothing beyond posting the switch event above.
        if (!isStarted) {
            if (LogUtil2.COMMON.isLifecycleEnabled()) {
                logLifecycleStart("Lifecycle", "onStart");
            }
            // Cleared so that a frame restarted after stop() can run its start chain and early
            // stop again.
            isEarlyStop = false;

            registerEventBus();

            onStart();

            // Observers receive ON_START after the frame's own onStart().
            handleLifecycleEvent(Lifecycle.Event.ON_START);

            // Must be set before requestInitNav, because the guards in the callback and the
            // runnable require isStarted.
            isStarted = true;
            if (LogUtil2.COMMON.isLifecycleEnabled()) {
                logLifecycleEnd("Lifecycle", "onStart");
            }
            requestInitNav();
        }
    }

    private void requestInitNav() {
        if (ModuleInit.isInited()) {
            // Posted to the worker rather than run inline, so the start chain does not run inside
            // start() itself.
            BNWorkerCenter.post(reallyStartRunnable, 10002);
        } else {
            registerInitListener(initListener);
        }
    }

    @Override
    public final void stop() {
        if (LogUtil2.COMMON.isLifecycleEnabled()) {
            LogUtil2.COMMON.trace(tag + "::Lifecycle::onStop");
        }

        // Ensures observers receive pause before stop.
        if (isResumed) {
            pause();
        }

        if (isStarted) {
            // Early stop always precedes ON_STOP. It is skipped when a page-switch event has
            // already triggered it.
            tryEarlyStop(false);

            if (LogUtil2.COMMON.isVerboseEnabled()) {
                LogUtil2.COMMON.verbose(tag, tag + "::Lifecycle: stopFunc!");
            }
            if (LogUtil2.COMMON.isLifecycleEnabled()) {
                logLifecycleStart("Lifecycle", "onStop");
            }

            // Observers see ON_STOP before the frame's own onStop(), the reverse of the order used
            // in start().
            handleLifecycleEvent(Lifecycle.Event.ON_STOP);

            onStop();

            unregisterEventBus();

            isStarted = false;

            if (LogUtil2.COMMON.isLifecycleEnabled()) {
                logLifecycleEnd("Lifecycle", "onStop");
            }
        }
    }

    // Double-checked so the early stop runs only once.
    private void tryEarlyStop(boolean isSwitchToOtherPage) {
        // The unlocked check avoids taking the lock once the stop has happened. The inner check
        // stops two threads from both running earlyStop. The flag is set only after earlyStop
        // returns, so if earlyStop throws, the flag stays false.
        if (!isEarlyStop) {
            synchronized (this) {
                if (!isEarlyStop) {
                    earlyStop(isSwitchToOtherPage);
                    isEarlyStop = true;
                }
            }
        }
    }

    @Override
    public void onCreate() {
        // Only services and funcs registered before create() are attached here. Services are
        // attached before funcs.
        for (Map.Entry<String, Func<C>> entry : services.getAll().entrySet()) {
            getLifecycle().addObserver(entry.getValue());
        }
        for (Map.Entry<String, Func<C>> entry : funcs.getAll().entrySet()) {
            getLifecycle().addObserver(entry.getValue());
        }
    }

    @Override
    public void onDestroy() {
        // Each list is cleared under its own lock, matching how notification copies it.
        synchronized (earlyStopListeners) {
            earlyStopListeners.clear();
        }
        synchronized (postStartListeners) {
            postStartListeners.clear();
        }
        for (Map.Entry<String, Func<C>> entry : services.getAll().entrySet()) {
            getLifecycle().removeObserver(entry.getValue());
        }
        for (Map.Entry<String, Func<C>> entry : funcs.getAll().entrySet()) {
            getLifecycle().removeObserver(entry.getValue());
        }
        // The registries are emptied only after observer removal, because that removal iterates
        // them.
        funcs.clear();
        services.clear();
        getContext().release();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    /**
     * Order: cancel the pending start runnable, then services, then funcs, then the frame's own
     * hook, and finally the external listeners.
     */
    private void earlyStop(boolean isSwitchToOtherPage) {
        if (LogUtil2.COMMON.isDebugEnabled()) {
            LogUtil2.COMMON.trace(tag + "::Lifecycle::onEarlyStop");
        }
        if (LogUtil2.COMMON.isVerboseEnabled()) {
            LogUtil2.COMMON.verbose(tag, tag + "::Lifecycle: earlyStop!");
        }
        if (LogUtil2.COMMON.isLifecycleEnabled()) {
            logLifecycleStart("Lifecycle", "onEarlyStop");
        }
        BNWorkerCenter.cancel(reallyStartRunnable);

        dispatchEarlyStop(isSwitchToOtherPage);

        onEarlyStop(isSwitchToOtherPage);

        notifyListenersEarlyStop(isSwitchToOtherPage);

        if (LogUtil2.COMMON.isLifecycleEnabled()) {
            logLifecycleEnd("Lifecycle", "onEarlyStop");
        }
    }

    private void dispatchEarlyStop(boolean isSwitchToOtherPage) {
        for (Map.Entry<String, Func<C>> entry : services.getAll().entrySet()) {
            // Registry entries that are not LogicService instances receive no early stop.
            if (entry.getValue() instanceof LogicService) {
                ((LogicService) entry.getValue()).earlyStop(isSwitchToOtherPage);
            }
        }
        for (Map.Entry<String, Func<C>> entry : funcs.getAll().entrySet()) {
            // Only LogicFunc entries are notified; other Func values in the registry are skipped.
            if (entry.getValue() instanceof LogicFunc) {
                ((LogicFunc) entry.getValue()).earlyStop(isSwitchToOtherPage);
            }
        }
    }

    private void notifyListenersEarlyStop(boolean isSwitchToOtherPage) {
        // Snapshot taken under the lock, while callbacks run outside it, so a slow listener never
        // holds the lock.
        ArrayList<EarlyStopListener> copy;
        synchronized (earlyStopListeners) {
            copy = new ArrayList<>(earlyStopListeners);
        }
        for (EarlyStopListener listener : copy) {
            listener.onEarlyStop();
        }
    }

    private void preReallyStart() {
        if (LogUtil2.COMMON.isDebugEnabled()) {
            LogUtil2.COMMON.trace(tag + "::Lifecycle::onPreReallyStart");
        }
        if (LogUtil2.COMMON.isVerboseEnabled()) {
            LogUtil2.COMMON.verbose(tag, tag + "::Lifecycle: preReallyStart!");
        }
        if (LogUtil2.COMMON.isLifecycleEnabled()) {
            logLifecycleStart("Lifecycle", "onPreReallyStart");
        }

        // The frame's hook runs before any service or func sees the stage.
        onPreReallyStart();

        dispatchPreReallyStart();

        if (LogUtil2.COMMON.isLifecycleEnabled()) {
            logLifecycleEnd("Lifecycle", "onPreReallyStart");
        }

        // State is re-checked because the hooks above may have triggered stop() or a page switch.
        // For example, a switch event arriving during onPreReallyStart sets isEarlyStop, and
        // reallyStart is then skipped.
        if (isStarted && !isEarlyStop) {
            if (!interceptReallyStart()) {
                reallyStart();
            }
        }
    }

    private void reallyStart() {
        if (LogUtil2.COMMON.isDebugEnabled()) {
            LogUtil2.COMMON.trace(tag + "::Lifecycle::onReallyStart");
        }
        if (LogUtil2.COMMON.isVerboseEnabled()) {
            LogUtil2.COMMON.verbose(tag, tag + "::Lifecycle: reallyStart!");
        }
        if (LogUtil2.COMMON.isLifecycleEnabled()) {
            logLifecycleStart("Lifecycle", "onReallyStart");
        }

        onReallyStart();

        dispatchReallyStart();

        if (LogUtil2.COMMON.isLifecycleEnabled()) {
            logLifecycleEnd("Lifecycle", "onReallyStart");
        }

        // Same re-check before the last stage. postReallyStart itself has no further stage to
        // guard.
        if (isStarted && !isEarlyStop) {
            if (!interceptPostReallyStart()) {
                postReallyStart();
            }
        }
    }

    private void postReallyStart() {
        if (LogUtil2.COMMON.isDebugEnabled()) {
            LogUtil2.COMMON.trace(tag + "::Lifecycle::onPostReallyStart");
        }
        if (LogUtil2.COMMON.isVerboseEnabled()) {
            LogUtil2.COMMON.verbose(tag, tag + "::Lifecycle: postReallyStart!");
        }
        if (LogUtil2.COMMON.isLifecycleEnabled()) {
            logLifecycleStart("Lifecycle", "onPostReallyStart");
        }

        onPostReallyStart();

        dispatchPostReallyStart();

        // External listeners run last, after services and funcs have completed postReallyStart.
        notifyListenersPostReallyStart();

        if (LogUtil2.COMMON.isLifecycleEnabled()) {
            logLifecycleEnd("Lifecycle", "onPostReallyStart");
        }
    }

    private void dispatchPreReallyStart() {
        for (Map.Entry<String, Func<C>> entry : services.getAll().entrySet()) {
            if (entry.getValue() instanceof LogicService) {
                ((LogicService) entry.getValue()).preReallyStart();
            }
        }
        for (Map.Entry<String, Func<C>> entry : funcs.getAll().entrySet()) {
            if (entry.getValue() instanceof LogicFunc) {
                ((LogicFunc) entry.getValue()).preReallyStart();
            }
        }
    }

    private void dispatchReallyStart() {
        for (Map.Entry<String, Func<C>> entry : services.getAll().entrySet()) {
            if (entry.getValue() instanceof LogicService) {
                ((LogicService) entry.getValue()).reallyStart();
            }
        }
        for (Map.Entry<String, Func<C>> entry : funcs.getAll().entrySet()) {
            if (entry.getValue() instanceof LogicFunc) {
                ((LogicFunc) entry.getValue()).reallyStart();
            }
        }
    }

    private void dispatchPostReallyStart() {
        for (Map.Entry<String, Func<C>> entry : services.getAll().entrySet()) {
            if (entry.getValue() instanceof LogicService) {
                ((LogicService) entry.getValue()).postReallyStart();
            }
        }
        for (Map.Entry<String, Func<C>> entry : funcs.getAll().entrySet()) {
            if (entry.getValue() instanceof LogicFunc) {
                ((LogicFunc) entry.getValue()).postReallyStart();
            }
        }
    }

    private void notifyListenersPostReallyStart() {
        ArrayList<PostStartListener> copy;
        synchronized (postStartListeners) {
            copy = new ArrayList<>(postStartListeners);
        }
        for (PostStartListener listener : copy) {
            listener.onPostReallyStart();
        }
    }

    /**
     * Subclasses return true to halt the chain before the matching stage. Nothing in this class
     * retries a halted stage; only a later start() that follows a stop() runs the chain again.
     */
    public boolean isInterceptPreReallyStart() {
        return false;
    }

    public boolean isInterceptReallyStart() {
        return false;
    }

    public boolean isInterceptPostReallyStart() {
        return false;
    }

    /**
     * Wraps the overridable query so every interception decision is logged in verbose mode.
     */
    private boolean interceptPreReallyStart() {
        boolean isIntercept = isInterceptPreReallyStart();
        if (LogUtil2.COMMON.isVerboseEnabled()) {
            LogUtil2.COMMON.verbose(tag, "interceptPreReallyStart --> isInterceptPreReallyStart = " + isIntercept);
        }
        return isIntercept;
    }

    private boolean interceptReallyStart() {
        boolean isIntercept = isInterceptReallyStart();
        if (LogUtil2.COMMON.isVerboseEnabled()) {
            LogUtil2.COMMON.verbose(tag, "interceptReallyStart --> isInterceptReallyStart = " + isIntercept);
        }
        return isIntercept;
    }

    private boolean interceptPostReallyStart() {
        boolean isIntercept = isInterceptPostReallyStart();
        if (LogUtil2.COMMON.isVerboseEnabled()) {
            LogUtil2.COMMON.verbose(tag, "interceptPostReallyStart --> isInterceptPostReallyStart = " + isIntercept);
        }
        return isIntercept;
    }

    /**
     * Empty hook. Runs before services and funcs receive the same stage.
     */
    public void onPreReallyStart() {

    }

    public void onReallyStart() {

    }

    public void onPostReallyStart() {

    }

    /**
     * isSwitchToOtherPage is true when another page's switch event caused the stop, and false when
     * stop() caused it.
     */
    public void onEarlyStop(boolean isSwitchToOtherPage) {
    }

    public final void registerService(@Nullable LogicService<C> service) {
        // A null service is ignored silently.
        if (service == null) {
            return;
        }
        // The funcs registry is set before the service is registered, so it is available as soon
        // as the service can be looked up.
        service.setFuncRegistry(funcs);
        services.register(service.getFuncName(), service);
    }

    /**
     * Funcs registered after create() are not added as lifecycle observers by onCreate.
     */
    public final void registerFunc(@Nullable LogicFunc<C> func) {
        if (func == null) {
            return;
        }
        funcs.register(func.getFuncName(), func);
    }

    @Nullable
    public final <T extends LogicService<C>> T getService(@NotNull String funcName) {
        // Unchecked cast: if T does not match the stored type, the ClassCastException surfaces at
        // the caller's assignment, not here.
        return (T) services.get(funcName);
    }

    @Nullable
    public final <T extends LogicFunc<C>> T getFunc(@NotNull String funcName) {
        return (T) funcs.get(funcName);
    }

    /**
     * Public so subclasses can change how the listener is registered. It is called from
     * requestInitNav on each start while the engine is uninitialized.
     */
    public void registerInitListener(@NotNull BNInitListener initListener) {
        InitListenerRegistry.register(getContext().getContext(), initListener);
    }

    @NotNull
    @Override
    public String getFuncName() {
        return "LogicFrame";
    }

    private void handleEvent(Object e) {
        if (e instanceof SwitchToOtherPageBean) {
            if (LogUtil2.COMMON.isDebugEnabled()) {
                LogUtil2.COMMON.debug(tag, "handleEvent::SwitchToOtherPageBean --> page = " + ((SwitchToOtherPageBean) e).getPage() + "}");
            }
            // Any switch to a different page early-stops this frame with isSwitchToOtherPage true.
            // The frame's own announcement is ignored.
            if (((SwitchToOtherPageBean) e).getPage() != this) {
                tryEarlyStop(true);
            }
        }
    }

    private void registerEventBus() {
        // Subscribes only to SwitchToOtherPageBean, so handleEvent sees no other event type from
        // this registration.
        BNEventCenter.getInstance().register(eventListener, SwitchToOtherPageBean.class);
    }

    private void unregisterEventBus() {
        BNEventCenter.getInstance().unregister(eventListener);
    }

}
