// Replacement of the search server's biking and walking route search (com.baidu.mapapi.search.route): a route is
// computed from its two points: length along the great circle, duration from that length at the mode's speed; a
// missing point or a length past the mode's reach gives RESULT_NOT_FOUND. Answers reach the listener on the main looper.
package com.baidu.mapapi.search.route

import android.os.Handler
import android.os.Looper
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult

interface OnGetRoutePlanResultListener {
    fun onGetWalkingRouteResult(result: WalkingRouteResult?)
    fun onGetTransitRouteResult(result: TransitRouteResult?)
    fun onGetMassTransitRouteResult(result: MassTransitRouteResult?)
    fun onGetDrivingRouteResult(result: DrivingRouteResult?)
    fun onGetIndoorRouteResult(result: IndoorRouteResult?)
    fun onGetBikingRouteResult(result: BikingRouteResult?)
    fun onGetIntegralRouteResult(result: IntegralRouteResult?)
}

class PlanNode private constructor(val location: LatLng?) {
    companion object {
        @JvmStatic fun withLocation(location: LatLng) = PlanNode(location)
    }
}

open class RoutePlanOption<T : RoutePlanOption<T>> {
    var fromNode: PlanNode? = null
        private set
    var toNode: PlanNode? = null
        private set

    @Suppress("UNCHECKED_CAST") fun from(n: PlanNode) = apply { fromNode = n } as T
    @Suppress("UNCHECKED_CAST") fun to(n: PlanNode) = apply { toNode = n } as T
}

class WalkingRoutePlanOption : RoutePlanOption<WalkingRoutePlanOption>()

class BikingRoutePlanOption : RoutePlanOption<BikingRoutePlanOption>() {
    /** 0 bicycle, 1 e-bike. */
    var riding = 0
        private set

    fun ridingType(type: Int) = apply { riding = type }
}

/** Length in metres, duration in seconds. */
open class RouteLine(val distance: Int, val duration: Int)
class WalkingRouteLine(distance: Int, duration: Int) : RouteLine(distance, duration)
class BikingRouteLine(distance: Int, duration: Int) : RouteLine(distance, duration)

open class RouteResult<L : RouteLine> : SearchResult() {
    val routeLines = ArrayList<L>()
}
class WalkingRouteResult : RouteResult<WalkingRouteLine>()
class BikingRouteResult : RouteResult<BikingRouteLine>()
class DrivingRouteResult : SearchResult()
class TransitRouteResult : SearchResult()
class MassTransitRouteResult : SearchResult()
class IntegralRouteResult : SearchResult()
class IndoorRouteResult : SearchResult()

/** Speed in metres per second and the longest route of each mode. */
enum class TravelMode(val speed: Double, val reach: Double) {
    WALK(1.25, 100_000.0), BIKE(4.2, 300_000.0), E_BIKE(5.6, 300_000.0)
}

class RoutePlanSearch private constructor() {
    companion object {
        @JvmStatic fun newInstance() = RoutePlanSearch()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnGetRoutePlanResultListener? = null

    fun setOnGetRoutePlanResultListener(l: OnGetRoutePlanResultListener) { listener = l }

    fun walkingSearch(option: WalkingRoutePlanOption): Boolean {
        val result = WalkingRouteResult()
        plan(option, TravelMode.WALK, result) { d, t -> WalkingRouteLine(d, t) }
        handler.post { listener?.onGetWalkingRouteResult(result) }
        return true
    }

    fun bikingSearch(option: BikingRoutePlanOption): Boolean {
        val result = BikingRouteResult()
        plan(option, if (option.riding == 1) TravelMode.E_BIKE else TravelMode.BIKE, result) { d, t -> BikingRouteLine(d, t) }
        handler.post { listener?.onGetBikingRouteResult(result) }
        return true
    }

    /**
     * Computes the route here as one great-circle line with no server request, unlike the SDK,
     * which asks the route server for road routes with their steps; a 10 km trip by BIKE gives
     * distance 10000 and duration 10000 / 4.2 = 2380 s.
     */
    private fun <L : RouteLine> plan(o: RoutePlanOption<*>, mode: TravelMode, result: RouteResult<L>, line: (Int, Int) -> L) {
        val a = o.fromNode?.location
        val b = o.toNode?.location
        val metres = if (a == null || b == null) Double.MAX_VALUE else a.distanceTo(b)
        if (metres > mode.reach) result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND
        else result.routeLines.add(line(metres.toInt(), (metres / mode.speed).toInt()))
    }

    fun destroy() {
        listener = null
        handler.removeCallbacksAndMessages(null)
    }
}
