/*
 * Signs request data for a scene, giving a signature string and a non-null key.
 */
package com.baidu.navisdk.util.http.center;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Sign {
    @Nullable
    SignScene getType();

    @Nullable
    String sign(@Nullable String data);

    @NotNull
    String getKey();
}
