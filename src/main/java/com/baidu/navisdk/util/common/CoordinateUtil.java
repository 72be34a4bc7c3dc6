package com.baidu.navisdk.util.common;

import android.os.Bundle;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.basestruct.Point;

/** Converts between map (spherical Mercator, metres) units and longitude/latitude. */
public final class CoordinateUtil {
    /**
     * The WGS84 equatorial radius in metres, used as the sphere of spherical Mercator.
     */
    private static final double R = 6378137.0;

    private CoordinateUtil() {
    }

    /** Mercator point to a GeoPoint of longitude/latitude times 1e5. */
    public static GeoPoint pointToGeoPoint(Point point) {
        double lon = Math.toDegrees(point.x / R);
        // Inverse Mercator latitude: y = 0 gives 0 degrees. Both results are rounded to the
        // nearest 1e-5 degree.
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(point.y / R)) - Math.PI / 2);
        return new GeoPoint((int) Math.round(lon * 1e5), (int) Math.round(lat * 1e5));
    }

    /** Longitude/latitude in degrees to Mercator units, as "MCx" and "MCy". */
    public static Bundle llToMc(double lon, double lat) {
        Bundle bundle = new Bundle();
        bundle.putInt("MCx", (int) Math.round(R * Math.toRadians(lon)));
        // Forward Mercator: latitude 0 gives 0, and longitude 180 gives 20037508 (R times pi,
        // rounded).
        bundle.putInt("MCy", (int) Math.round(R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2))));
        return bundle;
    }
}
