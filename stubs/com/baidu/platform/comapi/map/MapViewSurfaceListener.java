// Stand-in for the map renderer's surface-size listener (MapViewSurfaceListener).
package com.baidu.platform.comapi.map;

public interface MapViewSurfaceListener {
    void onSurfaceChanged(int width, int height);
}
