/*
 * Creates, on each invoke, an empty ListenerMediatorLiveData for lists of BNAsrRecommendModel.
 * RGAsrM hands the shared INSTANCE to LazyKt.lazy, so its wakeUpRecommend holder is made only when
 * first read. The wildcard list type accepts lists of any subtype.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.model.asr.BNAsrRecommendModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class WakeUpRecommendFactory extends Lambda<ListenerMediatorLiveData<List<? extends BNAsrRecommendModel>>> implements Function0<ListenerMediatorLiveData<List<? extends BNAsrRecommendModel>>> {
    public static final WakeUpRecommendFactory INSTANCE = new WakeUpRecommendFactory();

    public WakeUpRecommendFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final ListenerMediatorLiveData<List<? extends BNAsrRecommendModel>> invoke() {
        return new ListenerMediatorLiveData<>();
    }
}
