// Stand-in for the walk navigation engine's listeners (com.baidu.mapapi.walknavi.adapter).
package com.baidu.mapapi.walknavi.adapter

import com.baidu.mapapi.walknavi.model.WalkRoutePlanError
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener

interface IWEngineInitListener {
    fun engineInitSuccess()
    fun engineInitFail()
}

interface IWRoutePlanListener {
    fun onRoutePlanStart()
    fun onRoutePlanSuccess()
    fun onRoutePlanFail(error: WalkRoutePlanError)
}

interface IWNaviStatusListener {
    fun onNaviExit()
    fun onWalkNaviModeChange(mode: Int, naviModeSwitchListener: WalkNaviModeSwitchListener)
}
