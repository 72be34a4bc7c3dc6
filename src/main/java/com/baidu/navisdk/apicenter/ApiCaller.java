/*
 * Single-method handler that runs an Api request and may return null.
 */
package com.baidu.navisdk.apicenter;

import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;

public interface ApiCaller {
    @Nullable
    ApiResult execute(@NonNull Api api);
}
