package com.baidu.navisdk.module.vehiclemanager;

/** The vehicle the guidance runs for: 1 car, 2 motorbike, 3 truck. */
public final class VehicleManager {
    private static final VehicleManager INSTANCE = new VehicleManager();
    private int vehicleType = 1;
    private int vehicleSubType;
    private boolean vehicleInfoSet;

    public static VehicleManager getInstance() {
        return INSTANCE;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int type) {
        vehicleType = type;
        vehicleInfoSet = true;
    }

    /** The kind within the vehicle type (for a car, 1 is a new-energy car). */
    public int getVehicleSubType() {
        return vehicleSubType;
    }

    public void setVehicleSubType(int subType) {
        vehicleSubType = subType;
    }

    /** Whether the host has told the vehicle (setVehicleType). */
    public boolean hasVehicleInfo() {
        return vehicleInfoSet;
    }

    public boolean isNewEnergyVehicle() {
        return vehicleType == 1 && vehicleSubType == 1;
    }
}
