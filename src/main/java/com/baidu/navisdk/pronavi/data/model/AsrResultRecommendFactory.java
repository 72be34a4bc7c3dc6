/*
 * Supplies a new, empty SafeMutableLiveData of BNAsrResult each time it is invoked. RGAsrM passes
 * the shared INSTANCE to LazyKt.lazy, so its asrResultRecommend holder is built only once, on
 * first read.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.model.asr.BNAsrResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class AsrResultRecommendFactory extends Lambda<SafeMutableLiveData<BNAsrResult>> implements Function0<SafeMutableLiveData<BNAsrResult>> {
    public static final AsrResultRecommendFactory INSTANCE = new AsrResultRecommendFactory();

    public AsrResultRecommendFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final SafeMutableLiveData<BNAsrResult> invoke() {
        return new SafeMutableLiveData<>();
    }
}
