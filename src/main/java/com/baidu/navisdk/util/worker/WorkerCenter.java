package com.baidu.navisdk.util.worker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs {@link WorkerTask}s on a background pool, at once or after a delay; a task not yet run can be cancelled. */
public class WorkerCenter {
    private static final WorkerCenter INSTANCE = new WorkerCenter();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "WorkerCenter-timer");
        t.setDaemon(true);
        return t;
    });
    private final Map<WorkerTask<?, ?>, Future<?>> pending = new ConcurrentHashMap<>();

    public static WorkerCenter getInstance() {
        return INSTANCE;
    }

    public <K, V> Future<V> submitTask(final WorkerTask<K, V> task, WorkerConfig config) {
        Future<V> future = pool.submit(task::execute);
        pending.put(task, future);
        return future;
    }

    public <K, V> void submitDelayed(final WorkerTask<K, V> task, final WorkerConfig config, long delayMs) {
        pending.put(task, timer.schedule(() -> submitTask(task, config), delayMs, TimeUnit.MILLISECONDS));
    }

    public boolean cancelTask(WorkerTask<?, ?> task, boolean mayInterrupt) {
        Future<?> future = pending.remove(task);
        return future != null && future.cancel(mayInterrupt);
    }
}
