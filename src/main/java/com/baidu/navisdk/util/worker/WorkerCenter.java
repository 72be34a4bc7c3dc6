/*
 * Runs WorkerTasks on the main looper or a cached pool and keeps each unfinished task's Future in
 * pending, keyed by the task, so cancelTask can find it. Futures made by track drop their entry
 * when they finish or are cancelled. A delayed background task first sits in pending as a timer
 * future, which submitTask replaces with the running FutureTask when the delay ends.
 */
package com.baidu.navisdk.util.worker;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs {@link WorkerTask}s at once or after a delay; a task not yet run can be cancelled. Type-2 (UI) tasks run on the
 * main looper, every other type on a background pool.
 */
public class WorkerCenter {
    private static final WorkerCenter INSTANCE = new WorkerCenter();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    /**
     * This one daemon thread only waits out delays, then hands the task to the pool.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "WorkerCenter-timer");
        t.setDaemon(true);
        return t;
    });
    private final Map<WorkerTask<?, ?>, Future<?>> pending = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static WorkerCenter getInstance() {
        return INSTANCE;
    }

    public <K, V> Future<V> submitTask(final WorkerTask<K, V> task, WorkerConfig config) {
        FutureTask<V> future = track(task, task::execute);
        // The entry goes in before the future is posted, so done cannot run ahead of the put and
        // leave a stale entry.
        pending.put(task, future);
        if (isUiTask(config)) {
            main.post(future);
        } else {
            pool.execute(future);
        }
        return future;
    }

    public <K, V> void submitDelayed(final WorkerTask<K, V> task, final WorkerConfig config, long delayMs) {
        if (isUiTask(config)) {
            FutureTask<V> uiTask = track(task, task::execute);
            pending.put(task, uiTask);
            main.postDelayed(uiTask, delayMs);
            return;
        }
        pending.put(task, timer.schedule(() -> submitTask(task, config), delayMs, TimeUnit.MILLISECONDS));
    }

    public boolean cancelTask(WorkerTask<?, ?> task, boolean mayInterrupt) {
        Future<?> future = pending.remove(task);
        if (future instanceof FutureTask) {
            // This takes a not-yet-run UI task out of the main queue; for a pool task it finds
            // nothing, and cancel alone stops it.
            main.removeCallbacks((FutureTask<?>) future);
        }
        // False when the task has no entry, for example because it already finished.
        return future != null && future.cancel(mayInterrupt);
    }

    private <V> FutureTask<V> track(final WorkerTask<?, ?> task, Callable<V> callable) {
        return new FutureTask<V>(callable) {
            @Override
            protected void done() {
                // The two-argument remove drops the entry only while it still maps to this future,
                // so a newer submission of the same task keeps its own.
                pending.remove(task, this);
            }
        };
    }

    private static boolean isUiTask(WorkerConfig config) {
        return config != null && config.type == 2;
    }
}
