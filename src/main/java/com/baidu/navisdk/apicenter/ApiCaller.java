package com.baidu.navisdk.apicenter;

import unnamed.Nullable;
import unnamed.NonNull;

public interface ApiCaller {
    /**
     * A null result is allowed, so callers must check before use.
     */
    @Nullable
    ApiResult execute(@NonNull Api api);
}
