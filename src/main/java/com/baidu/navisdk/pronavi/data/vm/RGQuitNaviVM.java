package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;

/** View model of the quit-guidance prompt: whether it is showing (from the exit tap until it is hidden or cancelled). */
public final class RGQuitNaviVM extends RGBaseVM {
    /**
     * Starts false. This class only writes the value.
     */
    private final SafeMutableLiveData<Boolean> quitNaviShowing = new SafeMutableLiveData<>(false);

    public void setQuitNaviShowing(boolean showing) {
        setLiveDataValue(quitNaviShowing, showing);
    }
}
