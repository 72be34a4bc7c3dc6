/*
 * Supplies the lazy factory for RGNaviStateM's full-view flag. The shared INSTANCE is passed to
 * LazyKt.lazy and builds one SafeMutableLiveData<Boolean> on first access, seeded with false so
 * readers never see null before any update.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

// Initializer for isFullViewState$delegate
public final class FullViewStateInitializer extends Lambda<SafeMutableLiveData<Boolean>> implements Function0<SafeMutableLiveData<Boolean>> {
    public static final FullViewStateInitializer INSTANCE = new FullViewStateInitializer();

    @Override
    @NotNull
    public final SafeMutableLiveData<Boolean> invoke() {
        return new SafeMutableLiveData<>(false);
    }

    public FullViewStateInitializer() {
        super(0);
    }
}
