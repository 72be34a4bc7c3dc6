package com.baidu.navisdk.pronavi.data.vm.routeguide;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

/** View model of the in-car guide panel: the base panel's guide data, and whether the panel shows (landscape only). */
public final class RGGuidePanelICarViewVM extends RGGuidePanelBaseViewVM {
    /**
     * Starts false. This class only writes the value.
     */
    private final SafeMutableLiveData<Boolean> showStatus = new SafeMutableLiveData<>(false);

    public void updateShowStatus(boolean show) {
        setLiveDataValue(showStatus, show);
    }
}
