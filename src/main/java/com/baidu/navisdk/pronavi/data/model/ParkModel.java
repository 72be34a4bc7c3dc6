package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pageframe.store.data.BNBaseM;

/** The destination parking tip's model: a tap on a tip that opens no lot page is posted to its click event. */
public final class ParkModel extends BNBaseM {
    /**
     * A plain MutableLiveData: a newly added observer receives the last tap again.
     */
    private final MutableLiveData<Boolean> clickEvent = new MutableLiveData<>();

    public MutableLiveData<Boolean> getClickEvent() {
        return clickEvent;
    }
}
