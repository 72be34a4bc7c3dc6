package com.baidu.navisdk.pronavi.icar.ui.phonebind.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.pronavi.icar.ui.phonebind.data.RGPhoneCarBindData;

/** The last route result of a route sent from the bound phone. */
public final class RGPhoneCarBindM extends BNBaseM {
    /**
     * Holds only the latest result, and a newer one replaces it for observers.
     */
    private final SafeMutableLiveData<RGPhoneCarBindData> bindData = new SafeMutableLiveData<>();

    public SafeMutableLiveData<RGPhoneCarBindData> getBindData() {
        return bindData;
    }
}
