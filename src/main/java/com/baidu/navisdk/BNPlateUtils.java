package com.baidu.navisdk;

import com.baidu.navisdk.framework.pref.AbsBNBasePreference;

/** The vehicles' licence plates as the user set them, by vehicle (1 car, 2 motorbike, 3 truck) and energy (1 new energy). */
public final class BNPlateUtils {
    private static final AbsBNBasePreference PREFS = new AbsBNBasePreference() {
        @Override
        public String getPreferencesName() {
            return "navi_plate";
        }
    };

    private BNPlateUtils() {
    }

    /** The car's plate: the fuel car's when fuel, else the new-energy car's; "" when none is set. */
    public static String getPlate(boolean fuel) {
        // Vehicle 1 is the car, energy 0 fuel and 1 new energy; getPlate(true) reads the key
        // "plate_1_0".
        return getPlate(1, fuel ? 0 : 1);
    }

    public static String getPlate(int vehicle, int energy) {
        // For example, a new-energy truck's plate is under "plate_3_1".
        return PREFS.getString("plate_" + vehicle + "_" + energy, "");
    }
}
