// Stand-in for the bike navigation engine's entry (com.baidu.mapapi.bikenavi.BikeNavigateHelper); the state it keeps
// is in NaviEngine.
package com.baidu.mapapi.bikenavi

import android.app.Activity
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam
import com.baidu.platform.comapi.walknavi.NaviEngine
import com.baidu.platform.comapi.wnplatform.option.EngineOptions

class BikeNavigateHelper private constructor() : NaviEngine("骑行导航") {
    companion object {
        private val instance = BikeNavigateHelper()

        @JvmStatic fun getInstance() = instance
    }

    /** 0 bicycle, 1 e-bike, from the last planned launch parameters. */
    var vehicle = 0
        private set

    fun initNaviEngine(activity: Activity, options: EngineOptions, listener: IBEngineInitListener) {
        initEngine(options)
        listener.engineInitSuccess()
    }

    /**
     * Calls the listener back before returning and sends no request, unlike the SDK's planner,
     * which fetches the route over the network.
     */
    fun routePlanWithRouteNode(param: BikeNaviLaunchParam, listener: IBRoutePlanListener) {
        listener.onRoutePlanStart()
        vehicle = param.vehicleType
        if (planRoute(param)) listener.onRoutePlanSuccess() else listener.onRoutePlanFail(BikeRoutePlanError.NODE_MISSING)
    }

    fun startBikeNavi(activity: Activity) = startNavi()
}
