package com.baidu.navisdk.util.common;

import android.os.Bundle;

/** Converts the SDK's integer positions (longitude/latitude times 1e5) to degrees. */
public final class CoordinateConverter {
    private CoordinateConverter() {
    }

    /** The position in degrees, as "x" (longitude) and "y" (latitude). */
    public static Bundle convertCoordinate(int longitudeE5, int latitudeE5) {
        Bundle bundle = new Bundle();
        // Floating division keeps the fraction: 11639743 becomes 116.39743.
        bundle.putDouble("x", longitudeE5 / 1e5);
        bundle.putDouble("y", latitudeE5 / 1e5);
        return bundle;
    }
}
