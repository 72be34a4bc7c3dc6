package com.baidu.navisdk.pronavi.ui.buttoncollect.fixed;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;

/**
 * The fixed-button bar of the guidance page: its visibility (a View visibility), the visibility of its voice-mode
 * (navi play) row and the bar's expand state.
 */
public final class FixedButtonModel extends RGBaseVM {
    private final ListenerMediatorLiveData<Integer> visibilityState = new ListenerMediatorLiveData<>();
    private final SafeMutableLiveData<Integer> naviPlayVisibility = new SafeMutableLiveData<>();
    /**
     * Typed Object, so the expandable layout's state is stored as it comes.
     */
    private final SafeMutableLiveData<Object> expandState = new SafeMutableLiveData<>();

    public ListenerMediatorLiveData<Integer> getVisibilityState() {
        return visibilityState;
    }

    /**
     * Takes a raw View visibility value.
     */
    public void setVisibility(int visibility) {
        visibilityState.setValue(visibility);
    }

    public void setVisible(boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE.
        setVisibility(visible ? 0 : 8);
    }

    public LiveData<Integer> getNaviPlayVisibility() {
        return naviPlayVisibility;
    }

    public void setNaviPlayVisibility(int visibility) {
        naviPlayVisibility.setValue(visibility);
    }

    /** The bar's expand state (the expandable layout's state), none until the bar reports one. */
    public SafeMutableLiveData<Object> getExpandState() {
        return expandState;
    }
}
