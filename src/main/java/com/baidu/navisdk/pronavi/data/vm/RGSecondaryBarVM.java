package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;

/** View model of the bottom bar's secondary row: it shows with the status strip and is hidden once the strip hides. */
public final class RGSecondaryBarVM extends RGBaseVM {
    /**
     * Starts false, that is, shown.
     */
    private final SafeMutableLiveData<Boolean> hidden = new SafeMutableLiveData<>(false);

    public void updateHidden(boolean hide) {
        setLiveDataValue(hidden, hide);
    }
}
