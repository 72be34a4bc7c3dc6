// Stand-in for the bike navigation engine's launch parameters (com.baidu.mapapi.bikenavi.params).
package com.baidu.mapapi.bikenavi.params

import com.baidu.platform.comapi.walknavi.NaviLaunchParam
import com.baidu.platform.comapi.walknavi.RouteNodeInfo

class BikeRouteNodeInfo : RouteNodeInfo()

class BikeNaviLaunchParam : NaviLaunchParam<BikeRouteNodeInfo, BikeNaviLaunchParam>() {
    /** 0 bicycle, 1 e-bike. */
    var vehicleType = 0
        private set

    fun vehicle(type: Int) = apply { vehicleType = type }
}
