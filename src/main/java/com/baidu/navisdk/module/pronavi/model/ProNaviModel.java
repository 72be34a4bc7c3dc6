package com.baidu.navisdk.module.pronavi.model;

/**
 * What kind of guidance a page runs: the vehicle (1 car, 2 motor, 3 truck), whether it is a new-energy car, whether
 * it is a mock (demo) drive and the guidance's navigation type (2 and 3 are not a normal drive on the phone).
 */
public class ProNaviModel {
    /**
     * A new model is a fuel car (1), not a mock drive, with navigation type 0; only mock and type
     * have setters here.
     */
    private int vehicleType = 1;
    private boolean newEnergy;
    private boolean mockNavi;
    private int naviType;

    public int getVehicleType() {
        return vehicleType;
    }

    public boolean isNewEnergy() {
        return newEnergy;
    }

    public boolean isMockNavi() {
        return mockNavi;
    }

    public void setMockNavi(boolean mockNavi) {
        this.mockNavi = mockNavi;
    }

    public int getNaviType() {
        return naviType;
    }

    public void setNaviType(int naviType) {
        this.naviType = naviType;
    }
}
