package com.baidu.navisdk.context.support.taskscheduler;

/** The task scheduler used when the host gives none. */
public class DefaultTaskScheduler implements TaskScheduler {
}
