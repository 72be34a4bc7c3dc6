/*
 * Supplies the initializer that MultiRouteStateM's lazy mRoatateTime delegate runs once on first
 * access; the holder is exposed through getRoatateTimeLiveData and included in the model's
 * toString output.
 */
package com.baidu.navisdk.pronavi.data.model.multiroute;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class RoatateTimeLiveDataFactory extends Lambda<SafeMutableLiveData<Integer>> implements Function0<SafeMutableLiveData<Integer>> {
    public static final RoatateTimeLiveDataFactory INSTANCE = new RoatateTimeLiveDataFactory();

    public RoatateTimeLiveDataFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final SafeMutableLiveData<Integer> invoke() {
        // Each call returns a separate holder.
        return new SafeMutableLiveData<>();
    }
}
