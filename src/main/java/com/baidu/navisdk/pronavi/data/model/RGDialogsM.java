package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;

/** Whether the guidance page is to hide all its dialogs: the dialogs service sets it, the views follow it. */
public final class RGDialogsM extends BNBaseM {
    /**
     * Null until the dialogs service first sets it.
     */
    private final SafeMutableLiveData<Boolean> hideAllDialog = new SafeMutableLiveData<>();

    public SafeMutableLiveData<Boolean> getHideAllDialog() {
        return hideAllDialog;
    }
}
