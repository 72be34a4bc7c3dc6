/*
 * Runs a route-planning screen: the user picks a start and end point from place suggestions,
 * previews routes in one of three modes and then launches guidance. Text typed in the search box
 * is sent to SuggestionSearch, and a tapped suggestion is written into the start or end
 * coordinates according to inputTarget. refreshNaviUi then redraws whichever mode naviMode
 * selects. Mode 1 hands both points to the navigation SDK's route planner, which reports back
 * through messageHandler to fill up to three route tabs. Modes 2 and 3 rebuild a MapView, start
 * the bike or walk engine and run two plans in parallel: one fills the summary tab and one draws
 * the route. The coordinate fields, naviMode and naviType are shared by every path, and onDestroy
 * resets them.
 */
package unnamed

import com.gyf.immersionbar.ImmersionBar
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.baidu.location.BDLocation
import com.baidu.mapapi.bikenavi.BikeNavigateHelper
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam
import com.baidu.mapapi.bikenavi.params.BikeRouteNodeInfo
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapLanguage
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRouteLine
import com.baidu.mapapi.search.route.BikingRoutePlanOption
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.IntegralRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteLine
import com.baidu.mapapi.search.route.WalkingRoutePlanOption
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.baidu.mapapi.walknavi.WalkNavigateHelper
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam
import com.baidu.mapapi.walknavi.params.WalkRouteNodeInfo
import com.baidu.navisdk.adapter.BNRoutePlanNode
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem
import com.baidu.platform.comapi.wnplatform.option.EngineOptions
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.map.BNaviGuideActivity
import com.alteno.navigation.httldh.map.WNaviGuideActivity
import kotlinx.android.synthetic.main.fragment_map_navigation.*

class MapNavigationFragment : BaseFragment(),OnGetSuggestionResultListener, OnGetRoutePlanResultListener {

    // Replaced by createMapView each time bike or walk mode is shown. It is null until then and
    // after onDestroy, so most callers use safe calls.
    var mapView: MapView? = null
    // Created in initSearchServices. Its walking and biking results come back to
    // onGetWalkingRouteResult and onGetBikingRouteResult on this fragment.
    var routePlanSearch: RoutePlanSearch? = null
    // Sends keyword queries from the search box; its answers arrive in onGetSuggestionResult.
    var suggestionSearch: SuggestionSearch? = null
    // Route alternatives read from the route plan manager when message 1002 arrives.
    // selectRoute(2) checks its size before selecting a third tab.
    var routeTabItems: ArrayList<BNRoutePlanItem>? = null

    // Device position taken from the arguments. isCurrentLocation compares start and end against
    // these two fields to decide whether to show the "我的位置" label.
    var curLat = 0.0
    var curLng = 0.0
    // Start point. It is seeded from the current location in readArguments, replaced by
    // applySuggestion when inputTarget is 1, and exchanged with the end point by swapPoints.
    var startLat = 0.0
    var startLng = 0.0
    // End point. It stays at 0.0 until a suggestion is applied. If no location argument was
    // passed, curLat and curLng are also 0.0, so the end label then reads "我的位置".
    var endLat = 0.0
    var endLng = 0.0
    var suggestionAdapter: SuggestionAdapter? = null

    // City sent with every suggestion query. readArguments overwrites this default when the
    // argument is present.
    var city = "北京"
    var currentAddress = ""
    var startAddress = ""
    var endAddress = ""

    // Passed as the second argument of routePlan in showTransitNavi.
    private val routePlanType = 1
    // Mode selector: -1 before any mode is chosen, 1 for SDK route planning, 2 for bike and 3 for
    // walk. It controls the back button, the start button, onResume, and which route-search
    // results are accepted.
    private var naviMode = -1
    // Records which engine (bike or walk) was last initialised. Switching modes uninitialises the
    // other engine, and onDestroy releases the matching one.
    private var naviType = NaviType.NONE
    // Set when the mode radio or the exchange button asks for a new plan, and cleared once message
    // 1002 has loaded route info in mode 1.
    private var routeRefreshPending = true
    // Which point the search panel edits: 1 for start, 2 (the default) for end. fillSearchBox and
    // applySuggestion both branch on it.
    private var inputTarget = 2


    // Built once per fragment and reused every time addMarkers redraws the start and end pins.
    private val startIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_start)
    private val endIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_end)

    // Runs the delayed guide-activity launches. onDestroy removes its pending callbacks so a
    // launch cannot fire after the fragment is gone.
    private val mainHandler = Handler(Looper.getMainLooper())

    // Given to routePlan as the result callback. Message 1002 loads route tabs only while naviMode
    // is still 1, so a result that arrives after switching to bike or walk does not show the tabs.
    private val messageHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1000 -> clearRouteSelectionAndTabs()
                1002 -> {
                    if (naviMode == 1) {
                        loadRoutePlanInfo()
                        if (routeRefreshPending) {
                            routeRefreshPending = false
                        }
                    }
                }
            }
        }
    }


    // Wires up the whole screen. The order matters where one step uses another's result.
    override fun initView() {
        // Creates the route result manager with the activity before any listener in this method
        // calls into it.
        initRouteManager()
        setDarkStatusBarFont()
        // Arguments are read after the status-bar font is set but before the search services start, so
        // the first suggestion query already uses the passed city.
        readArguments()

        initSearchServices()
        // Must run before setupClickListenersPlaceholder, which attaches the item click to
        // suggestionAdapter. If reordered, the safe call would skip that binding without any
        // error.
        setupRecycler()
        setupRouteListeners()
        setupClickListenersPlaceholder()
        setupSearchWatcher()
        setupRadioListeners()
    }

       // The search history is shown when data first loads, before the user has typed anything.
       override fun loadData() {
        showSearchHistory()  // 展示搜索记录
    }

    // Creates the single suggestion adapter that serves both the search history and live
    // suggestions.
    private fun setupRecycler() {
        rv_navigation_search_result.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireActivity(), androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
        suggestionAdapter = SuggestionAdapter()
        rv_navigation_search_result.adapter = suggestionAdapter
    }

    // The old map view is destroyed before it is replaced, and the container is emptied so only
    // the new map is shown. Emptying it also removes the tips view that showTransitNavi adds.
    private fun createMapView() {
        mapView?.onDestroy()
        mapView = MapView(requireActivity())
        fl_navigation_container.removeAllViews()
        fl_navigation_container.addView(mapView)
    }


    // A route tapped on the SDK-drawn map is selected in the guide manager, and updateTabState
    // mirrors that choice onto the three tab views.
    private fun setupRouteListeners() {
        BaiduNaviManagerFactory.getRouteResultManager().setRouteClickedListener { index ->
            BaiduNaviManagerFactory.getRouteGuideManager().selectRoute(index)
            updateTabState(index)
        }
        BaiduNaviManagerFactory.getRouteResultManager().showTruckLimitIcon(true)
    }


    // Binds every tap on the screen. The start and end fields open the search panel, and the start
    // button dispatches on naviMode.
    private fun setupClickListenersPlaceholder() {
        TitleBarManager.bindClick(iv_navigation_back, object : TitleBarManager.ClickCallback {
            override fun onClick() {
                // Before any mode is chosen, back closes the activity. Otherwise refreshNaviUi
                // hides the search panel and redraws the current mode.
                if (naviMode == -1) {
                    requireActivity().finish()
                } else {
                    refreshNaviUi()
                }
            }
        })
        TitleBarManager.bindClick(iv_navigation_back_two, object : TitleBarManager.ClickCallback {
            override fun onClick() {
                requireActivity().finish()
            }
        })

        TitleBarManager.bindClick(iv_navigation_search_delete, object : TitleBarManager.ClickCallback {
            override fun onClick() {
                // Clearing the text fires the watcher with an empty string, which hides this
                // delete icon and sends no query.
                tv_navigation_search.setText("")
            }
        })

        TitleBarManager.bindClick(et_navigation_start, object : TitleBarManager.ClickCallback {
            override fun onClick() {
                // inputTarget is set before showSearchPanel because fillSearchBox reads it to pick
                // which address to prefill.
                inputTarget = 1
                showSearchPanel()
            }
        })

        TitleBarManager.bindClick(et_navigation_end, object : TitleBarManager.ClickCallback {
            override fun onClick() {
                inputTarget = 2
                showSearchPanel()
            }
        })

        // Picks are ignored until the navigation manager is initialised. The item is cast to
        // SuggestionInfo because history entries and live suggestions share that type.
        suggestionAdapter?.setOnItemClickListener { adapter, _, position ->
            if (!BaiduNaviManagerFactory.getBaiduNaviManager().isInited) return@setOnItemClickListener

            val item = suggestionAdapter?.data?.get(position) as SuggestionResult.SuggestionInfo?
            item?.let {
                // The pick is saved to history before it is applied, so it appears the next time
                // showSearchHistory runs.
                SearchHistory.add(it)
                applySuggestion(it)
                refreshNaviUi()
            }
        }

        // Swaps the two points, relabels them, hides the old result panel and re-plans. With
        // naviMode -1, showCurrentMode falls to showTransitNavi, which switches the screen to mode
        // 1.
        TitleBarManager.bindClick(iv_navigation_exchange, object : TitleBarManager.ClickCallback {
            override fun onClick() {
                swapPoints()
                updateStartEndText()
                hideTransitResult()
                needsRefreshFlagSet()
                showCurrentMode()
            }
        })

        TitleBarManager.bindClick(in_navigation_one, object : TitleBarManager.ClickCallback {
            override fun onClick() {
                selectRoute(0)
            }
        })
        TitleBarManager.bindClick(in_navigation_two, object : TitleBarManager.ClickCallback {
            override fun onClick() {
                selectRoute(1)
            }
        })
        // selectRoute returns early for index 2 when fewer than three routes exist, so this tap
        // then does nothing.
        TitleBarManager.bindClick(in_navigation_three, object : TitleBarManager.ClickCallback {
            override fun onClick() {
                selectRoute(2)
            }
        })
        TitleBarManager.bindClick(tv_navigation_start, object : TitleBarManager.ClickCallback {
            override fun onClick() {
                // Mode 1 opens the in-app guide fragment, while modes 2 and 3 launch separate
                // guide activities. With naviMode -1 the tap does nothing.
                when (naviMode) {
                    1 -> openRouteGuide()
                    2 -> startBikeNavi()
                    3 -> startWalkNavi()
                }
            }
        })
    }

    private fun needsRefreshFlagSet() {
        routeRefreshPending = true
    }

    // Starts navigation on the result manager, then places RouteGuideFragment in
    // fragment_navigation_content on the back stack, so back returns to this screen. activity!!
    // throws if the fragment is detached.
    private fun openRouteGuide() {
        BaiduNaviManagerFactory.getRouteResultManager().startNavi()
        val fragmentManager = activity!!.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val routeGuideFragment = RouteGuideFragment()
        transaction.replace(R.id.fragment_navigation_content, routeGuideFragment, "NavigationGuide")
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun setDarkStatusBarFont() {
        ImmersionBar.with(requireActivity()).statusBarDarkFont(true).init()
    }

    /** 读取传入参数并填充本地变量 */
    private fun readArguments() {
        val currentLocation = arguments?.getParcelable<BDLocation>("currentLocation")
        city = arguments?.getString("city") ?: "北京"
        currentAddress = arguments?.getString("addrStr") ?: ""
        currentLocation?.let {
            curLat = it.latitude
            curLng = it.longitude
            if (naviMode == -1) {
                startLat = it.latitude
                startLng = it.longitude
                startAddress = currentAddress
            }
        }
    }

    // This is exact double equality. It works because start and end are copied directly from
    // curLat and curLng rather than recomputed. For example, all four are 0.0 when no location
    // argument was given.
    private fun isCurrentLocation(lat: Double, lng: Double): Boolean {
        return lat == curLat && lng == curLng
    }

    // Redraws the bike preview and then opens the guide activity 1000 ms later through
    // mainHandler. onDestroy removes that pending launch.
    private fun startBikeNavi() {
        showBikeNavi()
        mainHandler.postDelayed({
            launchBikeGuide()
        }, 1000)
    }

    private fun startWalkNavi() {
        showWalkNavi()
        mainHandler.postDelayed({
            launchWalkGuide()
        }, 1000)
    }

    private fun launchBikeGuide() {
        ActivityLauncher.start(requireActivity(), BNaviGuideActivity::class.java)
    }

    private fun launchWalkGuide() {
        ActivityLauncher.start(requireActivity(), WNaviGuideActivity::class.java)
    }

    @SuppressLint("SetTextI18n")
    private fun fillRouteItem(itemView: View, routePlanItem: BNRoutePlanItem) {
        itemView.findViewById<TextView>(R.id.tv_prefer).text = routePlanItem.pusLabelName
        itemView.findViewById<TextView>(R.id.tv_time).text = formatTime(routePlanItem.passTime.toInt())
        itemView.findViewById<TextView>(R.id.tv_distance).text = formatDistance(routePlanItem.length.toInt())
    }

    // The first tab is filled whenever there is at least one route, but its visibility is not
    // changed here. The second and third tabs are filled and shown only if that many routes exist.
    // For example, two items fill tabs one and two and hide tab three.
    private fun showRouteItems() {
        routeTabItems?.let { items ->
            if (items.isNotEmpty()) {
                fillRouteItem(in_navigation_one, items[0])
            }
            if (items.size > 1) {
                fillRouteItem(in_navigation_two, items[1])
                in_navigation_two.visibility = View.VISIBLE
            } else {
                in_navigation_two.visibility = View.GONE
            }
            if (items.size > 2) {
                fillRouteItem(in_navigation_three, items[2])
                in_navigation_three.visibility = View.VISIBLE
            } else {
                in_navigation_three.visibility = View.GONE
            }
        }
    }

    // Sets mode 1, clears the map container and adds the SDK tips view. Any running cruise is
    // stopped before planning, and the plan's outcome is posted to messageHandler.
    private fun showTransitNavi() {
        fl_navigation_container.removeAllViews()
        fl_biking_navigation.visibility = View.GONE
        naviMode = 1
        BaiduNaviManagerFactory.getRouteResultManager().addYellowTipsToContainer(fl_navigation_container)
        val planNodes = buildRoutePlanNodes()
        val bundle = Bundle().apply {
            putInt("calc_route_vehicle_type", 1)
        }
        stopCruise()
        // The result arrives asynchronously. Message 1002 then triggers loadRoutePlanInfo, and
        // message 1000 clears the tab selection.
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(planNodes, routePlanType, bundle, messageHandler)
    }

    // The search input is cleared last. Its empty text reaches the watcher, which only hides the
    // delete icon and sends no query.
    private fun refreshNaviUi() {
        hideSearchView()
        updateStartEndText()
        showCurrentMode()
        clearSearchInput()
    }

    // Every non-empty change sends a suggestion query scoped to city, including the text that
    // fillSearchBox sets programmatically. Answers arrive in onGetSuggestionResult.
    private fun setupSearchWatcher() {
        tv_navigation_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                iv_navigation_search_delete.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                if (s.isEmpty()) return

                // 搜索
                suggestionSearch?.requestSuggestion(
                    SuggestionSearchOption()
                        .keyword(s.toString())
                        .city(city)
                )
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun setupRadioListeners() {
        rg_navigation_type.setOnCheckedChangeListener { group, checkedId ->

            when (checkedId) {

                // naviMode is set before the show method so that result callbacks, which filter on
                // naviMode, accept the results of this mode.
                R.id.rb_navigation_jc -> {
                    naviMode = 1
                    routeRefreshPending = true
                    hideTransitResult()
                    showTransitNavi()
                }

                R.id.rb_navigation_qx -> {
                    naviMode = 2
                    hideTransitResult()
                    showBikeNavi()
                }

                R.id.rb_navigation_bx -> {
                    naviMode = 3
                    hideTransitResult()
                    showWalkNavi()
                }

            }

        }
        // Both options rebuild the bike preview. startBikeRoutePlan reads which one is checked: 0
        // when rb_biking_navigation_zxc is checked, otherwise 1.
        rg_biking_navigation.setOnCheckedChangeListener { group, checkedId ->

            when (checkedId) {

                R.id.rb_biking_navigation_zxc -> {
                    showBikeNavi()
                }

                R.id.rb_biking_navigation_ddc -> {
                    showBikeNavi()
                }

            }

        }
    }

    // Changes only which tab view is highlighted; it does not call the result manager. A position
    // outside 0 to 2 leaves every tab as it was.
    private fun updateTabState(position: Int) {
        when (position) {
            0 -> {
                in_navigation_one.isSelected = true
                in_navigation_two.isSelected = false
                in_navigation_three.isSelected = false
            }
            1 -> {
                in_navigation_one.isSelected = false
                in_navigation_two.isSelected = true
                in_navigation_three.isSelected = false
            }
            2 -> {
                in_navigation_one.isSelected = false
                in_navigation_two.isSelected = false
                in_navigation_three.isSelected = true
            }
        }
    }

    // With an empty history the result list is hidden. Otherwise it is titled "搜索记录" and filled
    // with the saved entries.
    private fun showSearchHistory() {
        val history = SearchHistory.getHistory()
        if (history.isEmpty()) {
            ll_navigation_search_result.visibility = View.GONE
        } else {
            ll_navigation_search_result.visibility = View.VISIBLE
            ll_navigation_search_title.text = "搜索记录"
            suggestionAdapter?.setData(history)
        }
    }

    private fun showSuggestions(items: List<SuggestionResult.SuggestionInfo>) {
        ll_navigation_search_result.visibility = View.VISIBLE
        ll_navigation_search_title.text = "相关地址"
        // Entries with an empty address or a null pt are dropped, because applySuggestion reads
        // pt.latitude without a null check.
        val valid = items.filter { it.address.isNotEmpty() && it.pt != null }
        suggestionAdapter?.setData(valid)
    }

    // inputTarget 2 writes the end point; any other value writes the start point.
    private fun applySuggestion(info: SuggestionResult.SuggestionInfo) {
        if (inputTarget == 2) {
            endLat = info.pt.latitude
            endLng = info.pt.longitude
            endAddress = info.address
        } else {
            startLat = info.pt.latitude
            startLng = info.pt.longitude
            startAddress = info.address
        }
    }

    // Keeps the panel visible with a blank title and the empty-state layout, so a query with no
    // matches shows the empty view rather than the previous list.
    private fun clearSuggestions() {
        ll_navigation_search_result.visibility = View.VISIBLE
        ll_navigation_search_title.text = ""
        suggestionAdapter?.setData(mutableListOf())
        suggestionAdapter?.setEmptyView(R.layout.layout_empty_view)
    }

    // Cruise is stopped only if it has started, and showTransitNavi calls this before planning a
    // route.
    private fun stopCruise() {
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise()
        }
    }

    // Latitude, longitude and address are swapped together, so each point keeps its own label.
    private fun swapPoints() {
        val tLat = endLat; endLat = startLat; startLat = tLat
        val tLng = endLng; endLng = startLng; startLng = tLng
        val tAddr = endAddress; endAddress = startAddress; startAddress = tAddr
    }

    private fun clearSearchInput() {
        KeyboardHelper.hideKeyboard(tv_navigation_search)
        tv_navigation_search.setText("")
    }

    // naviMode -1 and 1 both fall to showTransitNavi, which sets naviMode to 1.
    private fun showCurrentMode() {
        when (naviMode) {
            2 -> showBikeNavi()
            3 -> showWalkNavi()
            else -> showTransitNavi()
        }
    }

    // When the edited point equals the current location, the box is prefilled with currentAddress;
    // otherwise it gets that point's stored address. The cursor is placed at the end and the
    // keyboard opened. Setting the text also fires a suggestion query.
    private fun fillSearchBox() {
        if (inputTarget == 2) {
            if (isCurrentLocation(endLat, endLng)) {
                tv_navigation_search.setText(currentAddress)
                tv_navigation_search.requestFocus()
                tv_navigation_search.setSelection(currentAddress.length)
                KeyboardHelper.showKeyboard(tv_navigation_search)
            } else {
                tv_navigation_search.setText(endAddress)
                tv_navigation_search.requestFocus()
                tv_navigation_search.setSelection(endAddress.length)
                KeyboardHelper.showKeyboard(tv_navigation_search)
            }
        } else {
            if (isCurrentLocation(startLat, startLng)) {
                tv_navigation_search.setText(currentAddress)
                tv_navigation_search.requestFocus()
                tv_navigation_search.setSelection(currentAddress.length)
                KeyboardHelper.showKeyboard(tv_navigation_search)
            } else {
                tv_navigation_search.setText(startAddress)
                tv_navigation_search.requestFocus()
                tv_navigation_search.setSelection(startAddress.length)
                KeyboardHelper.showKeyboard(tv_navigation_search)
            }
        }
    }

    // The counterpart of showSearchPanel: it hides the panel and its backdrop and shows the
    // start/end strip again.
    private fun hideSearchView() {
        rl_navigation_search.visibility = View.GONE
        view_navigation_bg.visibility = View.GONE
        ll_navigation_search_result.visibility = View.GONE
        rl_pre_navigation.visibility = View.VISIBLE
    }

    // A point equal to the current location is labelled "我的位置"; any other point shows its stored
    // address.
    private fun updateStartEndText() {
        et_navigation_start.text = if (isCurrentLocation(startLat, startLng)) "我的位置" else startAddress
        et_navigation_end.text = if (isCurrentLocation(endLat, endLng)) "我的位置" else endAddress
    }

    // The box is filled before the panel is shown. The bike options and route results are hidden
    // so the panel covers the preview.
    private fun showSearchPanel() {
        fillSearchBox()
        rl_navigation_search.visibility = View.VISIBLE
        view_navigation_bg.visibility = View.VISIBLE
        ll_navigation_search_result.visibility = View.VISIBLE
        rl_pre_navigation.visibility = View.GONE
        fl_biking_navigation.visibility = View.GONE
        ll_navigation_result.visibility = View.GONE
    }

    private fun hideTransitResult() {
        ll_navigation_result.visibility = View.GONE
    }

    private fun clearRouteSelectionAndTabs() {
        in_navigation_one.isSelected = false
        in_navigation_two.isSelected = false
        in_navigation_three.isSelected = false
    }

    // The route fields are checked for null because this runs from a handler message, which may
    // arrive when the views are no longer present. When routes exist, the first one is selected
    // and the map is zoomed to fit the whole route.
    private fun loadRoutePlanInfo() {
        routeTabItems = BaiduNaviManagerFactory.getRoutePlanManager().routePlanInfo?.routeTabInfos
        if (routeTabItems != null && ll_navigation_result != null && in_navigation_one != null) {
            ll_navigation_result.visibility = View.VISIBLE
            showRouteItems()
            in_navigation_one.isSelected = true
            selectRoute(0)
        }
    }

    // Indices 0 and 1 are applied without checking the route count, while index 2 needs at least
    // three routes. Each branch highlights one tab, selects that route in the result manager and
    // calls fullView.
    private fun selectRoute(index: Int) {
        when (index) {
            0 -> {
                in_navigation_one.isSelected = true
                in_navigation_two.isSelected = false
                in_navigation_three.isSelected = false
                BaiduNaviManagerFactory.getRouteResultManager().selectRoute(0)
                BaiduNaviManagerFactory.getRouteResultManager().fullView()
            }
            1 -> {
                in_navigation_one.isSelected = false
                in_navigation_two.isSelected = true
                in_navigation_three.isSelected = false
                BaiduNaviManagerFactory.getRouteResultManager().selectRoute(1)
                BaiduNaviManagerFactory.getRouteResultManager().fullView()
            }
            2 -> {
                val count = routeTabItems?.size ?: 0
                if (count < 3) return
                in_navigation_one.isSelected = false
                in_navigation_two.isSelected = false
                in_navigation_three.isSelected = true
                BaiduNaviManagerFactory.getRouteResultManager().selectRoute(2)
                BaiduNaviManagerFactory.getRouteResultManager().fullView()
            }
        }
    }

    // The start node comes first and the end node second. Each address is used as both the node's
    // name and its description.
    private fun buildRoutePlanNodes(): MutableList<BNRoutePlanNode> {
        val nodes = mutableListOf<BNRoutePlanNode>()
        val startNode = BNRoutePlanNode.Builder()
            .latitude(startLat)
            .longitude(startLng)
            .name(startAddress)
            .description(startAddress)
            .build()
        val endNode = BNRoutePlanNode.Builder()
            .latitude(endLat)
            .longitude(endLng)
            .name(endAddress)
            .description(endAddress)
            .build()
        nodes.add(startNode)
        nodes.add(endNode)
        return nodes
    }

    // Uses integer division, so the result is truncated. For example, 3725 gives 1小时2分, 3599 gives
    // 59分, and 59 gives 0分.
    private fun formatTime(seconds: Int): String {
        return if (seconds < 3600) {
            val minutes = seconds / 60
            minutes.toString() + "分"
        } else {
            val hours = seconds / 3600
            val minutes = (seconds % 3600) / 60
            hours.toString() + "小时" + minutes.toString() + "分"
        }
    }

    // Kilometres are truncated. For example, 1999 gives 1公里, while exactly 1000 stays 1000米
    // because the test is strictly greater.
    private fun formatDistance(meters: Int): String {
        return if (meters > 1000) {
            val km = meters / 1000
            km.toString() + "公里"
        } else {
            meters.toString() + "米"
        }
    }

    // The map is created first because the location, markers and route display all draw on
    // mapView. The engine is initialised last, and its success callback starts the route plan.
    private fun showBikeNavi() {
        createMapView()
        updateMapLocation()
        fl_biking_navigation.visibility = View.VISIBLE
        addMarkers()
        initBikeNavi()
    }

    // Same order as showBikeNavi, except that the bike options panel is hidden.
    private fun showWalkNavi() {
        createMapView()
        refreshMapLocation()
        fl_biking_navigation.visibility = View.GONE
        addMarkers()
        initWalkNavi()
    }

    // Sets the current-location dot and animates the camera to it at zoom 15.
    private fun updateMapLocation() {
        val locationData = MyLocationData.Builder()
            .accuracy(0f)
            .latitude(curLat)
            .longitude(curLng)
            .build()
        mapView?.map?.setMyLocationData(locationData)

        val ll = LatLng(curLat, curLng)
        val mapStatusBuilder = MapStatus.Builder().target(ll).zoom(15f)
        mapView?.map?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build()))
    }

    // Same steps as updateMapLocation; showWalkNavi calls this one.
    private fun refreshMapLocation() {
        val locationData = MyLocationData.Builder()
            .accuracy(0f)
            .latitude(curLat)
            .longitude(curLng)
            .build()
        mapView?.map?.setMyLocationData(locationData)

        val ll = LatLng(curLat, curLng)
        val mapStatusBuilder = MapStatus.Builder().target(ll).zoom(15f)
        mapView?.map?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build()))
    }

    // Relies on createMapView having just set mapView, because of the !!. The start pin sits on
    // z-index 9, above the end pin at 5, and both are set draggable.
    private fun addMarkers() {
        val startLatLng = LatLng(startLat, startLng)
        val endLatLng = LatLng(endLat, endLng)

        val startOverlay = mapView!!.map.addOverlay(
            MarkerOptions().position(startLatLng).icon(startIcon).zIndex(9).draggable(true)
        ) as Marker
        startOverlay.setDraggable(true)

        val endOverlay = mapView!!.map.addOverlay(
            MarkerOptions().position(endLatLng).icon(endIcon).zIndex(5)
        ) as Marker
        endOverlay.setDraggable(true)
    }

    // An active walk engine is shut down first. naviType is recorded before initialisation so
    // onDestroy knows which engine to release. Success starts the bike route plan, failure
    // uninitialises the engine, and exceptions are only printed.
    private fun initBikeNavi() {
        try {
            if (naviType == NaviType.WALKNAVI && WalkNavigateHelper.getInstance().isInitEngine) {
                WalkNavigateHelper.getInstance().unInitNaviEngine()
            }
            naviType = NaviType.BIKENAVI
            BikeNavigateHelper.getInstance().initNaviEngine(requireActivity(),
                EngineOptions.Builder().setLanguageType(MapLanguage.CHINESE).build(),
                object : IBEngineInitListener {
                    override fun engineInitSuccess() {
                        startBikeRoutePlan()
                    }

                    override fun engineInitFail() {
                        BikeNavigateHelper.getInstance().unInitNaviEngine()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Mirror of initBikeNavi: any active bike engine is released, and success runs walkRoutePlan.
    private fun initWalkNavi() {
        try {
            if (naviType == NaviType.BIKENAVI && BikeNavigateHelper.getInstance().isInitEngine) {
                BikeNavigateHelper.getInstance().unInitNaviEngine()
            }
            naviType = NaviType.WALKNAVI
            WalkNavigateHelper.getInstance().initNaviEngine(requireActivity(),
                EngineOptions.Builder().setLanguageType(MapLanguage.CHINESE).build(),
                object : IWEngineInitListener {
                    override fun engineInitSuccess() {
                        walkRoutePlan()
                    }

                    override fun engineInitFail() {
                        WalkNavigateHelper.getInstance().unInitNaviEngine()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Starts two plans between the same points. The RoutePlanSearch result fills the summary tab
    // through onGetBikingRouteResult. The engine's own plan is drawn on mapView when it succeeds.
    private fun startBikeRoutePlan() {
        val startNode = BikeRouteNodeInfo().apply {
            setLocation(LatLng(startLat, startLng))
        }
        val endNode = BikeRouteNodeInfo().apply {
            setLocation(LatLng(endLat, endLng))
        }
        val param = BikeNaviLaunchParam()
            .startNodeInfo(startNode)
            .endNodeInfo(endNode)
            .vehicle(if (rb_biking_navigation_zxc.isChecked) 0 else 1)

        val fromPlan = PlanNode.withLocation(LatLng(startLat, startLng))
        val toPlan = PlanNode.withLocation(LatLng(endLat, endLng))
        val option = BikingRoutePlanOption()
            .from(fromPlan)
            .to(toPlan)
            .ridingType(if (rb_biking_navigation_zxc.isChecked) 0 else 1)
        routePlanSearch?.bikingSearch(option)

        BikeNavigateHelper.getInstance().routePlanWithRouteNode(param, object : IBRoutePlanListener {
            override fun onRoutePlanStart() {}

            override fun onRoutePlanSuccess() {
                BikeNavigateHelper.getInstance().displayRoutePlanResult(mapView, null)
            }

            override fun onRoutePlanFail(error: BikeRoutePlanError) {}
        })
    }

    // Same pairing as startBikeRoutePlan: walkingSearch feeds onGetWalkingRouteResult, and the
    // engine's plan is displayed on mapView.
    private fun walkRoutePlan() {
        val startNode = WalkRouteNodeInfo().apply {
            setLocation(LatLng(startLat, startLng))
        }
        val endNode = WalkRouteNodeInfo().apply {
            setLocation(LatLng(endLat, endLng))
        }
        val param = WalkNaviLaunchParam()
            .startNodeInfo(startNode)
            .endNodeInfo(endNode)
            .extraNaviMode(0)

        val fromPlan = PlanNode.withLocation(LatLng(startLat, startLng))
        val toPlan = PlanNode.withLocation(LatLng(endLat, endLng))
        val option = WalkingRoutePlanOption()
            .from(fromPlan)
            .to(toPlan)
        routePlanSearch?.walkingSearch(option)

        WalkNavigateHelper.getInstance().routePlanWithRouteNode(param, object : IWRoutePlanListener {
            override fun onRoutePlanStart() {}

            override fun onRoutePlanSuccess() {
                WalkNavigateHelper.getInstance().displayRoutePlanResult(mapView, null)
            }

            override fun onRoutePlanFail(error: WalkRoutePlanError) {}
        })
    }

    /** 初始化地图搜索相关服务 */
    private fun initSearchServices() {
        // Both services report to this fragment's listener overrides; a null newInstance leaves
        // the field null.
        suggestionSearch = SuggestionSearch.newInstance()?.apply {
            setOnGetSuggestionResultListener(this@MapNavigationFragment)
        }
        routePlanSearch = RoutePlanSearch.newInstance()?.apply {
            setOnGetRoutePlanResultListener(this@MapNavigationFragment)
        }
    }

    /** 初始化路线 manager 与通用配置 */
    private fun initRouteManager() {
        BaiduNaviManagerFactory.getRouteResultManager().onCreate(requireActivity())
        BaiduNaviManagerFactory.getRouteResultSettingManager().setRouteMargin(100, 100, 100, 500)
    }

    // Only the first route line is shown, labelled "推荐路线", with the other two tabs hidden.
    private fun showWalkRouteInfo(plans: List<WalkingRouteLine>) {
        if (plans.isNotEmpty()) {
            val plan = plans[0]
            val time = formatTime(plan.duration)
            val distance = formatDistance(plan.distance)
            in_navigation_one.isSelected = true
            in_navigation_one.visibility = View.VISIBLE
            in_navigation_two.visibility = View.GONE
            in_navigation_three.visibility = View.GONE
            in_navigation_one.findViewById<TextView>(R.id.tv_prefer).text = "推荐路线"
            in_navigation_one.findViewById<TextView>(R.id.tv_time).text = time
            in_navigation_one.findViewById<TextView>(R.id.tv_distance).text = distance
        }
    }

    // Same layout as showWalkRouteInfo, for the first biking line.
    private fun showBikeRouteInfo(plans: List<BikingRouteLine>) {
        if (plans.isNotEmpty()) {
            val plan = plans[0]
            val time = formatTime(plan.duration)
            val distance = formatDistance(plan.distance)
            in_navigation_one.isSelected = true
            in_navigation_one.visibility = View.VISIBLE
            in_navigation_two.visibility = View.GONE
            in_navigation_three.visibility = View.GONE
            in_navigation_one.findViewById<TextView>(R.id.tv_prefer).text = "推荐路线"
            in_navigation_one.findViewById<TextView>(R.id.tv_time).text = time
            in_navigation_one.findViewById<TextView>(R.id.tv_distance).text = distance
        }
    }

    // Results are dropped unless walk mode is active, so a late answer after switching modes is
    // ignored. In the else branch result is non-null, because the null case was caught above.
    // Error codes other than NO_ERROR show the panel without filling it.
    override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
        if (naviMode != 3) return

        when {
            result != null && result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR -> {
                ToastUtils.show("起终点或途经点地址有岐义，通过result.getSuggestAddrInfo()接口获取建议查询信息")
            }
            result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND -> {
                ToastUtils.show("抱歉，没有合适的方案，建议采用其他出行方式")
            }
            else -> {
                ll_navigation_result.visibility = View.VISIBLE
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    showWalkRouteInfo(result.routeLines)
                }
            }
        }
    }

    // Same handling as the walking callback, accepted only in bike mode.
    override fun onGetBikingRouteResult(result: BikingRouteResult?) {
        if (naviMode != 2) return

        when {
            result != null && result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR -> {
                ToastUtils.show("起终点或途经点地址有岐义，通过result.getSuggestAddrInfo()接口获取建议查询信息")
            }
            result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND -> {
                ToastUtils.show("抱歉，没有合适的方案，建议采用其他出行方式")
            }
            else -> {
                ll_navigation_result.visibility = View.VISIBLE
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    showBikeRouteInfo(result.routeLines)
                }
            }
        }
    }

    // A null result or an empty suggestion list shows the empty view instead.
    override fun onGetSuggestionResult(result: SuggestionResult?) {
        if (result?.allSuggestions == null || result.allSuggestions.isEmpty()) {
            clearSuggestions()
            return
        }
        showSuggestions(result.allSuggestions)
    }

    // Only walking and biking searches are issued here, so this and the other route callbacks
    // below do nothing.
    override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {}

    override fun onGetTransitRouteResult(result: TransitRouteResult?) {}

    override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {}

    override fun onGetIntegralRouteResult(result: IntegralRouteResult?) {}

    override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {}

    // The result manager and map view are resumed with the fragment. In mode 1, refreshNaviUi
    // re-plans the SDK route.
    override fun onResume() {
        super.onResume()
        BaiduNaviManagerFactory.getRouteResultManager().onResume()
        mapView?.onResume()
        if (naviMode == 1) {
            refreshNaviUi()
        }
    }

    // Pauses the same two components that onResume resumed.
    override fun onPause() {
        super.onPause()
        BaiduNaviManagerFactory.getRouteResultManager().onPause()
        mapView?.onPause()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_map_navigation
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Releases the engine that naviType names, the map and both search services. It then resets
    // the mode state and removes pending handler work, so no delayed launch or route message runs
    // afterwards.
    override fun onDestroy() {
        super.onDestroy()
        try {
            BaiduNaviManagerFactory.getRouteResultManager().onDestroy()
            if (naviType == NaviType.BIKENAVI && BikeNavigateHelper.getInstance().isInitEngine) {
                BikeNavigateHelper.getInstance().unInitNaviEngine()
            }
            if (naviType == NaviType.WALKNAVI && WalkNavigateHelper.getInstance().isInitEngine) {
                WalkNavigateHelper.getInstance().unInitNaviEngine()
            }
            mapView?.onDestroy()
            mapView = null

            suggestionSearch?.destroy()
            suggestionSearch = null

            routePlanSearch?.destroy()
            routePlanSearch = null

            naviType = NaviType.NONE
            naviMode = -1
            routeRefreshPending = true
            routeTabItems = null
            mainHandler.removeCallbacksAndMessages(null)
            messageHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
