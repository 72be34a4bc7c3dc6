/*
 * Supplies the LiveData for RGCurRoadName's lazy field. The shared INSTANCE is passed to
 * LazyKt.lazy, and each invoke call returns a new, empty ListenerMediatorLiveData, so the single
 * shared instance comes from the lazy holder rather than from here.
 */
package com.baidu.navisdk.pronavi.logic.roadname;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class ShowDataLiveDataFactory extends AbstractLambda<ListenerMediatorLiveData<RGCurRoadName.RGCurRoadNameShowData>> implements Function0<ListenerMediatorLiveData<RGCurRoadName.RGCurRoadNameShowData>> {
    public static final ShowDataLiveDataFactory INSTANCE = new ShowDataLiveDataFactory();

    public ShowDataLiveDataFactory() {
        super(0);
    }

    @NotNull
    @Override
    public final ListenerMediatorLiveData<RGCurRoadName.RGCurRoadNameShowData> invoke() {
        return new ListenerMediatorLiveData<>();
    }
}
