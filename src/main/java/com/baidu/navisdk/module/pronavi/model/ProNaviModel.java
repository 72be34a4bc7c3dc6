package com.baidu.navisdk.module.pronavi.model;

/** What kind of guidance a page runs: the vehicle (1 car, 2 motor, 3 truck) and whether it is a new-energy car. */
public class ProNaviModel {
    private int vehicleType = 1;
    private boolean newEnergy;

    public int getVehicleType() {
        return vehicleType;
    }

    public boolean isNewEnergy() {
        return newEnergy;
    }
}
