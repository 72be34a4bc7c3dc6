// Stand-in for the map renderer's HD (lane-level) map controller (HdMapController): makes a plain view as the map
// and keeps the state, orientation, status and settings its callers set; the subclass decides the status offset.
package com.baidu.navisdk.pronavi.hd;

import android.content.Context;
import android.view.View;

import com.baidu.navisdk.navimap.NaviMap;
import com.baidu.nplatform.comapi.basestruct.MapStatus;

public abstract class HdMapController {
    private View mapView;
    private NaviMap naviMap;
    private final RGHDMapGestureManager gestureManager = new RGHDMapGestureManager();
    private RGHDMapConfig mapConfig;
    private boolean portrait = true;
    private boolean iCar;
    private int hdState;
    public MapStatus mapStatus;
    public boolean paused = true;
    public boolean dayStyle = true;
    public boolean browseStatus;
    public int mapFps = -1;
    public int nativeFps = -1;
    public HdMapRadius radius;

    public abstract RGHDMapConfig obtainMapConfig();

    public View createMapView(Context context, int orientation, String name, boolean isICar) {
        if (mapView == null) {
            mapView = new View(context);
            naviMap = new NaviMap();
        }
        iCar = isICar;
        portrait = orientation != 2;
        mapConfig = obtainMapConfig();
        return mapView;
    }

    public View getMapView() {
        return mapView;
    }

    public NaviMap getNaviMap() {
        return naviMap;
    }

    public RGHDMapConfig getMapConfig() {
        return mapConfig;
    }

    public RGHDMapGestureManager getGestureManager() {
        return gestureManager;
    }

    public boolean isICar() {
        return iCar;
    }

    public boolean isPortrait() {
        return portrait;
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setOrientation(int orientation) {
        portrait = orientation != 2;
    }

    public int getHdState() {
        return hdState;
    }

    public void setShowRect(int toHDState, boolean isPortrait) {
    }

    public void setXYOffset(MapStatus status, int toState, boolean isPortrait) {
    }

    public boolean couldSetMapStatus(int toState) {
        return true;
    }

    /** Applies the status of the state (its car offset from setXYOffset) when the state allows one. */
    public void setMapStatus(int toState, int animTime, boolean isPortrait) {
        if (couldSetMapStatus(toState)) {
            MapStatus status = new MapStatus();
            setXYOffset(status, toState, isPortrait);
            mapStatus = status;
        }
    }

    public void onHdStateSwitch(int from, int to, boolean isPortrait) {
        hdState = to;
        portrait = isPortrait;
    }

    public void switchState(int toState, int animTime, boolean isPortrait) {
        hdState = toState;
        portrait = isPortrait;
        setMapStatus(toState, animTime, isPortrait);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void setDayNight(boolean day) {
        dayStyle = day;
    }

    public void setBrowseStatus(boolean browse) {
        browseStatus = browse;
    }

    public void setMapFps(int fps) {
        mapFps = fps;
    }

    public void setNativeFps(int fps) {
        nativeFps = fps;
    }

    public void setRadius(HdMapRadius radius) {
        this.radius = radius;
    }

    public void removeRadius() {
        radius = null;
    }

    public void destroy() {
        mapView = null;
        naviMap = null;
        paused = true;
    }
}
