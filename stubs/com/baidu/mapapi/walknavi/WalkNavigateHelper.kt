// Stand-in for the walk navigation engine's entry (com.baidu.mapapi.walknavi.WalkNavigateHelper); the state it keeps
// is in NaviEngine.
package com.baidu.mapapi.walknavi

import android.app.Activity
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener
import com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam
import com.baidu.platform.comapi.walknavi.NaviEngine
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener
import com.baidu.platform.comapi.wnplatform.option.EngineOptions

class WalkNavigateHelper private constructor() : NaviEngine("步行导航") {
    companion object {
        private val instance = WalkNavigateHelper()

        @JvmStatic fun getInstance() = instance
    }

    var displayOption: WalkNaviDisplayOption? = null
        private set
    var statusListener: IWNaviStatusListener? = null
        private set
    var mode = 0
        private set

    fun initNaviEngine(activity: Activity, options: EngineOptions, listener: IWEngineInitListener) {
        initEngine(options)
        listener.engineInitSuccess()
    }

    fun routePlanWithRouteNode(param: WalkNaviLaunchParam, listener: IWRoutePlanListener) {
        listener.onRoutePlanStart()
        if (planRoute(param)) listener.onRoutePlanSuccess() else listener.onRoutePlanFail(WalkRoutePlanError.NODE_MISSING)
    }

    fun setWalkNaviDisplayOption(option: WalkNaviDisplayOption) { displayOption = option }
    fun setWalkNaviStatusListener(listener: IWNaviStatusListener) { statusListener = listener }
    fun startWalkNavi(activity: Activity) = startNavi()
    /**
     * Only records the mode and never calls the listener back, unlike the SDK, which switches the
     * guidance view and reports success or failure through that listener.
     */
    fun switchWalkNaviMode(activity: Activity, mode: Int, listener: WalkNaviModeSwitchListener) { this.mode = mode }
}
