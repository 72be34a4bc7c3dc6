/*
 * Named unit of work: subclasses implement execute to produce an ApiResult, and the name given at
 * construction appears in toString.
 */
package com.baidu.navisdk.apicenter;

public abstract class ApiTask{
    public String taskName;

    public ApiTask(String taskName) {
        this.taskName = taskName;
    }

    public abstract ApiResult execute();

    @Override
    public String toString() {
        return "ApiTask{" +
                "taskName='" + taskName + '\'' +
                '}';
    }
}
