package com.baidu.navisdk.util.worker;

/** A named background task with an input and a result. */
public abstract class WorkerTask<K, V> {
    public final String taskName;
    public final K inData;

    public WorkerTask(String taskName, K inData) {
        this.taskName = taskName;
        this.inData = inData;
    }

    /**
     * Runs on the thread WorkerCenter picks; the return value becomes the Future's result.
     */
    public abstract V execute();
}
