package com.baidu.navisdk.context.support.taskscheduler;

/** Schedules the SDK's tasks. */
public interface TaskScheduler {
}
