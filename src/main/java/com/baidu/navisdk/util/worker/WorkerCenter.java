package com.baidu.navisdk.util.worker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs {@link WorkerTask}s on a background pool. */
public class WorkerCenter {
    private static final WorkerCenter INSTANCE = new WorkerCenter();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static WorkerCenter getInstance() {
        return INSTANCE;
    }

    public <K, V> Future<V> submitTask(final WorkerTask<K, V> task, WorkerConfig config) {
        return pool.submit(task::execute);
    }
}
