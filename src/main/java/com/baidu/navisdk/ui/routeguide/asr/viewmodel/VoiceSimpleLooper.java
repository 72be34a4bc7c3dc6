/*
 * Repeats a wrapped task at a fixed interval on BNWorkerCenter until stopped. start() posts
 * realRunnable after intervalMs and sets isLooping. Each time realRunnable runs, it checks the
 * flag, runs the wrapped task and posts itself again, so the first run comes one interval after
 * start and each later run follows one interval after the previous one. stop() cancels the pending
 * post and clears the flag, and a second start or stop in a row does nothing.
 */
package com.baidu.navisdk.ui.routeguide.asr.viewmodel;

import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

/**
 * Package: com.baidu.navisdk.ui.routeguide.asr.viewmodel
 * Description: 简单循环器
 *
 */
public final class VoiceSimpleLooper {
    public final BNWorkerRunnable runnable;
    public final long intervalMs;
    public BNWorkerRunnable realRunnable;
    public final String tag;
    /**
     * Volatile, so a tick that runs after stop() on another thread sees the cleared flag and
     * neither runs the task nor reposts.
     */
    public volatile boolean isLooping;

    public VoiceSimpleLooper(BNWorkerRunnable runnable, long intervalMs) {
        this.runnable = runnable;
        this.intervalMs = intervalMs;
        // The wrapper takes the wrapped task's name, which also serves as this looper's log tag.
        this.realRunnable = new BNWorkerRunnable(runnable.getTaskName()) {
            @Override // com.baidu.navisdk.util.worker.lite.BNWorkerRunnable
            public void run() {
                if (VoiceSimpleLooper.this.isLooping) {
                    VoiceSimpleLooper.this.getRunnable().run();
                    VoiceSimpleLooper.loopNext(VoiceSimpleLooper.this);
                }
            }
        };
        this.tag = runnable.getTaskName();
    }

    public static final boolean checkLooping(VoiceSimpleLooper looper) {
        return looper.isLooping;
    }

    public static final void loopNext(VoiceSimpleLooper looper) {
        looper.loop();
    }

    private final void loop() {
        if (LogUtil2.WORKER_CENTER.isOpen()) {
            LogUtil2.WORKER_CENTER.e(this.tag, "loop");
        }
        // Each cycle reposts the same realRunnable instance that stop() passes to cancel.
        BNWorkerCenter.postDelayed(this.realRunnable, 10001, this.intervalMs);
    }

    public final void start() {
        if (LogUtil2.WORKER_CENTER.isOpen()) {
            LogUtil2.WORKER_CENTER.e(this.tag, "start, isLooping = " + this.isLooping);
        }
        if (this.isLooping) {
            if (LogUtil2.WORKER_CENTER.isOpen()) {
                LogUtil2.WORKER_CENTER.e(this.tag, "start, isLooping, return");
                return;
            }
            return;
        }
        BNWorkerCenter.postDelayed(this.realRunnable, 10001, this.intervalMs);
        this.isLooping = true;
    }

    public final void stop() {
        if (LogUtil2.WORKER_CENTER.isOpen()) {
            LogUtil2.WORKER_CENTER.e(this.tag, "stop, isLooping = " + this.isLooping);
        }
        if (!this.isLooping) {
            if (LogUtil2.WORKER_CENTER.isOpen()) {
                LogUtil2.WORKER_CENTER.e(this.tag, "stop, noLooping, return");
                return;
            }
            return;
        }
        BNWorkerCenter.cancel(this.realRunnable);
        this.isLooping = false;
    }

    public final BNWorkerRunnable getRunnable() {
        return this.runnable;
    }
}
