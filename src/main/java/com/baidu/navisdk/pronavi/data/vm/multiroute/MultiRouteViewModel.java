package com.baidu.navisdk.pronavi.data.vm.multiroute;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;

/** Whether the multi-route tab shows on the guidance page; the views it covers follow it. */
public final class MultiRouteViewModel extends RGBaseVM {
    private final SafeMutableLiveData<Boolean> tabShowState = new SafeMutableLiveData<>(false);

    public LiveData<Boolean> getTabShowState() {
        return tabShowState;
    }

    public void setVisible(boolean visible) {
        // Only a change is set, so observers are not re-notified with the same value.
        if (!Boolean.valueOf(visible).equals(tabShowState.getValue())) {
            tabShowState.setValue(visible);
        }
    }
}
