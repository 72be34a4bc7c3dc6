/*
 * A Runnable base whose only addition is a fixed task name; subclasses supply run.
 */
package com.baidu.navisdk.util.worker.lite;

/** A named task for {@link BNWorkerCenter}. */
public abstract class BNWorkerRunnable implements Runnable {
    private final String taskName;

    public BNWorkerRunnable(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskName() {
        return taskName;
    }
}
