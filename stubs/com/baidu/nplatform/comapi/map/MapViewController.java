// Stand-in for the map renderer's map view controller (MapViewController): keeps the state its callers set.
package com.baidu.nplatform.comapi.map;

public class MapViewController {
    public boolean compassVisible = true;
    public float dpiScale = 1f;
    public boolean look2D;

    public void setCompassVisible(boolean visible) {
        compassVisible = visible;
    }

    public void setDpiScale(float scale) {
        dpiScale = scale;
    }

    public float getDpiScale() {
        return dpiScale;
    }

    /** Whether the car marker is drawn in front of the route labels. */
    public boolean carMarkerFront;

    public void setIsCarMarkerFront(boolean front) {
        carMarkerFront = front;
    }

    public void set2DLook(boolean look) {
        look2D = look;
    }

    /** The map state (0 2D, 2 split, 3 3D) last switched to. */
    public int mapState;

    public void switchMapState(int state) {
        mapState = state;
    }
}
