// Stand-in for the map renderer's HD map configuration (RGHDMapConfig): the layers and marks a second map shows.
package com.baidu.navisdk.pronavi.hd;

public class RGHDMapConfig {
    public final boolean secondMap;
    public boolean showEmptyParkingSpace, showTraffic, showEventPoints, showRestriction, showDriveHeatMap,
            showCruiseHeatMap, showRouteGuideSurface, showRoute, showDestination, showTurnLayer, carLogoStyle,
            hideScale, locationIconFollowLayer;

    public RGHDMapConfig(boolean secondMap) {
        this.secondMap = secondMap;
    }

    public void setShowEmptyParkingSpace(boolean show) { showEmptyParkingSpace = show; }
    public void setShowTraffic(boolean show) { showTraffic = show; }
    public void setShowEventPoints(boolean show) { showEventPoints = show; }
    public void setShowRestriction(boolean show) { showRestriction = show; }
    public void setShowDriveHeatMap(boolean show) { showDriveHeatMap = show; }
    public void setShowCruiseHeatMap(boolean show) { showCruiseHeatMap = show; }
    public void setShowRouteGuideSurface(boolean show) { showRouteGuideSurface = show; }
    public void setShowRoute(boolean show) { showRoute = show; }
    public void setShowDestination(boolean show) { showDestination = show; }
    public void setShowTurnLayer(boolean show) { showTurnLayer = show; }
    public void setCarLogoStyle(boolean style) { carLogoStyle = style; }
    public void setHideScale(boolean hide) { hideScale = hide; }
    public void setLocationIconFollowLayer(boolean follow) { locationIconFollowLayer = follow; }
}
