package com.baidu.navisdk.module.vehiclemanager;

/** The vehicle the guidance runs for: 1 car, 2 motorbike, 3 truck. */
public final class VehicleManager {
    private static final VehicleManager INSTANCE = new VehicleManager();
    private int vehicleType = 1;

    /** The kind of car: 1 a new-energy (electric) car in the running guidance, else 0. */
    public int getSubVehicleType() {
        // Null when no guidance runs, which gives 0.
        com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext context =
                com.baidu.navisdk.ui.routeguide.RouteGuideController.getInstance().getLogicContext();
        return context != null && context.proNaviModel != null && context.proNaviModel.isNewEnergy() ? 1 : 0;
    }

    public static VehicleManager getInstance() {
        return INSTANCE;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    /** Whether the vehicle is known: a guidance runs (its logic context tells the vehicle). */
    public boolean hasVehicleInfo() {
        return com.baidu.navisdk.ui.routeguide.RouteGuideController.getInstance().getLogicContext() != null;
    }

    public boolean isNewEnergyVehicle() {
        // True only for a car whose running guidance's model says new energy; without a guidance
        // it is false.
        return vehicleType == 1 && getSubVehicleType() == 1;
    }
}
