/*
 * Keeps the navigation route-search parameters in step with the routing engine and turns each
 * route edit (refresh, adding, deleting or changing via nodes, changing the destination) into a
 * new route calculation. An edit reads the searchParam property, which rebuilds the via and end
 * nodes from BNRoutePlaner's engine node list and returns a clone. The edit then changes that
 * copy, sets a calc-route type on BNRoutePlaner and passes the copy to searchRoute. searchRoute
 * checks the via limit, stores the previous and new parameters, records destination-change state
 * and notifies DestChangeListeners. It then builds a RoutePlanRequest, lets registered
 * interceptors veto it and calls BNRoutePlaner.calcRoute. Engine nodes are matched back to stored
 * nodes by uid, name and nearest point, so stored fields the engine leaves empty are kept.
 */
package com.baidu.navisdk.pronavi.logic.func.routeplan

import android.os.Bundle
import com.baidu.navisdk.NaviStateUtil
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanRequest
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.framework.interfaces.pronavi.DestRecUiElement
import com.baidu.navisdk.model.datastruct.BNRouteSearchParam
import com.baidu.navisdk.model.datastruct.RoutePlanNode
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.module.nearbysearch.model.NearbySearchModel
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicFunc
import com.baidu.navisdk.ui.routeguide.RouteGuideController
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.logic.LocationUtil
import com.baidu.nplatform.comapi.basestruct.GeoPoint

/**
 * Holds mutable state shared by all callers of one instance: the stored search parameters (guarded
 * by paramLock), the previous parameters, destination-change bookkeeping, and the interceptor and
 * listener lists.
 */
class RGRoutePlanFunc<C : RGBaseLogicContext>(context: C) : RGBaseLogicFunc<C>(context) {

    override fun getFuncName(): String {
        return "RGRoutePlanFunc"
    }

    /**
     * Guards the backing field of searchParam in both its getter and setter, so an engine sync and
     * a replacement never interleave; lastSearchParam and the destination fields are not covered
     * by this lock.
     */
    private val paramLock = Any()

    /**
     * Sets from and node type together, judged from the node alone: 3 when the name is exactly
     * 我的位置, otherwise 1 when the point is non-null and valid, else 2. Null is ignored. Callers
     * apply it to caller-supplied nodes before those enter the parameters, so any type values the
     * caller set are overwritten.
     */
    private fun updateNodeType(node: RoutePlanNode?) {
        if (node != null) {
            val name = node.getName()
            if (name == "我的位置") {
                node.setFrom(3)
                node.setNodeType(3)
            } else {
                val geoPoint = node.getGeoPoint()
                if (geoPoint != null && geoPoint.isValid()) {
                    node.setFrom(1)
                    node.setNodeType(1)
                } else {
                    node.setFrom(2)
                    node.setNodeType(2)
                }
            }
        }
    }

    /**
     * 路线刷新（重新规划路线，不删除途经点）
     * @return
     */
    fun refreshRoute(): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag, "refreshRoute")
        }
        // Uses entry 2, the same entry the searchParam getter already writes.
        return refreshRoute(2)
    }

    /**
     * 路线刷新（重新规划路线，不删除途经点）
     * @return
     */
    fun refreshRouteWhenFail(isIndoorPark: Boolean): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag, "refreshRouteWhenFail --> isIndoorPark = $isIndoorPark")
        }
        // The getter returns a freshly synced copy whose extra data was just replaced by an empty
        // Bundle, so for indoor parking that bundle holds only net_mode 1, which searchRoute later
        // copies into the request's netMode.
        val searchParam = this.searchParam
        if (searchParam != null) {
            if (isIndoorPark) {
                searchParam.setEntry(57)
                searchParam.getExtraData().putInt("net_mode", 1)
            }
            RouteGuideController.getInstance().prepareRefreshRoute()
            BNRoutePlaner.getInstance().setCalcRouteType(1)
            searchRoute(searchParam)
            // Returns true once the search is issued, whatever searchRoute returns, including a
            // via-limit rejection or an interceptor veto.
            return true
        }
        return false
    }

    fun deleteAllViaNode(): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag, "deleteAllViaNode")
        }
        val searchParam = this.searchParam
        if (searchParam != null) {
            // Replaces the via list with an empty one and then uses calc type 3, the type the
            // other via deletions also use.
            searchParam.setViaNodes(ArrayList())
            BNRoutePlaner.getInstance().setCalcRouteType(3)
            return searchRoute(searchParam)
        }
        return false
    }

    /**
     * Turns one engine node bundle into a RoutePlanNode, reusing the best match from nodeList when
     * there is one so that its stored fields survive. Returns null when nodeList is null or empty,
     * or for a middle node whose isPassed flag is true; this is how passed vias drop out of the
     * synced via list.
     */
    private fun obtainNodeByEngineBundle(
        nodeBundle: Bundle,
        nodeList: ArrayList<RoutePlanNode>?,
        isStart: Boolean,
        isEnd: Boolean
    ): RoutePlanNode? {
        var node: RoutePlanNode? = null
        if (!nodeList.isNullOrEmpty()) {
            var keyWord: String
            var roadNodeName: String
            val geoPoint = GeoPoint()
            val isPassed = nodeBundle.getBoolean("isPassed", false)
            if (!isStart && !isEnd && isPassed) {
                return node
            }

            keyWord = nodeBundle.getString("keyword", "")
            roadNodeName = nodeBundle.getString("roadNodeName", "")
            // The start is always named 我的位置; other nodes fall back from keyword to roadNodeName,
            // and then to the literal 地图上的点 when both are empty.
            if (isStart) {
                keyWord = "我的位置"
            } else {
                if (keyWord.isEmpty()) {
                    keyWord = roadNodeName
                }
                if (keyWord.isEmpty()) {
                    keyWord = "地图上的点"
                }
            }

            // Each engine coordinate is a double multiplied by 1e5 and truncated to Int, then
            // stored through the E6 setters; for example x = 116.4 gives longitude 11640000, and a
            // missing key gives 0.
            geoPoint.setLongitudeE6((nodeBundle.getDouble("x", 0.0) * 1e5).toInt())
            geoPoint.setLatitudeE6((nodeBundle.getDouble("y", 0.0) * 1e5).toInt())

            val uid = nodeBundle.getString("uid", "")
            // -1 marks a missing cityId, 0 a missing park or icon type and an empty string a
            // missing uid, floor or city name; the code below treats each of these as "keep the
            // node's existing value".
            val districtId = nodeBundle.getInt("cityId", -1)

            val floorId = nodeBundle.getString("floor", "")
            val cityName = nodeBundle.getString("cityName", "")
            val parkType = nodeBundle.getInt("nodeParkType", 0)
            val iconType = nodeBundle.getInt("iconType", 0)

            // Matching tries uid first, then an equal name, then the nearest approximate point.
            node = findApproximateNodeListInNodeList(keyWord, uid, geoPoint, nodeList)
            if (node != null) {
                if (keyWord == "我的位置") {
                    // For the 我的位置 match the stored point is kept while it is still valid, a
                    // missing city id becomes 0, and the user-poked flag is always cleared.
                    node.setGeoPoint(if (node.getGeoPoint().isValid()) node.getGeoPoint() else geoPoint)
                    node.setDistrictID(if (districtId == -1) 0 else districtId)
                    node.setFrom(3)
                    node.setNodeType(3)
                    node.isUserPokingPoint = false

                } else {
                    // Engine values win when present. An empty uid, floor or city name keeps the
                    // stored value. District, park and icon types fall back to the stored value
                    // when the engine sends 0 or less, and become 0 if the stored value is also
                    // non-positive. Example: cityId -1 with a stored district of 131 gives 131;
                    // with a stored 0 it gives 0.
                    node.setUID(if (uid.isEmpty()) node.getUID() else uid)
                    node.setGeoPoint(geoPoint)
                    var tmpDistrictId = districtId
                    if (tmpDistrictId <= 0) {
                        tmpDistrictId = node.getDistrictID()
                        tmpDistrictId = if (tmpDistrictId > 0) tmpDistrictId else 0
                    }

                    node.setDistrictID(tmpDistrictId)
                    node.setFloorId(if (floorId.isEmpty()) node.getFloorId() else floorId)
                    node.setCityName(if (cityName.isEmpty()) node.getCityName() else cityName)
                    var tmpParkType = parkType
                    if (tmpParkType <= 0) {
                        tmpParkType = node.getParkType()
                        tmpParkType = if (tmpParkType > 0) tmpParkType else 0
                    }

                    node.setParkType(tmpParkType)
                    var tmpIconType = iconType
                    if (tmpIconType <= 0) {
                        tmpIconType = node.getIconType()
                        tmpIconType = if (tmpIconType > 0) tmpIconType else 0
                    }

                    node.setIconType(tmpIconType)
                    // isUserPokingPoint becomes true exactly when the point is valid and the
                    // engine sent no uid; an invalid point leaves that flag as it was and gets
                    // type 2.
                    if (node.getGeoPoint().isValid()) {
                        node.setFrom(1)
                        node.setNodeType(1)
                        node.isUserPokingPoint = uid.isEmpty()
                    } else {
                        node.setFrom(2)
                        node.setNodeType(2)
                    }

                }
            } else {
                // No stored node matched, so a new node is built by the same rules, with the new
                // node's own defaults taking the place of the stored values in each fallback.
                node = RoutePlanNode()
                if (keyWord == "我的位置") {
                    node.setName(keyWord)
                    node.setGeoPoint(geoPoint)
                    node.setDistrictID(if (districtId == -1) 0 else districtId)
                    node.setFrom(3)
                    node.setNodeType(3)
                    node.isUserPokingPoint = false

                } else {
                    node.setName(if (keyWord.isEmpty()) node.getName() else keyWord)
                    node.setUID(if (uid.isEmpty()) node.getUID() else uid)
                    node.setGeoPoint(geoPoint)
                    var tmpDistrictId = districtId
                    if (tmpDistrictId <= 0) {
                        tmpDistrictId = node.getDistrictID()
                        tmpDistrictId = if (tmpDistrictId > 0) tmpDistrictId else 0
                    }

                    node.setDistrictID(tmpDistrictId)
                    node.setFloorId(if (floorId.isEmpty()) node.getFloorId() else floorId)
                    node.setCityName(if (cityName.isEmpty()) node.getCityName() else cityName)
                    var tmpParkType = parkType
                    if (tmpParkType <= 0) {
                        tmpParkType = node.getParkType()
                        tmpParkType = if (tmpParkType > 0) tmpParkType else 0
                    }

                    node.setParkType(tmpParkType)
                    var tmpIconType = iconType
                    if (tmpIconType <= 0) {
                        tmpIconType = node.getIconType()
                        tmpIconType = if (tmpIconType > 0) tmpIconType else 0
                    }

                    node.setIconType(tmpIconType)
                    if (node.getGeoPoint().isValid()) {
                        node.setFrom(1)
                        node.setNodeType(1)
                        node.isUserPokingPoint = uid.isEmpty()
                    } else {
                        node.setFrom(2)
                        node.setNodeType(2)
                    }

                }
            }
        }


        return node
    }

    /**
     * Returns the net_mode int from the extra bundle, or -1 when the bundle is null or has no such
     * key; searchRoute copies the result into the request's netMode.
     */
    private fun obtainNetworkMode(bundle: Bundle?): Int {
        if (bundle != null && bundle.containsKey("net_mode")) {
            return bundle.getInt("net_mode", -1)
        }
        return -1
    }

    fun deleteViaNode(viaNode: RoutePlanNode): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag, "deleteViaNode --> viaNode = $viaNode")
        }
        return deleteViaNode(viaNode, 2)
    }

    fun refreshRoute(entry: Int): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag, "refreshRoute --> entry = $entry")
        }
        val searchParam = this.searchParam
        if (searchParam != null) {
            searchParam.setEntry(entry)
            RouteGuideController.getInstance().prepareRefreshRoute()
            BNRoutePlaner.getInstance().setCalcRouteType(1)
            searchRoute(searchParam)
            // Reads the refresh state and writes the same value back after the search has been
            // issued; the method returns true whatever the search outcome.
            val desc = RouteGuideController.getInstance().getRefreshStateModel().getState()
            RouteGuideController.getInstance().getRefreshStateModel().updateState(desc)
            return true
        }
        return false
    }

    /**
     * 算路拦截器列表
     */
    private val interceptorList = ArrayList<RGRoutePlanInterceptor>()

    /**
     * 删除算路拦截器
     * @param interceptor 拦截器
     */
    fun removeInterceptor(interceptor: RGRoutePlanInterceptor) {
        // The add and remove calls and the veto loop in searchRoute all lock on the list itself,
        // so a change made from another thread cannot happen during an iteration.
        synchronized(interceptorList) {
            if (interceptorList.contains(interceptor)) {
                interceptorList.remove(interceptor)
            }
        }
    }

    /**
     * 终点发生变化监听器列表
     */
    private val destChangeListenerListLazy by lazy { ArrayList<DestChangeListener>(4) }
    /**
     * The listener list is created on first use and, unlike the interceptor list, is read and
     * changed without a lock; registration skips null and duplicates, and searchRoute notifies
     * listeners in registration order.
     */
    private val destChangeListenerList get() = destChangeListenerListLazy

    /**
     * 终点发生变化监听器
     */
    interface DestChangeListener {

        /**
         * 终点发生变化
         */
        fun onDestChanged()
    }

    /**
     * 注册终点发生变化监听器
     * @param listener 监听器
     */
    fun registerDestChangeListener(listener: DestChangeListener?) {
        if (listener != null && !destChangeListenerList.contains(listener)) {
            destChangeListenerList.add(listener)
        }
    }

    /**
     * 取消注册终点发生变化监听器
     * @param listener 监听器
     */
    fun unregisterDestChangeListener(listener: DestChangeListener?) {
        if (listener != null) {
            destChangeListenerList.remove(listener)
        }
    }

    /**
     * This field and the five below are written only by searchRoute, and only when it gets a
     * destChangeType other than -1 while a previous parameter set exists; other classes can only
     * read them.
     */
    var lastCalcEndNode: RoutePlanNode? = null
        private set

    var curCalcEndNode: RoutePlanNode? = null
        private set

    var lastDestChangeType = 0
        private set

    var destParkUid: String? = null
        private set

    var lastCalcSessionId: String? = null
        private set

    var destMainPoiNode: RoutePlanNode? = null
        private set

    /**
     * Goes through clone() on both get and set, so callers never hold the stored instance;
     * searchRoute fills it from the searchParam getter just before it stores the new parameters.
     */
    var lastSearchParam: BNRouteSearchParam? = null
        get() = field?.clone()
        set(value) {
            field = value?.clone()
        }
    // 计算路线的参数，包括终点，start，via，uid, 路线偏好和算路场景.
    var searchParam: BNRouteSearchParam? = null
        get() {
            // On first access, builds defaults. The start comes from the current location; when
            // that location is missing or invalid, it comes from RoutePlanModel's start instead,
            // or null is returned in car navigation. Vias come from NearbySearchModel and the end
            // from the model. Every access then overwrites vias and end from the engine, resets
            // entry to 2 and extra data to an empty Bundle, and returns a clone. Edits to that
            // copy take effect only when the copy is passed to searchRoute, which stores it
            // through the setter.
            synchronized(paramLock) {
                if (field == null) {
                    val routeSearchParam = BNRouteSearchParam()
                    val model = (ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel)
                    // 没有算路时，通过定位赋予默认值
                    val myLocationNode: GeoPoint? = LocationUtil.getCurrentLocation()
                    if (myLocationNode == null || !myLocationNode.isValid()) {
                        if (NaviStateUtil.isCarNavi()) {
                            return null
                        }
                        routeSearchParam.setStartNode((model.getStartNode()))
                    }
                    // Reached with a valid location, or when the model had no start; on the
                    // non-car path the new node wraps myLocationNode, which may then be null or
                    // invalid.
                    if (routeSearchParam.getStartNode() == null) {
                        routeSearchParam.setStartNode((
                            RoutePlanNode(
                                myLocationNode,
                                3,
                                "我的位置",
                                null
                            )))
                    }
                    // 默认起点为我的位置情景
                    routeSearchParam.getStartNode().setNodeType(3)
                    val viaList: ArrayList<RoutePlanNode> = ArrayList()
                    viaList.addAll(NearbySearchModel.getViaNodeList())
                    routeSearchParam.setViaNodes(viaList)
                    routeSearchParam.setEndNode(model.getEndNode())
                    field = routeSearchParam
                }
                if (LogUtil2.PRO_NAV.isOpen()) {
                    LogUtil2.PRO_NAV.e(tag, "getSearchParam --> searchParam before sync searchParam =  " + field)
                }
                val engineNodeList: ArrayList<Bundle> = ArrayList()
                // 设置途经点
                val viaNodeList: ArrayList<RoutePlanNode> = ArrayList()
                BNRoutePlaner.getInstance().getEngineNodeList(engineNodeList)
                if (LogUtil2.PRO_NAV.isOpen()) {
                    LogUtil2.PRO_NAV.printList(tag, "getSearchParam", "engineNodeList-1", engineNodeList)
                }
                // Engine index 0 is the start and is skipped; the last bundle becomes the end and
                // the ones between become vias, minus any marked passed. Example: [start, A
                // passed, B, end] yields vias [B]. With fewer than two bundles the vias are
                // emptied and the end stays as it is. If getNodeList() is null or empty, the end
                // is set to null.
                if (engineNodeList.size >= 2) {
                    for (i in 1 until engineNodeList.size) {
                        if (i == engineNodeList.size - 1) {
                            //isStart:false,isEnd:true
                            field?.setEndNode(obtainNodeByEngineBundle(engineNodeList[i],field?.getNodeList(),false,true))
                        } else {
                            //isStart:false,isEnd:false
                            obtainNodeByEngineBundle(engineNodeList[i],field?.getNodeList(),false,false)?.let { viaNodeList.add(it) }
                        }
                    }
                }
                field?.setViaNodes(viaNodeList)
                // Entry and extra data are reset on every read, so callers must set them on the
                // returned copy after reading it.
                field?.setEntry(2)
                field?.setExtraData(Bundle())
                if (LogUtil2.PRO_NAV.isOpen()) {
                    LogUtil2.PRO_NAV.e(tag, "getSearchParam --> searchParam after sync engineNodeList " + field)
                }
                // 避免被修改原始值
                return field?.clone()
            }
        }
        set(value) {
            // Stores a clone under the same lock, so later changes to the passed object do not
            // reach the stored field.
            synchronized(paramLock) {
                field = value?.clone()
            }
        }

    /**
     * Returns the node in nodeList that best matches the given uid, name and point, or null for a
     * null or empty list. An equal non-empty uid returns that node at once; because forEach is
     * inline, the return leaves the whole function. Otherwise a node is a candidate only if both
     * points are invalid or point.approximate(nodePoint) holds. An equal name scores
     * Long.MIN_VALUE, two invalid points without an equal name score Long.MAX_VALUE, and any other
     * candidate scores its squared distance. The lowest score wins, and ties keep list order, so
     * the earliest best node is returned.
     */
    private fun findApproximateNodeListInNodeList(
        name: String?,
        uid: String?,
        point: GeoPoint?,
        nodeList: ArrayList<RoutePlanNode>?
    ): RoutePlanNode? {
        if (nodeList.isNullOrEmpty()) {
            return null
        }

        val destList = ArrayList<RoutePlanNode>()
        var minDist = Long.MAX_VALUE

        nodeList.forEach { node ->
            if (!uid.isNullOrEmpty() && uid == node.getUID()) {
                return node
            }
            var currentPoint = node.getGeoPoint()
            if (currentPoint == null) {
                currentPoint = GeoPoint()
            }

            val destPoint = point ?: GeoPoint()
            // Example: a node named exactly like name scores MIN_VALUE and beats any distance; if
            // two nodes share that name, the earlier one is returned.
            val isPointInvalid = !currentPoint.isValid() && !destPoint.isValid()
            val isNameEqual = !name.isNullOrEmpty() && name == node.getName()
            if (isPointInvalid || destPoint.approximate((currentPoint))) {
                var dist = if (isPointInvalid) 0L else distanceBetweenTwoPoint(currentPoint, destPoint)
                if (isNameEqual) {
                    dist = Long.MIN_VALUE
                } else if (isPointInvalid) {
                    // MAX_VALUE equals the initial minDist, so such a node is kept only through
                    // the tie branch while nothing better has been seen, and any later candidate
                    // with a finite score replaces it.
                    dist = Long.MAX_VALUE
                }

                if (dist < minDist) {
                    // 找到更近的node
                    destList.clear()
                    destList.add(node)
                    minDist = dist
                } else if (dist == minDist) {
                    // 找到一样近的node
                    destList.add(node)
                }
            }


        }

        return if (destList.isNotEmpty()) destList[0] else null
    }

    /**
     * Squared planar distance on the E6 integer coordinates, used only for ranking, so no square
     * root is needed; the differences are widened to Long before squaring. Example: deltas of 300
     * and 400 give 250000.
     */
    private fun distanceBetweenTwoPoint(thisPoint: GeoPoint, thatPoint: GeoPoint): Long {
        val daltax = (thisPoint.getLongitudeE6() - thatPoint.getLongitudeE6()).toLong()
        val daltay = (thisPoint.getLatitudeE6() - thatPoint.getLatitudeE6()).toLong()
        return daltax * daltax + daltay * daltay
    }

    /**
     * Returns rp_intent from the extra bundle, or -1 when the bundle is null or has no such key;
     * searchRoute copies it into the request's intent.
     */
    private fun obtainIntent(bundle: Bundle?): Int {
        return if (bundle != null && bundle.containsKey("rp_intent")) {
            bundle.getInt("rp_intent", -1)
        } else {
            -1
        }
    }

    /**
     * 添加途经点，不删除途经点
     * @param viaNodeList
     * @return
     */
    fun addViaNode(viaNodeList: ArrayList<RoutePlanNode>): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag, "addViaNode --> viaNodeList = $viaNodeList")
        }
        // Node types are recomputed first, and then the whole list is inserted, in its own order,
        // ahead of the existing vias. Example: vias [C] plus [A, B] gives [A, B, C].
        viaNodeList.forEach(this::updateNodeType)
        val searchParam = this.searchParam

        if (searchParam != null) {
            var nodes = searchParam.getViaNodes()
            if (nodes == null) {
                nodes = ArrayList()
            }
            nodes.addAll(0, viaNodeList)
            searchParam.setViaNodes(nodes)
            BNRoutePlaner.getInstance().setCalcRouteType(1)
            return searchRoute(searchParam)
        }

        return false
    }

    /**
     * 添加途经点，不删除途经点
     * @param geoPoint 添加点的坐标
     * @param name 添加点的名称
     * @param uid 添加点的uid，可以为空
     * @return 成功返回true，失败返回false
     */
    fun addViaNode(geoPoint: GeoPoint?, name: String?, uid: String?): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag, "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint")
        }
        // Goes through the entry overload with entry -1, which the full overload does not write
        // because it sets only entries above 0; icon type 0, node type 1 and from 1 follow.
        return addViaNode(geoPoint, name, -1, uid)
    }

    /**
     * 添加途经点，不删除途经点
     * @param geoPoint 添加点的坐标
     * @param name 添加点的名称
     * @param uid 添加点的uid，可以为空
     * @param iconType 图标类型
     * @return 成功返回true，失败返回false
     */
    fun addViaNode(geoPoint: GeoPoint?, name: String?, uid: String?, iconType: Int): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                tag,
                "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, iconType = $iconType"
            )
        }
        // Entry -1 leaves in force the entry 2 written by the getter.
        return addViaNode(geoPoint, name, -1, uid, iconType, 1, 1, null)
    }


    /**
     * 添加途经点，不删除途经点
     * @param geoPoint 添加点的坐标
     * @param name 添加点的名称
     * @param uid 添加点的uid，可以为空
     * @param iconType 图标类型
     * @return 成功返回true，失败返回false
     */
    fun addViaNode(geoPoint: GeoPoint?, name: String?, uid: String?, iconType: Int, bundle: Bundle?): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                tag,
                "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, iconType = $iconType, bundle = $bundle"
            )
        }
        return addViaNode(geoPoint, name, -1, uid, iconType, 1, 1, bundle)
    }

    /**
     * 添加途经点，不删除途经点
     * @param geoPoint 添加点的坐标
     * @param name 添加点的名称
     * @param uid 添加点的uid，可以为空
     * @param iconType 图标类型
     * @param nodeType 结点的类型
     * @param from 结点来源
     * @return 成功返回true，失败返回false
     */
    fun addViaNode(geoPoint: GeoPoint?, name: String?, uid: String?, iconType: Int, nodeType: Int, from: Int): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                tag,
                "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, iconType = $iconType, nodeType = $nodeType, from = $from"
            )
        }
        return addViaNode(geoPoint, name, -1, uid, iconType, nodeType, from, null)
    }

    /**
     * 添加途经点，不删除途经点
     * @param geoPoint 添加点的坐标
     * @param name 添加点的名称
     * @param uid 添加点的uid，可以为空
     * @param entry 算路入口
     * @return 成功返回true，失败返回false
     */
    fun addViaNode(geoPoint: GeoPoint?, name: String?, entry: Int, uid: String?): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                tag,
                "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, entry = $entry"
            )
        }
        return addViaNode(geoPoint, name, entry, uid, 0, 1, 1, null)
    }

    /**
     * 添加途经点，不删除途经点
     * @param geoPoint 添加点的坐标
     * @param name 添加点的名称
     * @param uid 添加点的uid，可以为空
     * @param iconType 图标类型
     * @param nodeType 结点的类型
     * @param from 结点来源
     * @param entry 算路入口
     * @return 成功返回true，失败返回false
     */
    fun addViaNode(
        geoPoint: GeoPoint?,
        name: String?,
        entry: Int,
        uid: String?,
        iconType: Int,
        nodeType: Int,
        from: Int,
        bundle: Bundle?
    ): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                tag,
                "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, iconType = $iconType, nodeType = $nodeType, from = $from, entry = $entry, bundle = $bundle"
            )
        }
        val searchParam = this.searchParam
        if (searchParam != null) {
            // The new via always goes to index 0, ahead of the existing vias. Extra data is
            // replaced by bundle even when bundle is null; in that case the net_mode and rp_intent
            // readers in searchRoute yield -1.
            val node = RoutePlanNode(geoPoint, from, name, null)
            node.setNodeType(nodeType)
            node.setIconType(iconType)
            node.setUID(uid)
            searchParam.addViaNode(0, node)
            if (entry > 0) {
                searchParam.setEntry(entry)
            }
            searchParam.setExtraData(bundle)
            BNRoutePlaner.getInstance().setCalcRouteType(1)
            return searchRoute(searchParam)
        }
        return false
    }

    /**
     * 根据 nodeList 批量删除途经点
     * @param nodeList 需要删除的途经点的序号（从1开始）
     * @return 成功返回true，失败返回false
     */
    fun deleteViaNodeByIndex(nodeList: List<String?>?): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag, "deleteViaNodeByIndex --> nodeList = $nodeList")
        }
        if (nodeList == null) {
            return false
        }

        val searchParam = this.searchParam
        if (searchParam != null) {
            val destNodes = searchParam.getViaNodes()
            if (destNodes != null) {
                // When the number of listed indices equals the via count, all vias are removed
                // without reading the indices. Otherwise the 1-based index strings are walked from
                // last to first, so with ascending input each removal leaves the lower positions
                // still to be processed where they were. Example: ["1","3"] on four vias removes
                // position 2, then 0. A null entry maps to -1, out-of-range entries are skipped,
                // and a non-numeric string makes toInt throw NumberFormatException.
                if (nodeList.size == destNodes.size) {
                    destNodes.clear()
                } else {
                    for (i in nodeList.size - 1 downTo 0) {
                        val index = nodeList[i]
                        val nextIndex = (index?.toInt() ?: 0) - 1
                        if (nextIndex in 0 until destNodes.size) {
                            destNodes.removeAt(nextIndex)
                        }
                    }
                }


                // The route is recalculated even if no listed index removed anything.
                BNRoutePlaner.getInstance().setCalcRouteType(3)
                return searchRoute(searchParam)
            }
        }

        return false
    }

    /**
     * 删除途经点
     * @param viaNode 需要删除的途经点
     * @param entry 算路入口
     * @return 成功返回true，失败返回false
     */
    fun deleteViaNode(viaNode: RoutePlanNode, entry: Int): Boolean {

        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag, "deleteViaNode --> viaNode = $viaNode, entry = $entry")
        }
        val searchParam = this.searchParam
        if (searchParam != null) {
            // The via is found by uid, name or nearest point rather than by identity, because the
            // list in the fresh copy need not hold viaNode itself. When no match is found or
            // remove fails, false is returned and nothing is recalculated.
            val delNode = findApproximateNodeListInNodeList(viaNode.getName(), viaNode.getUID(), viaNode.getGeoPoint(), searchParam.getViaNodes())
            if (delNode != null) {
                val destNodes = searchParam.getViaNodes()
                if (destNodes != null && destNodes.remove(delNode)) {
                    if (entry > 0) {
                        searchParam.setEntry(entry)
                    }
                    BNRoutePlaner.getInstance().setCalcRouteType(3)
                    return searchRoute(searchParam)
                }
            }
        }
        return false
    }

    /**
     * 修改途经点信息
     * @param oldVia 原途经点
     * @param newVia 新途经点
     * @param entry 算路入口
     * @return 成功返回true，失败返回false
     */
    fun modifyViaNode(oldVia: RoutePlanNode, newVia: RoutePlanNode, entry: Int): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                tag,
                "modifyViaNode --> oldVia = $oldVia, newVia = $newVia, entry = $entry"
            )
        }
        // newVia gets its type recomputed first. oldVia is located with equals, and newVia is
        // inserted at that position before oldVia is removed. If oldVia is not found the list is
        // unchanged, but a calculation with type 2 is still issued.
        updateNodeType(newVia)
        val searchParam = this.searchParam
        if (searchParam != null) {
            if (entry > 0) {
                searchParam.setEntry(entry)
            }

            val destNodes = searchParam.getViaNodes()
            if (destNodes != null) {
                val oldIndex = destNodes.indexOf(oldVia)
                if (oldIndex >= 0) {
                    destNodes.add(oldIndex, newVia)
                    destNodes.remove(oldVia)
                }
                BNRoutePlaner.getInstance().setCalcRouteType(2)
                return searchRoute(searchParam)
            }
        }
        return false
    }

    /**
     * 修改为新的终点，不强制标记删除所有途经点
     * @param name 新终点名称
     * @param point 新终点经纬度
     * @param uid 新终点的uid
     * @return 成功返回true，失败返回false
     */
    fun changeDestNode(name: String?, point: GeoPoint?, uid: String?): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                tag,
                "changeDestNode --> name = $name, uid = $uid, point = $point"
            )
        }
        // Chains through the entry overload with entry 2, network mode -1 and destination change
        // type 0.
        return changeDestNode(name, point, uid, 2)
    }

    /**
     * 修改为新的终点
     * @param name 新终点名称
     * @param point 新终点经纬度
     * @param uid      新终点的uid
     * @param isDeleteViaNodes 是否标记删除所有途径点
     * @return 成功返回true，失败返回false
     */
    fun changeDestNode(
        name: String?,
        point: GeoPoint?,
        uid: String?,
        isDeleteViaNodes: Boolean
    ): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                tag,
                "changeDestNode --> name = $name, uid = $uid, point = $point, isDeleteViaNodes = $isDeleteViaNodes"
            )
        }

        val newNode = RoutePlanNode()
        newNode.setName(name)
        newNode.setGeoPoint(point)
        newNode.setUID(uid)
        // Entry 2, no network mode and destination change type 0; vias are emptied only when
        // isDeleteViaNodes is set.
        return changeDestNode(
            newNode,
            2,
            -1,
            0,
            isDeleteViaNodes,
            null
        )
    }

    /**
     * 修改为新的终点，
     * @param name 新终点名称
     * @param point 新终点经纬度
     * @param uid 新终点的uid
     * @param entry 算路入口
     * @return 成功返回true，失败返回false
     */
    fun changeDestNode(name: String?, point: GeoPoint?, uid: String?, entry: Int): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                tag,
                "changeDestNode --> name = $name, uid = $uid, point = $point, entry = $entry"
            )
        }
        val newNode = RoutePlanNode()
        newNode.setName(name)
        newNode.setGeoPoint(point)
        newNode.setUID(uid)
        return changeDestNode(newNode, entry, -1)
    }

    /**
     * 修改为新的终点
     * @param destNode 新的终点
     * @return 成功返回true，失败返回false
     */
    fun changeDestNode(destNode: RoutePlanNode): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag, "changeDestNode --> destNode = $destNode")
        }
        return changeDestNode(
            destNode,
            2,
            -1
        )
    }

    /**
     * 修改为新的终点
     * @param destNode 新的终点
     * @param destChangeType 终点变化类型
     * @param extraData 透传内容
     * @return 成功返回true，失败返回false
     */
    fun changeDestNode(destNode: RoutePlanNode, destChangeType: Int, extraData: Bundle?): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                tag,
                "changeDestNode --> destNode = $destNode, destChangeType = $destChangeType, extraData = $extraData"
            )
        }
        // Entry 2 and no network mode; vias are kept.
        return changeDestNode(
            destNode,
            2,
            -1,
            destChangeType,
            false,
            extraData
        )
    }

    /**
     * 修改为新的终点
     * @param destNode 新的终点
     * @param entry 算路入口
     * @param networkMode 网络模式，-1 表示不设置
     * @return 成功返回true，失败返回false
     */
    fun changeDestNode(destNode: RoutePlanNode, entry: Int, networkMode: Int): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                tag,
                "changeDestNode --> destNode = $destNode, entry = $entry, networkMode = $networkMode"
            )
        }
        return changeDestNode(destNode, entry, networkMode, 0)
    }

    /**
     * 修改为新的终点
     * @param destNode 新的终点
     * @param entry 算路入口
     * @param networkMode 网络模式，-1 表示不设置
     * @param destChangeType 终点变化类型
     * @return 成功返回true，失败返回false
     */
    fun changeDestNode(
        destNode: RoutePlanNode,
        entry: Int,
        networkMode: Int,
        destChangeType: Int
    ): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                tag,
                "changeDestNode --> destNode = $destNode, entry = $entry, networkMode = $networkMode, destChangeType = $destChangeType"
            )
        }
        return changeDestNode(destNode, entry, networkMode, destChangeType, false, null)
    }

    /**
     * 修改为新的终点
     * @param destNode 新的终点
     * @param entry 算路入口
     * @param networkMode 网络模式，-1 表示不设置
     * @param destChangeType 终点变化类型
     * @param isDeleteViaNodes 是否标记删除所有途径点
     * @param extraData 透传内容
     * @return 成功返回true，失败返回false
     */
    fun changeDestNode(
        destNode: RoutePlanNode, entry: Int, networkMode: Int, destChangeType: Int, isDeleteViaNodes: Boolean, extraData: Bundle?
    ): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                tag,
                "changeDestNode --> destNode = $destNode, entry = $entry, networkMode = $networkMode, destChangeType = $destChangeType, isDeleteViaNodes = $isDeleteViaNodes, extraData = $extraData"
            )
        }

        // Every changeDestNode overload ends here.
        updateNodeType(destNode)
        val searchParam = this.searchParam
        if (searchParam != null) {
            if (entry > 0) {
                searchParam.setEntry(entry)
            }
            // With isDeleteViaNodes the vias in this copy are emptied; otherwise the engine-synced
            // vias go along with the new end.
            if (isDeleteViaNodes) {
                searchParam.setViaNodes(ArrayList())
            }
            searchParam.setEndNode(destNode)
            val bundle1 = extraData ?: Bundle()
            searchParam.setExtraData(bundle1)

            // These keys are written after setExtraData, so they land in the bundle the parameters
            // now hold; net_mode is added only when networkMode is not -1, and searchRoute reads
            // it back into the request.
            searchParam.getExtraData().putBoolean("force_clear_last_route_plan_node", false)
            if (networkMode != -1) {
                searchParam.getExtraData().putInt("net_mode", networkMode)
            }


            // The new end is also pushed to BNRoutePlaner.endNode and BNSettingManager before the
            // search runs, so both hold it even if searchRoute then rejects the request.
            BNRoutePlaner.getInstance().endNode = (searchParam.getEndNode())
            BNSettingManager.setEndNode(searchParam.getEndNode())
            LogUtil.e(tag, "setEndNodeToCalcRoute endNode ${BNRoutePlaner.getInstance().endNode}")
            // Calc route scene 4 is kept and paired with calc type 2; any other scene is switched
            // to 1 with calc type 0.
            if (BNRoutePlaner.getInstance().getCalcRouteScene() != 4) {
                BNRoutePlaner.getInstance().setCalcRouteScene(1)
                BNRoutePlaner.getInstance().setCalcRouteType(0)
            } else {
                BNRoutePlaner.getInstance().setCalcRouteScene(4)
                BNRoutePlaner.getInstance().setCalcRouteType(2)
            }
            // Unless a caller passes -1 explicitly, destChangeType is 0 or higher here, so
            // searchRoute runs its destination-change bookkeeping.
            return searchRoute(searchParam, destChangeType)
        }
        return false
    }

    fun addInterceptor(interceptor: RGRoutePlanInterceptor) {
        synchronized(interceptorList) {
            // Duplicates are ignored; searchRoute consults interceptors in the order they were
            // added.
            if (!interceptorList.contains(interceptor)) {
                interceptorList.add(interceptor)
            }
        }
    }

    /**
     * 算路
     * @param param 算路参数
     * @param destChangeType 终点变化类型，-1 表示终点未变化
     * @return 成功返回true，失败返回false
     */
    fun searchRoute(param: BNRouteSearchParam, destChangeType: Int = -1): Boolean {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag, "searchRoute --> destChangeType = $destChangeType")
            LogUtil2.PRO_NAV.e(tag, "searchRoute --> param = $param")
            LogUtil2.PRO_NAV.printCallStack("pro nav searchRoute")
        }

        // In car navigation, vias up to RouteGuideUtils.getMaxViaCount() pass and one more fails;
        // in other modes the count must stay strictly below BNSettingManager.getViaPointCount().
        // Example: with a limit of 3, car navigation accepts 3 vias and other modes reject 3. A
        // rejection shows a toast and returns false before any state changes.
        val maxViaCount: Int
        if (NaviStateUtil.isCarNavi()) {
            maxViaCount = RouteGuideUtils.getMaxViaCount()
            val viaNodes = param.getViaNodes()
            val currentCount = if (viaNodes == null) 0 else viaNodes.size
            if (currentCount > maxViaCount) {
                TipTool.onCreateToastDialog(
                    getContext().getContext(),
                    "途经点最多可添加" + maxViaCount + "个"
                )

                return false
            }
        } else {
            val viaNodes = param.getViaNodes()
            val currentCount = if (viaNodes == null) 0 else viaNodes.size
            if (currentCount >= BNSettingManager.getViaPointCount()) {
                if (LogUtil2.LOGGABLE) {
                    LogUtil2.OPEN_SDK.printLog(
                        tag, "searchRoute --> " + BNSettingManager.getViaPointCount()
                    )
                }

                TipTool.onCreateToastDialog(
                    getContext().getContext(),
                    "途经点添加超过最大限制"
                )
                return false
            }
        }

        // Order matters: the getter is read first, so lastSearchParam holds the engine-synced
        // state from before this request, and only then is param stored, as a clone, as the new
        // searchParam.
        lastSearchParam = searchParam
        searchParam = param
        val destNum = param.getEndNode()
        // 默认 -1 的情况下不需要刷新
        if (destChangeType != -1) {
            val lastParam = lastSearchParam
            if (lastParam != null) {
                lastDestChangeType = destChangeType
                lastCalcSessionId = BNRoutePlaner.getInstance().getSessionId()
                // destParkUid is reset first. Types 1 and 2 record the previous end as
                // lastCalcEndNode, and type 2 also keeps park_uid from the new extra data. Any
                // other type clears the primary and secondary destination recommendation data and
                // makes the new end destMainPoiNode.
                destParkUid = null

                when (destChangeType) {
                    1 -> {
                        lastCalcEndNode = lastParam.getEndNode()
                    }
                    2 -> {
                        lastCalcEndNode = lastParam.getEndNode()
                        param.getExtraData()?.let {
                            destParkUid = it.getString("park_uid", null)
                        }
                    }
                    else -> {
                        RouteGuideController.getInstance().getDestRecommendHelper().setPrimaryData(null)
                        RouteGuideController.getInstance().getDestRecommendHelper().setSecondaryData(null)
                        destMainPoiNode = param.getEndNode()
                    }
                }

                curCalcEndNode = destNum

                // dest_change_type goes into param's own extra bundle, which is copied into the
                // request's extraBundle below; listeners run only after all of the fields above
                // are updated.
                if (param.getExtraData() == null) {
                    param.setExtraData(Bundle())
                }
                // 把 destChangeType 写入透传的 bundle
                param.getExtraData().putInt("dest_change_type", destChangeType)

                for (listener in destChangeListenerList) {
                    listener.onDestChanged()
                }
            }
        }
        val routePlanModel = ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel

        // 终点变化时清除路线模型中的相关id
        var lastDestNum: RoutePlanNode? = null
        val lastSearchParams = lastSearchParam
        if (lastSearchParams != null) {
            lastDestNum = lastSearchParams.getEndNode()
        }
        // The destination route id is cleared when both ends exist and their uid, latitude,
        // longitude or name differ; if either end is null, nothing is cleared.
        if (lastDestNum != null && destNum != null) {
            if (lastDestNum.getUID() != destNum.getUID() ||
                lastDestNum.getLatitudeE6() != destNum.getLatitudeE6() ||
                lastDestNum.getLongitudeE6() != destNum.getLongitudeE6() ||
                lastDestNum.name != destNum.name
            ) {
                routePlanModel.setDestRouteId(null as String?)
            }
        }

        val routePlanRequest = RoutePlanRequest()
        routePlanRequest.startNode = param.getStartNode()
        routePlanRequest.endNode = param.getEndNode()
        routePlanRequest.viaNodes = param.getViaNodes()
        routePlanRequest.scene = param.getScene()
        routePlanRequest.subScene = param.getSubScene()
        routePlanRequest.preference = param.getPreference()

        // netMode and intent default to -1 when extra data is null or lacks net_mode or rp_intent.
        routePlanRequest.netMode = obtainNetworkMode(param.getExtraData())
        routePlanRequest.mode = 0
        routePlanRequest.intent = obtainIntent(param.getExtraData())
        routePlanRequest.extraObject = null
        // The new bundle takes all caller extras first and then the fixed keys, so the force-clear
        // flag, vehicle types and in-navi flag override any same-named values from the caller;
        // permit_info_id is added only when RoutePlanModel returns one.
        val bundleInfo = Bundle()
        val requestBundle = param.getExtraData()
        if (requestBundle != null) {
            bundleInfo.putAll(requestBundle)
        }
        bundleInfo.putBoolean("force_clear_last_route_plan_node", false)
        bundleInfo.putInt("calc_route_vehicle_type", VehicleManager.getInstance().getVehicleType())
        bundleInfo.putInt("calc_route_sub_vehicle_type", VehicleManager.getInstance().getSubVehicleType())
        bundleInfo.putBoolean("calc_route_in_navi", true)
        routePlanModel.getPermitInfoIds()?.let {
            bundleInfo.putString("permit_info_id", it)
        }

        routePlanRequest.extraBundle = bundleInfo
        val mDestElement = RouteGuideController.getInstance().getNaviCenter()
        val mDestPassData: DestRecUiElement? = mDestElement?.getDestRecUiElement()
        if (mDestPassData != null) {
            mDestPassData.fillCalcRouteParams(routePlanRequest.extraBundle, routePlanRequest.preference)
        }
        // Without a DestRecUiElement the preference is forced to 2, discarding the preference in
        // param; with one, the element first fills the extra bundle and then adjusts the
        // preference.
        routePlanRequest.preference = if (mDestPassData != null) {
            mDestPassData.adjustPreference(routePlanRequest.preference)
        } else {
            2
        }

        // The first interceptor whose accept returns true stops the loop and cancels the
        // calculation; searchRoute then returns false, but searchParam and the destination state
        // have already been updated.
        var intercept = false
        synchronized(interceptorList) {
            for (interceptor in interceptorList) {
                if (interceptor.accept(routePlanRequest)) {
                    intercept = true
                    break
                }
            }
        }
        if (intercept) {
            return false
        }

        // The return value of calcRoute becomes the result of searchRoute.
        return BNRoutePlaner.getInstance().calcRoute(routePlanRequest, true)
    }
}
