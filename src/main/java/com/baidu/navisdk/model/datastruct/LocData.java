package com.baidu.navisdk.model.datastruct;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/** A location fix: longitude and latitude in degrees and its accuracy in metres. */
public class LocData {
    public double longitude;
    public double latitude;
    public float accuracy;

    public LocData(double longitude, double latitude, float accuracy) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.accuracy = accuracy;
    }

    /**
     * Validity is judged on the converted point, not on the degrees.
     */
    public boolean isValid() {
        return getGeoPoint().isValid();
    }

    /** The position as the map's GeoPoint (degrees x 1e5). */
    public GeoPoint getGeoPoint() {
        // Example: 116.40387 degrees gives 11640387. Math.round of a double yields a long, hence
        // the int cast.
        return new GeoPoint((int) Math.round(longitude * 1e5), (int) Math.round(latitude * 1e5));
    }

    @Override
    public String toString() {
        return "LocData(" + longitude + ", " + latitude + ", accuracy=" + accuracy + ")";
    }
}
