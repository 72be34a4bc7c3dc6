package com.baidu.navisdk.pronavi.data.vm.routeguide;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.base.RGBaseVM;

/** View model of the guidance page's layout: the height the bottom part of the in-car guide panel takes. */
public final class RouteGuideVm extends RGBaseVM {
    private final MutableLiveData<Integer> bottomHeight = new MutableLiveData<>();

    /**
     * The live data starts empty, so observers get nothing until the first height is set.
     */
    public void updateBottomHeight(int height) {
        setLiveDataValue(bottomHeight, height);
    }

    /**
     * Observers get a read-only view; only updateBottomHeight changes the height.
     */
    public LiveData<Integer> getBottomHeight() {
        return bottomHeight;
    }
}
