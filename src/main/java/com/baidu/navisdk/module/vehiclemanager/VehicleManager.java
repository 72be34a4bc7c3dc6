package com.baidu.navisdk.module.vehiclemanager;

/** The vehicle the guidance runs for: 1 car, 2 motorbike, 3 truck. */
public final class VehicleManager {
    private static final VehicleManager INSTANCE = new VehicleManager();
    private int vehicleType = 1;

    public static VehicleManager getInstance() {
        return INSTANCE;
    }

    public int getVehicleType() {
        return vehicleType;
    }
}
