package com.baidu.navisdk.pronavi.impl;

import com.baidu.navisdk.framework.interfaces.IBNOpenSdkInterface;
import com.baidu.navisdk.ui.routeguide.model.RGLineItem;

import java.util.ArrayList;

/**
 * Base of a host's open-SDK interface: every call does nothing unless the host overrides it. The guidance guards
 * calls into it, as the host's code may throw.
 */
public abstract class ProNaviOpenSdkImpl implements IBNOpenSdkInterface {
    /**
     * Every callback is empty, so a host overrides only the ones it needs and the rest do nothing.
     */
    @Override
    public void updateTopPanel(String nextRoadName, int turnIconId, String subText) {
    }

    @Override
    public void updateTurnIcon(int turnIconRes) {
    }

    @Override
    public void onLaneShowForSDK(ArrayList<RGLineItem> laneItems) {
    }

    @Override
    public void onLaneHideForSDK() {
    }

    @Override
    public void onSettingClicked() {
    }

    @Override
    public void onQuitBtnClick() {
    }
}
