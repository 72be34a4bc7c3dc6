/*
 * Supplies the initializer that MultiRouteStateM's lazy mResultContent delegate runs once on first
 * access, creating the string holder that updateResultContent overwrites on every call without
 * comparing.
 */
package com.baidu.navisdk.pronavi.data.model.multiroute;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ResultContentLiveDataFactory extends Lambda<SafeMutableLiveData<String>> implements Function0<SafeMutableLiveData<String>> {
    public static final ResultContentLiveDataFactory INSTANCE = new ResultContentLiveDataFactory();

    public ResultContentLiveDataFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final SafeMutableLiveData<String> invoke() {
        // Each call returns a separate holder.
        return new SafeMutableLiveData<>();
    }
}
