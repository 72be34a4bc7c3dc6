/*
 * Supplies the lazy factory for RGMultiMapStateM's HD-preload flag. Unlike the full-view flag,
 * invoke builds the holder with no initial value, so getValue returns null until updateIsHDPreload
 * first posts true.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

// Initializer for isHDPreload$delegate
public final class IsHdPreloadInitializer extends Lambda<SafeMutableLiveData<Boolean>> implements Function0<SafeMutableLiveData<Boolean>> {
    public static final IsHdPreloadInitializer INSTANCE = new IsHdPreloadInitializer();

    @Override
    @NotNull
    public final SafeMutableLiveData<Boolean> invoke() {
        return new SafeMutableLiveData<>();
    }

    public IsHdPreloadInitializer() {
        super(0);
    }
}
