// Stand-in for the map renderer (com.baidu.mapapi.map): MapView is a plain View; BaiduMap and the option objects keep
// what their callers set (map status, my-location data, traffic and its colours, overlays) for them and tests to read.
package com.baidu.mapapi.map

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.baidu.mapapi.model.LatLng

/**
 * Draws nothing and holds no map, and its lifecycle calls only record their name, unlike the SDK
 * view, which renders the map and needs onResume, onPause and onDestroy to run its renderer.
 */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val map = BaiduMap()
    var zoomControlsShown = true
        private set
    var lifecycle = "created"
        private set

    fun showZoomControls(show: Boolean) { zoomControlsShown = show }
    fun onResume() { lifecycle = "resumed" }
    fun onPause() { lifecycle = "paused" }
    fun onDestroy() { lifecycle = "destroyed" }
    fun onSaveInstanceState(outState: Bundle) {}
}

class BaiduMap {
    var isMyLocationEnabled = false
    var isTrafficEnabled = false
    var locationData: MyLocationData? = null
        private set
    var mapStatus: MapStatus? = null
        private set
    var trafficColors: IntArray? = null
        private set
    var customTrafficColors = false
        private set
    val overlays = ArrayList<Overlay>()

    fun setMyLocationData(data: MyLocationData) { locationData = data }
    /**
     * Stores the target status at once with no animation, unlike the SDK, which moves the camera
     * over time.
     */
    fun animateMapStatus(update: MapStatusUpdate) { mapStatus = update.status }
    fun clear() = overlays.clear()
    fun setCustomTrafficColorEnable(enable: Boolean) { customTrafficColors = enable }
    fun setCustomTrafficColor(severe: Int, congested: Int, slow: Int, smooth: Int) {
        trafficColors = intArrayOf(severe, congested, slow, smooth)
    }
    fun addOverlay(options: OverlayOptions): Overlay = options.create().also { overlays.add(it) }
}

class MapStatus(val target: LatLng?, val zoom: Float) {
    class Builder {
        private var t: LatLng? = null
        private var z = 12f
        fun target(target: LatLng) = apply { t = target }
        fun zoom(zoom: Float) = apply { z = zoom }
        fun build() = MapStatus(t, z)
    }
}

class MapStatusUpdate(val status: MapStatus)

object MapStatusUpdateFactory {
    @JvmStatic fun newMapStatus(status: MapStatus) = MapStatusUpdate(status)
}

class MyLocationData(val latitude: Double, val longitude: Double, val accuracy: Float) {
    class Builder {
        private var lat = 0.0
        private var lng = 0.0
        private var acc = 0f
        fun latitude(v: Double) = apply { lat = v }
        fun longitude(v: Double) = apply { lng = v }
        fun accuracy(v: Float) = apply { acc = v }
        fun build() = MyLocationData(lat, lng, acc)
    }
}

enum class MapLanguage { CHINESE, ENGLISH }

class BitmapDescriptor(val resId: Int, val bitmap: Bitmap?)

object BitmapDescriptorFactory {
    @JvmStatic fun fromResource(resId: Int) = BitmapDescriptor(resId, null)
    @JvmStatic fun fromBitmap(bitmap: Bitmap?) = BitmapDescriptor(0, bitmap)
}

open class Overlay(val zIndex: Int)

class Marker(val position: LatLng?, val icon: BitmapDescriptor?, zIndex: Int, private var drag: Boolean) : Overlay(zIndex) {
    fun isDraggable() = drag
    fun setDraggable(draggable: Boolean) { drag = draggable }
}

abstract class OverlayOptions { abstract fun create(): Overlay }

class MarkerOptions : OverlayOptions() {
    private var pos: LatLng? = null
    private var ic: BitmapDescriptor? = null
    private var z = 0
    private var drag = false
    fun position(p: LatLng) = apply { pos = p }
    fun icon(i: BitmapDescriptor) = apply { ic = i }
    fun zIndex(i: Int) = apply { z = i }
    fun draggable(d: Boolean) = apply { drag = d }
    override fun create() = Marker(pos, ic, z, drag)
}
