/*
 * Static only: the private constructor stops instances, and getPlate asks BNPlateUtils for vehicle
 * 3, energy 0.
 */
package com.baidu.navisdk.module.trucknavi;

import com.baidu.navisdk.BNPlateUtils;

/** The truck's licence plate. */
public final class TruckNaviPlate {
    private TruckNaviPlate() {
    }

    public static String getPlate() {
        return BNPlateUtils.getPlate(3, 0);
    }
}
