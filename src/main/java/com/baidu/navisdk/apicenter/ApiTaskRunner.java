/*
 * Runs an ApiTask either with a sync flag and callback, or directly, possibly returning null.
 */
package com.baidu.navisdk.apicenter;

import org.jetbrains.annotations.Nullable;

public interface ApiTaskRunner {
    void execute(ApiTask apiTask, boolean isSync, ApiCallback callback);

    @Nullable
    ApiResult execute(ApiTask apiTask);
}
