package com.baidu.navisdk.ui.routeguide.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The destination car park's free spaces as the parking server reports them: whether the park supports parking
 * space guidance, its state, how it is shown, the free count and the parks (or chargers, for a Tesla destination).
 */
public final class RGRemainStallModel {
    /** The state with which the park has switched its live free-space count off. */
    public static final int DYNAMIC_CLOSED = 2;
    public static final Companion Companion = new Companion();

    private boolean supportSmartParkingNavi;
    private int status;
    private int showType;
    private int remainCount;
    private final ArrayList<String> parkingList = new ArrayList<>();
    /**
     * Not set by parse, so it keeps its value across parses.
     */
    private boolean smartParkingVisible;

    public static final class Companion {
        private Companion() {
        }

        public int getDynamicClosed() {
            return DYNAMIC_CLOSED;
        }
    }

    /**
     * From the server's "parking_info": "support_navi" (1 supported), "status", "show_type", the free count
     * ("remain_count", or "charger_remain_count" for a Tesla destination) and the names in "parking_list".
     */
    public void parse(JSONObject info, boolean isTesla) {
        // Only 1 counts as supported; a missing key or any other value does not. info must not be
        // null.
        supportSmartParkingNavi = info.optInt("support_navi", 0) == 1;
        status = info.optInt("status", 0);
        showType = info.optInt("show_type", 0);
        // The key is chosen by isTesla; a missing key gives 0.
        remainCount = info.optInt(isTesla ? "charger_remain_count" : "remain_count", 0);
        // Cleared first, so each parse replaces the list, even when "parking_list" is missing.
        parkingList.clear();
        JSONArray list = info.optJSONArray("parking_list");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject park = list.optJSONObject(i);
                // Entries that are not objects are skipped. A park without a name adds "", so
                // there is one entry per park object.
                if (park != null) {
                    parkingList.add(park.optString("name", ""));
                }
            }
        }
    }

    public boolean isSupportSmartParkingNavi() {
        return supportSmartParkingNavi;
    }

    public int getStatus() {
        return status;
    }

    public int getState() {
        return status;
    }

    public int getShowType() {
        return showType;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public ArrayList<String> getParkingList() {
        // Returns the list itself; the next parse clears and refills it.
        return parkingList;
    }

    public boolean isSmartParkingVisible() {
        return smartParkingVisible;
    }

    public void setSmartParkingVisible(boolean visible) {
        smartParkingVisible = visible;
    }

    @Override
    public String toString() {
        return "RGRemainStallModel(support=" + supportSmartParkingNavi + ", status=" + status + ", showType=" + showType
                + ", remainCount=" + remainCount + ", parkingList=" + parkingList + ", visible=" + smartParkingVisible + ")";
    }
}
