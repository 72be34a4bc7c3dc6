package com.baidu.navisdk.pronavi.data;

import androidx.annotation.NonNull;

import com.baidu.navisdk.model.datastruct.destrec.DestParkingInfoData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData;

import java.util.ArrayList;
import java.util.List;

/**
 * What the parking tip panel shows: whether it shows, whether recommendation is on, the recommended lots (boards),
 * the destination's parking info and the text spoken with it.
 */
public final class RGParkingTipShowData {
    private boolean show;
    private boolean recEnabled;
    private List<DestRecBoardData> parkingItems = new ArrayList<>();
    /**
     * parkingInfo and broadcastContent start null and may stay so; readers must allow for that.
     */
    private DestParkingInfoData parkingInfo;
    private String broadcastContent;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setRecEnabled(boolean recEnabled) {
        this.recEnabled = recEnabled;
    }

    /** Never null: no list given reads as empty. */
    public List<DestRecBoardData> getParkingItems() {
        return parkingItems;
    }

    public void setParkingItems(List<DestRecBoardData> parkingItems) {
        // A given list is kept, not copied, so later changes by the caller show here and in
        // toString.
        this.parkingItems = parkingItems == null ? new ArrayList<>() : parkingItems;
    }

    public DestParkingInfoData getParkingInfo() {
        return parkingInfo;
    }

    public void setParkingInfo(DestParkingInfoData parkingInfo) {
        this.parkingInfo = parkingInfo;
    }

    public String getBroadcastContent() {
        return broadcastContent;
    }

    public void setBroadcastContent(String broadcastContent) {
        this.broadcastContent = broadcastContent;
    }

    @NonNull
    @Override
    public String toString() {
        return "RGParkingTipShowData(show=" + show + ", recEnabled=" + recEnabled + ", parkingItems=" + parkingItems
                + ", parkingInfo=" + parkingInfo + ", broadcastContent=" + broadcastContent + ')';
    }
}
