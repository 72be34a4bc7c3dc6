/*
 * Drives a second 2D navigation map on top of the shared HD map controller. onCreate records the
 * view size and builds the map view, and onOrientationChange later updates that size and the
 * portrait flag, then reapplies the display rect and map status. The stored mapWidth and mapHeight
 * are the state these paths share: setShowRect sizes the display rect from them, and setXYOffset
 * derives the car's vertical offset from mapHeight. The map config turns off traffic, events, heat
 * maps and similar layers, and keeps the route, destination and turn layer on.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.map;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.navimap.NaviMap;
import com.baidu.navisdk.pronavi.hd.HdMapController;
import com.baidu.navisdk.pronavi.hd.RGHDMapConfig;
import com.baidu.navisdk.pronavi.hd.RGHDMapGestureManager;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.nplatform.comapi.basestruct.MapStatus;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 第二个2D地图
 */
public final class RG2DSecondMap extends HdMapController {

    /**
     * Size last passed to onCreate or onOrientationChange, read by setShowRect and setXYOffset.
     */
    public int mapWidth;
    public int mapHeight;

    public final @NotNull View onCreate(@NotNull Context context, int mapWidth, int mapHeight, int orientation, boolean isICar) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(
                    "RG2DSecondMap",
                    "onCreate --> orientation =  " + orientation + ", mapWidth = " + mapWidth + ", mapHeight = " + mapHeight + ", isICar=" + isICar);
        }
        // Stored before the view is created, so later rect and offset calculations use this size.
        this.mapWidth = mapWidth;
        this.mapHeight = mapHeight;
        // 调用父类创建地图
        View view = super.createMapView(context, orientation,"2DSecondMap", isICar);
        // Needs the map built by createMapView, because setMapElementShow throws if getNaviMap
        // still returns null.
        setMapElementShow(11, false);
        return view;
    }


    // 设置地图元素的显示与隐藏
    public final void setMapElementShow(int type, boolean show) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug("RG2DSecondMap", "setMapElementShow: ");
        }
        NaviMap naviMap = getNaviMap();
        Intrinsics.checkNotNull(naviMap);
        naviMap.showMapElement(type, show);
    }

    @Override
    public @NotNull RGHDMapConfig obtainMapConfig() {
        RGHDMapConfig mapConfig = new RGHDMapConfig(true);
        //空车位不显示
        mapConfig.setShowEmptyParkingSpace(false);
        // 关闭路况
        mapConfig.setShowTraffic(false);
        // 关闭事件点
        mapConfig.setShowEventPoints(false);
        // 关闭约束
        mapConfig.setShowRestriction(false);
        // 关闭驾驶热力图
        mapConfig.setShowDriveHeatMap(false);
        // 关闭巡航热力图
        mapConfig.setShowCruiseHeatMap(false);
        //关闭路线线条诱导面
        mapConfig.setShowRouteGuideSurface(false);
        // 打开路线
        mapConfig.setShowRoute(true);
        // 打开终点
        mapConfig.setShowDestination(true);
        //设置是否开启转向图层
        mapConfig.setShowTurnLayer(true);
        // 设置自车角标样式
        mapConfig.setCarLogoStyle(false);

        // 关闭比例尺
        mapConfig.setHideScale(true);

        // 关闭定位图标跟随图层
        mapConfig.setLocationIconFollowLayer(false);

        return mapConfig;
    }

    public final void onOrientationChange(int orientation, int mapWidth, int mapHeight, int animTime) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(
                    "RG2DSecondMap",
                    "onOrientationChange --> orientation =  " + orientation + ", mapWidth = " + mapWidth + ", mapHeight = " + mapHeight);
        }
        this.mapWidth = mapWidth;
        this.mapHeight = mapHeight;
        // An orientation value of 2 counts as landscape, and any other value makes the map
        // portrait. This must run before the two calls below, which read isPortrait().
        setPortrait(orientation != 2);// 不是横屏即为竖屏

        setShowRect(getHdState(), isPortrait());
        setMapStatus(getHdState(),animTime,isPortrait());
    }

    @Override
    public void setShowRect(int toHDState, boolean isPortrait) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug("RG2DSecondMap", "setShowRect: " + toHDState + ",:" + isPortrait);
        }
        // The rect always covers the full stored map area from (0,0) to (mapWidth, mapHeight);
        // toHDState and isPortrait only appear in the log. For example, 1080 by 600 gives Rect(0,
        // 0, 1080, 600).
        Rect rect = new Rect();
        rect.left = 0;
        rect.top = 0;
        rect.right = mapWidth;
        rect.bottom = mapHeight;

        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug("RG2DSecondMap", "setShowRect: " + rect);
        }
        NaviMap naviMap = getNaviMap();
        if (naviMap != null) {
            naviMap.setDisplayRect(rect);
        }
    }

    @Override
    public void setXYOffset(@Nullable MapStatus st, int toState, boolean isPortrait) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debugMessage("setXYOffset isPortrait = " + isPortrait + ", mapHeight = " + mapHeight);
        }

        if (st == null) {
            return;
        }

        // xOffset is always zero. yOffset moves the car down by a quarter of mapHeight (integer
        // division): in portrait that quarter is reduced by 30dp, and in landscape it is increased
        // by 10dp on ICar or by 20dp otherwise. For example, mapHeight 800 in portrait, with 30dp
        // resolving to 90 px, gives -(200 - 90) = -110.
        st.xOffset = 0;
        if (isPortrait) {
            st.yOffset = -(mapHeight / 4 - JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_30dp)); //竖屏下小车向下偏移
        } else {
            if (isICar()) {
                st.yOffset = -(mapHeight / 4 + JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_10dp)); //横屏下小车向下偏移
            } else {
                st.yOffset = -(mapHeight / 4 + JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_20dp));
            }
        }


    }

    @Override
    public boolean couldSetMapStatus(int toState) {
        // HD states 0 and 3 refuse a map-status change, and every other state allows it.
        if (toState == 0 || toState == 3) {
            if (LogUtil2.PRO_NAV.isInfoEnabled()) {
                LogUtil2.PRO_NAV.info("RG2DSecondMap", "setMapStatus: to normal");
            }
            return false;
        }
        return true;
    }

    // 高精地图状态切换时，同步手势与地图的状态
    @Override
    public void onHdStateSwitch(int from, int to, boolean isPortrait) {
        // The parent's handling runs first; the gestures and the map's own HD state are synced
        // after it.
        super.onHdStateSwitch(from, to, isPortrait);

        RGHDMapGestureManager mapGestureManager = getGestureManager();
        if (mapGestureManager != null) {
            // Gestures are switched off only while the target state is 3.
            mapGestureManager.setGestureEnabled(to != 3);
        }
        NaviMap naviMap = getNaviMap();
        Intrinsics.checkNotNull(naviMap);
        naviMap.setHdState(to);
    }

    public static final class Companion {

    }
}
