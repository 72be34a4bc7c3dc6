package com.baidu.navisdk.module.routeresult.logic.plate;

import com.baidu.navisdk.BNPlateUtils;

/** The plates the route results are planned for, by vehicle (1 car, 2 motorbike, 3 truck). */
public final class RouteResultPlateManager {
    private static final RouteResultPlateManager INSTANCE = new RouteResultPlateManager();

    public static RouteResultPlateManager getInstance() {
        return INSTANCE;
    }

    /**
     * A new PlateInfo on every call; nothing is cached, so each plate read asks BNPlateUtils
     * again.
     */
    public PlateInfo getPlateInfo(int vehicle) {
        return new PlateInfo(vehicle);
    }

    /** A vehicle's plates by energy (0 fuel, 1 new energy). */
    public static final class PlateInfo {
        private final int vehicle;

        PlateInfo(int vehicle) {
            this.vehicle = vehicle;
        }

        public String getPlate(int energy) {
            return BNPlateUtils.getPlate(vehicle, energy);
        }
    }
}
