/*
 * Creates a new SafeMutableLiveData of Integer on each invoke to hold the guide panel mode. It is
 * used as the initializer of a Kotlin lazy delegate.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class GuidePanelModeFactory extends AbstractLambda<SafeMutableLiveData<Integer>>
        implements Function0<SafeMutableLiveData<Integer>> {
    public static final GuidePanelModeFactory INSTANCE = new GuidePanelModeFactory();

    public GuidePanelModeFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final SafeMutableLiveData<Integer> invoke() {
        // Starts with no value passed in, and the model reads a null mode as 1.
        return new SafeMutableLiveData<>();
    }
}
