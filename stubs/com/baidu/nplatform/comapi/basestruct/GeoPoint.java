// Stand-in for the map renderer's GeoPoint: a position as longitude/latitude times 1e5 (integers).
package com.baidu.nplatform.comapi.basestruct;

public class GeoPoint {
    public static final int INVALID_VALUE = Integer.MIN_VALUE;
    public static final double INVALID_VALUE_D = Integer.MIN_VALUE;

    private int longitudeE6 = INVALID_VALUE;
    private int latitudeE6 = INVALID_VALUE;

    public GeoPoint() {
    }

    public GeoPoint(int longitudeE6, int latitudeE6) {
        this.longitudeE6 = longitudeE6;
        this.latitudeE6 = latitudeE6;
    }

    public GeoPoint(GeoPoint other) {
        this(other.longitudeE6, other.latitudeE6);
    }

    public int getLongitudeE6() {
        return longitudeE6;
    }

    public int getLatitudeE6() {
        return latitudeE6;
    }

    public void setLongitudeE6(int longitudeE6) {
        this.longitudeE6 = longitudeE6;
    }

    public void setLatitudeE6(int latitudeE6) {
        this.latitudeE6 = latitudeE6;
    }

    public boolean isValid() {
        return longitudeE6 != INVALID_VALUE && latitudeE6 != INVALID_VALUE && (longitudeE6 != 0 || latitudeE6 != 0);
    }

    /** True when both coordinates lie within 10 units (about 10 m) of the other point's. */
    public boolean approximate(GeoPoint other) {
        return other != null && Math.abs(longitudeE6 - other.longitudeE6) <= 10 && Math.abs(latitudeE6 - other.latitudeE6) <= 10;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoPoint && ((GeoPoint) o).longitudeE6 == longitudeE6 && ((GeoPoint) o).latitudeE6 == latitudeE6;
    }

    @Override
    public int hashCode() {
        return longitudeE6 * 31 + latitudeE6;
    }

    @Override
    public String toString() {
        return "GeoPoint(" + longitudeE6 + ", " + latitudeE6 + ")";
    }
}
