/*
 * Gives the motorbike's licence plate through one static call to the shared plate utility; the
 * class holds no state.
 */
package com.baidu.navisdk.module.motorbike;

import com.baidu.navisdk.BNPlateUtils;

/** The motorbike's licence plate. */
public final class MotorbikePlate {
    private MotorbikePlate() {
    }

    public static String getPlate() {
        return BNPlateUtils.getPlate(2, 0);
    }
}
