// Stand-in for the bike navigation engine's listeners (com.baidu.mapapi.bikenavi.adapter).
package com.baidu.mapapi.bikenavi.adapter

import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError

interface IBEngineInitListener {
    fun engineInitSuccess()
    fun engineInitFail()
}

interface IBRoutePlanListener {
    fun onRoutePlanStart()
    fun onRoutePlanSuccess()
    fun onRoutePlanFail(error: BikeRoutePlanError)
}
