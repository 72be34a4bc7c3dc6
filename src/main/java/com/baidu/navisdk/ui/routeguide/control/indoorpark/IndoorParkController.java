package com.baidu.navisdk.ui.routeguide.control.indoorpark;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

/**
 * Indoor parking during guidance: whether the car is inside a car park (the engine's indoor navi sight), whether
 * the guidance leads to a parking space in it, and the dismissal of the free-spaces card.
 */
public final class IndoorParkController {
    private static final IndoorParkController INSTANCE = new IndoorParkController();
    /**
     * Volatile, so any thread can read and write it without locking. It starts false, meaning
     * outside a car park.
     */
    private volatile boolean inIndoorPark;
    /**
     * Starts false, so isIParkNavi is false until parking-space guidance is set true.
     */
    private final SafeMutableLiveData<Boolean> parkNaviState = new SafeMutableLiveData<>(false);
    /**
     * Has no initial value, so getValue is null until the card is first dismissed.
     */
    private final SafeMutableLiveData<Boolean> remainStallDismissLiveData = new SafeMutableLiveData<>();

    private IndoorParkController() {
    }

    public static IndoorParkController getInstance() {
        return INSTANCE;
    }

    public boolean isInIndoorPark() {
        return inIndoorPark;
    }

    public void setInIndoorPark(boolean inIndoorPark) {
        this.inIndoorPark = inIndoorPark;
    }

    /** The guidance runs indoors (in a car park). */
    public boolean isIndoorNavi() {
        return inIndoorPark;
    }

    /** True while the guidance leads to a parking space. */
    public SafeMutableLiveData<Boolean> getParkNaviState() {
        return parkNaviState;
    }

    public SafeMutableLiveData<Boolean> getParkingNavStateLiveData() {
        return parkNaviState;
    }

    public boolean isIParkNavi() {
        // Boolean.TRUE.equals treats a null value as false.
        return Boolean.TRUE.equals(parkNaviState.getValue());
    }

    public boolean isActive() {
        return isIParkNavi();
    }

    /** Set true when the user closes the free-spaces card. */
    public SafeMutableLiveData<Boolean> getRemainStallDismissLiveData() {
        return remainStallDismissLiveData;
    }

    /** Leaves the parking-space guidance (the reason is the caller's). */
    public void exit(int reason) {
        parkNaviState.setValue(false);
    }
}
