package com.baidu.navisdk.pronavi.data.vm;

import android.view.View;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;

/**
 * View model of the bottom bar's status strip: its visibility, whether it shows, whether it is out of sight for a
 * while, and whether a route switch is on offer (true) or withdrawn (false).
 */
public final class RGStatusBarVM extends RGBaseVM {
    /**
     * Starts VISIBLE with statusViewShow false; these are two separate values.
     */
    private final SafeMutableLiveData<Integer> statusViewVisible = new SafeMutableLiveData<>(View.VISIBLE);
    private final SafeMutableLiveData<Boolean> statusViewShow = new SafeMutableLiveData<>(false);
    private final SafeMutableLiveData<Boolean> tempHide = new SafeMutableLiveData<>(false);
    /**
     * No initial value: until set, neither is a switch offered nor withdrawn.
     */
    private final SafeMutableLiveData<Boolean> routeSwitch = new SafeMutableLiveData<>();

    public SafeMutableLiveData<Integer> getStatusViewVisibleLiveData() {
        return statusViewVisible;
    }

    public SafeMutableLiveData<Boolean> getStatusViewShowLiveData() {
        return statusViewShow;
    }

    public SafeMutableLiveData<Boolean> getTempHideLiveData() {
        return tempHide;
    }

    public SafeMutableLiveData<Boolean> getRouteSwitchLiveData() {
        return routeSwitch;
    }
}
