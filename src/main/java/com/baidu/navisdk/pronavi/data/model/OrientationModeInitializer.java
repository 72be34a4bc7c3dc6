/*
 * Factory for the settings model's Integer orientation-mode LiveData; the stateless shared
 * INSTANCE is passed to a lazy delegate, which calls invoke once on first access.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class OrientationModeInitializer extends Lambda<SafeMutableLiveData<Integer>>
        implements Function0<SafeMutableLiveData<Integer>> {
    public static final OrientationModeInitializer INSTANCE = new OrientationModeInitializer();

    public OrientationModeInitializer() {
        super(0);
    }


    @Override
    @NotNull
    public final SafeMutableLiveData<Integer> invoke() {
        // The LiveData starts empty and holds no orientation mode.
        return new SafeMutableLiveData<>();
    }
}
