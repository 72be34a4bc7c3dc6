/*
 * A shared, stateless no-argument function that creates a new, empty ListenerMediatorLiveData for
 * a list of button data, so a lazy property can build its LiveData on first use.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.multimapswitch;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.RGBtnData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory extends Lambda<ListenerMediatorLiveData<ArrayList<RGBtnData>>> implements Function0<ListenerMediatorLiveData<ArrayList<RGBtnData>>> {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();


    @Override
    public final ListenerMediatorLiveData<ArrayList<RGBtnData>> invoke() {
        return new ListenerMediatorLiveData<>();
    }

    public LiveDataFactory() {
        // The 0 given to Lambda is the function's arity, matching Function0's zero parameters.
        super(0);
    }
}
