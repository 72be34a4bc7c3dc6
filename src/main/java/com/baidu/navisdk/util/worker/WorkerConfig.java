package com.baidu.navisdk.util.worker;

/** Queue type and priority of a {@link WorkerTask}. */
public class WorkerConfig {
    /**
     * In WorkerCenter, type 2 runs the task on the main looper and any other value on the
     * background pool.
     */
    public final int type;
    public final int priority;

    public WorkerConfig(int type, int priority) {
        this.type = type;
        this.priority = priority;
    }
}
