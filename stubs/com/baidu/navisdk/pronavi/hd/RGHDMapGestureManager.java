// Stand-in for the map renderer's HD map gesture handling (RGHDMapGestureManager): keeps whether gestures are on.
package com.baidu.navisdk.pronavi.hd;

public class RGHDMapGestureManager {
    public boolean gestureEnabled = true;

    public void setGestureEnabled(boolean enabled) {
        gestureEnabled = enabled;
    }
}
