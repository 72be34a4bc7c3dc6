// Stand-in for the map renderer's position type of the walk platform (latitude, longitude in degrees).
package com.baidu.platform.comapi.basestruct;

public class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
