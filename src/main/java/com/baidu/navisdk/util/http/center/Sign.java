package com.baidu.navisdk.util.http.center;

import unnamed.NotNull;
import unnamed.Nullable;

public interface Sign {
    @Nullable
    SignScene getType();

    /**
     * Both the input data and the result may be null.
     */
    @Nullable
    String sign(@Nullable String data);

    @NotNull
    String getKey();
}
