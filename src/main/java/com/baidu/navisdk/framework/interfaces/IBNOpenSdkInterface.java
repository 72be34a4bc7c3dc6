package com.baidu.navisdk.framework.interfaces;

import com.baidu.navisdk.ui.routeguide.model.RGLineItem;

import java.util.ArrayList;

/** What the guidance tells a host that embeds it through the open SDK. */
public interface IBNOpenSdkInterface {
    /**
     * Gives the host what its own top panel shows: next road, turn icon and a sub text.
     */
    void updateTopPanel(String nextRoadName, int turnIconId, String subText);

    void updateTurnIcon(int turnIconRes);

    void onLaneShowForSDK(ArrayList<RGLineItem> laneItems);

    /**
     * Pairs with onLaneShowForSDK when the lanes go away.
     */
    void onLaneHideForSDK();

    void onSettingClicked();

    void onQuitBtnClick();
}
