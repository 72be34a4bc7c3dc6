// Stand-in for the walk / bike navigation engine under WalkNavigateHelper and BikeNavigateHelper
// (com.baidu.platform.comapi.walknavi): init succeeds, a route with both nodes is planned, onCreate gives a plain
// guidance view, start / pause / resume / quit keep their state.
package com.baidu.platform.comapi.walknavi

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.platform.comapi.wnplatform.option.EngineOptions

interface WalkNaviModeSwitchListener

open class RouteNodeInfo {
    private var loc: LatLng? = null

    fun setLocation(location: LatLng) { loc = location }
    fun getLocation() = loc
}

@Suppress("UNCHECKED_CAST")
open class NaviLaunchParam<N : RouteNodeInfo, T : NaviLaunchParam<N, T>> {
    var start: N? = null
        private set
    var end: N? = null
        private set

    fun startNodeInfo(node: N) = apply { start = node } as T
    fun endNodeInfo(node: N) = apply { end = node } as T
}

abstract class NaviEngine(private val title: String) {
    var isInitEngine = false
        private set
    var options: EngineOptions? = null
        private set
    var route: Pair<LatLng, LatLng>? = null
        private set
    var shownOn: MapView? = null
        private set
    var state = "idle"
        private set

    protected fun initEngine(o: EngineOptions) {
        options = o
        isInitEngine = true
    }

    fun unInitNaviEngine() {
        isInitEngine = false
        route = null
    }

    /** Keeps the route between the two nodes; false when one lacks its location. */
    protected fun planRoute(p: NaviLaunchParam<*, *>): Boolean {
        val a = p.start?.getLocation()
        val b = p.end?.getLocation()
        route = if (a != null && b != null) a to b else null
        return route != null
    }

    fun displayRoutePlanResult(mapView: MapView?, options: Any?) { shownOn = mapView }

    fun onCreate(activity: Activity): View = TextView(activity).apply {
        text = title + (route?.let { "  全程${it.first.distanceTo(it.second).toInt()}米" } ?: "")
    }

    protected fun startNavi() { state = "navigating" }
    fun pause() { state = "paused" }
    fun resume() { state = "navigating" }
    fun quit() { state = "quit" }
}
