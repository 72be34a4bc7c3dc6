package com.baidu.navisdk.laneline.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pageframe.store.data.BNBaseM;

/** Lane line model: whether the lane line shows. */
public class BNLaneLineM extends BNBaseM {
    /**
     * Starts false, so the lane line is hidden until set visible.
     */
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>(false);

    public void setVisible(boolean isVisible) {
        setLiveDataValue(visible, isVisible);
    }
}
