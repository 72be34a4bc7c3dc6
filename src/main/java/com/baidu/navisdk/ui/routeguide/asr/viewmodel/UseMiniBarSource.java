/*
 * Supplies a shared no-argument factory for a Boolean LiveData, which RouteGuideVoiceViewModel
 * passes to LazyKt.lazy to build its mini-bar flag.
 */
package com.baidu.navisdk.ui.routeguide.asr.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import org.jetbrains.annotations.NotNull;

public final class UseMiniBarSource extends Lambda<MutableLiveData<Boolean>>
        implements Function0<MutableLiveData<Boolean>> {
    public static final UseMiniBarSource instance;

    static {
        instance = new UseMiniBarSource();
    }

    public UseMiniBarSource() {
        super(0);
    }

    @Override
    @NotNull
    public final MutableLiveData<Boolean> invoke() {
        // Starting at FALSE means isMini reports false, and the full-size layouts are chosen,
        // until setMiniBar(true) is called.
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
