// Stand-in for the walk navigation engine's launch parameters (com.baidu.mapapi.walknavi.params).
package com.baidu.mapapi.walknavi.params

import com.baidu.platform.comapi.walknavi.NaviLaunchParam
import com.baidu.platform.comapi.walknavi.RouteNodeInfo

class WalkRouteNodeInfo : RouteNodeInfo()

class WalkNaviLaunchParam : NaviLaunchParam<WalkRouteNodeInfo, WalkNaviLaunchParam>() {
    var naviMode = 0
        private set

    fun extraNaviMode(mode: Int) = apply { naviMode = mode }
}
