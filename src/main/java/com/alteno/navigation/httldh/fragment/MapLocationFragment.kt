/*
 * Shows a Baidu map centred on the device's position and connects four title-bar buttons to it.
 * initView turns on the map's location layer and, when every required permission is granted and
 * GPS is on, starts a LocationClient whose inner LocationListener receives the fix. A valid fix is
 * copied into currentLocation, currentLatitude, currentLongitude and currentAccuracy, drawn on the
 * map, and then the client is stopped; a failed fix shows a message and may restart the client.
 * The button handlers read those shared fields to recentre the map, toggle traffic or open
 * MapNavigationActivity, and fall back to the GPS dialog or a new location request when no address
 * is known yet.
 */
package com.alteno.navigation.httldh.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.widget.TextView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseFragment
import com.alteno.navigation.httldh.map.MapNavigationActivity
import unnamed.ActivityLauncher
import com.gyf.immersionbar.ImmersionBar
import unnamed.PermissionTipDialog
import unnamed.TitleBarManager
import unnamed.ToastUtils
import unnamed.checkPermissionsWithTip
import unnamed.containsAllPermissions
import unnamed.getRequiredPermissions

class MapLocationFragment : BaseFragment() {
    private var baiduMap: BaiduMap? = null
    private var locationClient: LocationClient? = null
    private var myLocationData: MyLocationData? = null
    /**
     * Radius of the last valid fix, passed to MyLocationData as its accuracy; it stays 0 until the
     * first fix arrives.
     */
    private var currentAccuracy: Float = 0F
    /**
     * Incremented by handleLocationError on each restart and compared against
     * maxLocationRetryCount (3), so at most three restarts follow failed fixes.
     */
    private var locationRetryCount = 0
    private val maxLocationRetryCount = 3
    /**
     * Set to 3 while the traffic layer is on and to 0 while it is off.
     */
    private var trafficType: Int = 0
    /**
     * Last valid fix; a non-null addrStr on it is what every click handler treats as a known
     * location.
     */
    private var currentLocation: BDLocation? = null
    /**
     * Cleared on every traffic toggle, together with the map overlays.
     */
    private val locationPoints = ArrayList<LatLng>()
    /**
     * These coordinates stay in use by updateMyLocationOnMap and moveToCurrentLocation until
     * updateCurrentLocation replaces them with a real fix.
     */
    private var currentLatitude: Double = 39.915119 // 默认位置
    private var currentLongitude: Double = 116.403963
    private var locationReceiver: BroadcastReceiver? = null
    /**
     * A single listener instance is kept so that the object registered in startLocationService is
     * the same one unregistered in stopLocationService.
     */
    private val locationListener = LocationListener()
    override fun setLayoutResId(): Int {
        return R.layout.fragment_map
    }

    /**
     * Asks the system LocationManager only about the GPS provider, so network-based location being
     * on does not make this true.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Builds the location-layer data from the stored fields rather than from a BDLocation, so it
     * redraws the last known position, or the default coordinates, without a new fix.
     */
    private fun updateMyLocationOnMap() {
        // 创建我的位置数据
        myLocationData = MyLocationData.Builder()
            .accuracy(currentAccuracy)
            .latitude(currentLatitude)
            .longitude(currentLongitude)
            .build()
        // 设置我的位置数据
        baiduMap?.setMyLocationData(myLocationData!!)
    }

    private fun setupLocationReceiver() {
        // Listens on the activity for the "com.navi.ready" action; the receiver kept in
        // locationReceiver is unregistered in onDestroy.
        val intentFilter = IntentFilter("com.navi.ready")
        locationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
            }
        }
        requireActivity().registerReceiver(locationReceiver, intentFilter)
    }

    private fun openSystemGPSSettings() {
        PermissionTipDialog(requireActivity(), 3).show()
    }

    private fun moveToCurrentLocation() {
        // 使用当前位置数据
        val currentLatLng = LatLng(currentLatitude, currentLongitude)
        // Animates to a fixed zoom of 18 centred on the stored coordinates, which are still the
        // defaults if no fix has arrived.
        baiduMap?.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder()
                    .target(currentLatLng)
                    .zoom(18f)
                    .build()
            )
        )
    }

    private fun handleNavigationClick() {
        // Inside the permission-checked block, navigation opens only when the navigation SDK
        // reports it is initialised and a fix with an address exists; otherwise GPS off gives a
        // toast plus the tip dialog, and GPS on starts a new location request.
        requireActivity().checkPermissionsWithTip(getRequiredPermissions(), 3) {
            // 权限已获取，可以进行导航操作
            if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited() && currentLocation?.addrStr != null) {
                // The BDLocation itself, its city and its address string travel as extras under
                // the keys currentLocation, city and addrStr.
                ActivityLauncher.startActivity(
                    requireActivity(),
                    MapNavigationActivity::class.java,
                    arrayOf(
                        "currentLocation" to currentLocation,
                        "city" to currentLocation?.city,
                        "addrStr" to currentLocation?.addrStr
                    )
                )
            } else {
                // 如果没有定位信息或百度导航未初始化，提示用户并检查GPS状态
                if (!isGpsEnabled()) {
                    ToastUtils.show("请打开系统定位开关")
                    openSystemGPSSettings()
                } else {
                    // GPS已开启但仍无法定位，尝试重新获取位置
                    startLocationService()
                }
            }
        }
    }

    private fun handleTrafficClick() {
        // 切换实时路况
        if (requireView().findViewById<TextView>(R.id.tv_map_lk).isSelected) {
            // Both branches clear the stored points and every map overlay before switching the
            // traffic layer, so overlays drawn earlier do not survive a toggle.
            trafficType = 0
            this.requireView().findViewById<TextView>(R.id.tv_map_lk).isSelected = false
            locationPoints.clear()
            baiduMap?.clear()
            setTrafficEnabled(false)
        } else {
            // The TextView's selected state, not trafficType, decides which way the next click
            // toggles.
            trafficType = 3
            requireView().findViewById<TextView>(R.id.tv_map_lk).isSelected = true
            locationPoints.clear()
            baiduMap?.clear()
            setTrafficEnabled(true)
        }
    }

    /**
     * Looks the MapView up through the fragment's view, so it must run after the view exists;
     * location starts here only if every required permission is granted and GPS is on, otherwise
     * it waits for a button press.
     */
    private fun setupMapView() {
        // 获取地图控制器
        baiduMap = view?.findViewById<MapView>(R.id.mp_amap_map)?.map
        // 隐藏缩放控件
        view?.findViewById<MapView>(R.id.mp_amap_map)?.showZoomControls(
            false
        )
        // 地图定位图层
        baiduMap?.isMyLocationEnabled = true
        // 检查权限并启动定位
        if (containsAllPermissions(*getRequiredPermissions()) && isGpsEnabled()) {
            startLocationService()
        }
    }

    /**
     * Creates a new LocationClient on each call and registers the shared listener on it, so each
     * retry triggered by a button builds a fresh client instead of reusing the old one.
     */
    private fun startLocationService() {
        // 启动定位服务
        locationClient = LocationClient(requireActivity())
        locationClient?.registerLocationListener(locationListener)

        // 配置定位参数
        val option = LocationClientOption()
        option.setOpenGnss(true) // 开启GNSS
        option.setIsNeedAddress(true) // 是否获取地址
        option.setOnceLocation(true) // 是否只定位一次
        // bd09ll is the coordinate system the Baidu map uses, so the fix can be drawn without
        // conversion.
        option.setCoorType("bd09ll") // 坐标系类型
        option.setScanSpan(1000) // 定位间隔
        locationClient?.locOption = option
        locationClient?.start()
    }

    /**
     * Called after a good fix, after the final failed retry and from onDestroy; the safe calls
     * skip a null client and any exception from the SDK is ignored.
     */
    private fun stopLocationService() {
        // 停止定位
        try {
            locationClient?.stop()
            locationClient?.unRegisterLocationListener(locationListener) // 注销定位监听
        } catch (e: Exception) {
        }
    }

    /**
     * 设置路况显示
     */
    private fun setTrafficEnabled(isShow: Boolean) {
        // Custom colours are enabled on every call, even when turning traffic off, so the four
        // colour values are in place whenever the layer is shown again.
        baiduMap?.isTrafficEnabled = isShow
        // 自定义路况颜色
        baiduMap?.setCustomTrafficColorEnable(true)
        baiduMap?.setCustomTrafficColor(
            -16115788,
            -15719961,
            -12136193,
            -8531376
        )
    }

    /**
     * With an address known it only redraws and recentres from the stored fields, without a new
     * request; unlike handleNavigationClick it shows no toast before the GPS dialog.
     */
    private fun handleRouteClick() {
        requireActivity().checkPermissionsWithTip(getRequiredPermissions(), 3) {
            if (currentLocation?.addrStr != null) {
                // 已经获取到位置，直接更新地图显示
                updateMyLocationOnMap()
                moveToCurrentLocation()
            } else {
                if (!isGpsEnabled()) {
                    openSystemGPSSettings()
                } else {
                    // GPS已开启但未获取到位置，尝试重新定位
                    startLocationService()
                }
            }
        }
    }

    /**
     * Follows the same launch-or-recover path as handleNavigationClick, without the toast.
     */
    private fun handleLocationClick() {
        requireActivity().checkPermissionsWithTip(getRequiredPermissions(), 3) {
            if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited() && currentLocation?.addrStr != null) {
                ActivityLauncher.startActivity(
                    requireActivity(),
                    MapNavigationActivity::class.java,
                    arrayOf(
                        "currentLocation" to currentLocation,
                        "city" to currentLocation?.city,
                        "addrStr" to currentLocation?.addrStr
                    )
                )
            } else {
                if (!isGpsEnabled()) {
                    openSystemGPSSettings()
                } else {
                    // GPS已开启但未获取到位置，尝试重新定位
                    startLocationService()
                }
            }
        }
    }

    private fun setupClickListeners() {
        // tv_map_search and tv_map_lx both open navigation, tv_map_lk toggles traffic and
        // tv_map_dw recentres; requireView throws if there is no view yet, which is why initView
        // binds these last.
        TitleBarManager.bindClick(requireView().findViewById<TextView>(R.id.tv_map_search),
            object : TitleBarManager.ClickCallback {
                override fun onClick() {
                    handleNavigationClick()
                }
            })
        // 实时路况
        TitleBarManager.bindClick(requireView().findViewById<TextView>(R.id.tv_map_lk),
            object : TitleBarManager.ClickCallback {
                override fun onClick() {
                    handleTrafficClick()
                }
            })
        // 移动到当前位置
        TitleBarManager.bindClick(requireView().findViewById<TextView>(R.id.tv_map_dw),
            object : TitleBarManager.ClickCallback {
                override fun onClick() {
                    handleRouteClick()
                }
            })
        // 进入导航页面
        TitleBarManager.bindClick(requireView().findViewById<TextView>(R.id.tv_map_lx),
            object : TitleBarManager.ClickCallback {
                override fun onClick() {
                    handleLocationClick()
                }
            })
    }

    /**
     * 定位监听
     */
    inner class LocationListener : BDAbstractLocationListener() {
        /**
         * A null location is ignored; a latitude equal to Double.MIN_VALUE is treated as a failed
         * fix and goes to handleLocationError instead of being stored.
         */
        override fun onReceiveLocation(location: BDLocation?) {
            location?.let {
                // Drops a fix that arrives after the map view is gone, before any map call is
                // made.
                if (view?.findViewById<MapView>(R.id.mp_amap_map) == null) return
                // 处理位置信息
                if (it.latitude == Double.MIN_VALUE) {
                    handleLocationError(it.locType)
                    return
                }
                // The fields are stored before drawing so later clicks see this fix, and the
                // client is stopped only after a successful fix.
                updateCurrentLocation(it)
                showLocationOnMap(it)
                stopLocationService() // 停止定位
            }
        }

        /**
         * These four fields are what the click handlers and updateMyLocationOnMap read later.
         */
        private fun updateCurrentLocation(location: BDLocation) {
            currentLocation = location
            currentLatitude = location.latitude
            currentLongitude = location.longitude
            currentAccuracy = location.radius
        }

        /**
         * Only locType values 62, 63, 69 and 71 show a message; any other value is silent but
         * still reaches the retry check. Example: with locationRetryCount at 2 a failure raises it
         * to 3 and restarts; the next failure finds 3, which is not below 3, and stops the client.
         */
        private fun handleLocationError(locType: Int) {
            when (locType) {
                62 -> {
                    ToastUtils.show(
                        "定位失败，无法获取有效定位依据，" +
                                "请检查运营商网络或者WiFi网络是否正常开启，尝试重新请求定位"
                    )
                }

                63 -> {
                    ToastUtils.show(
                        "网络异常，没有成功向服务器发起请求，" +
                                "请确认当前测试手机网络是否通畅，尝试重新请求定位"
                    )
                }

                69 -> {
                    ToastUtils.show("定位开关未打开，请检查定位服务开关是否打开")
                }

                71 -> {
                    ToastUtils.show(
                        "定位开关未打开且无定位权限，" +
                                "请检查定位服务开关是否打开，以及是否授予定位权限"
                    )
                }
            }
            // 重试逻辑
            if (locationRetryCount < maxLocationRetryCount) {
                locationRetryCount++
                restartLocationClient()
            } else {
                stopLocationService()
            }
        }

        /**
         * Reuses the existing client and its registered listener instead of building a new one as
         * startLocationService does.
         */
        private fun restartLocationClient() {
            try {
                locationClient?.stop()
                // The client is started again one second later without blocking the calling
                // thread, unless the view is gone by then (onDestroy stops the client). Any
                // exception from the client is swallowed, so a failed restart is silent.
                view?.postDelayed({
                    try {
                        if (view != null) locationClient?.start()
                    } catch (e: Exception) {
                    }
                }, 1000)
            } catch (e: Exception) {

            }
        }

        /**
         * Builds the layer data straight from the fix and animates to zoom 18, the same view that
         * moveToCurrentLocation produces from the stored fields.
         */
        private fun showLocationOnMap(location: BDLocation) {
            // 创建我的位置数据
            myLocationData = MyLocationData.Builder()
                .accuracy(location.radius)
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build()
            // 设置我的位置数据
            baiduMap?.setMyLocationData(myLocationData!!)
            // 地图移动到当前位置
            if (location.latitude != Double.MIN_VALUE) {
                val currentLatLng = LatLng(location.latitude, location.longitude)
                baiduMap?.animateMapStatus(
                    MapStatusUpdateFactory.newMapStatus(
                        MapStatus.Builder()
                            .target(currentLatLng)
                            .zoom(18f)
                            .build()
                    )
                )
            }
        }
    }

    /**
     * The MapView is destroyed with the fragment's view, so a late callback finds no map view
     * and returns early.
     */
    override fun onDestroy() {
        // 停止定位
        stopLocationService()
        // 清理map
        view?.findViewById<MapView>(R.id.mp_amap_map)?.onDestroy()
        // 注销广播接受者
        requireActivity().unregisterReceiver(locationReceiver)
        super.onDestroy()
    }

    /**
     * The MapView is destroyed while view is still non-null, before super.onDestroyView runs.
     */
    override fun onDestroyView() {
        // 清理map
        view?.findViewById<MapView>(R.id.mp_amap_map)?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Pausing is forwarded to the MapView so it stops drawing while the fragment is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        // 暂停map
        view?.findViewById<MapView>(R.id.mp_amap_map)?.onPause()
    }

    /**
     * Resuming is forwarded after super so the MapView starts drawing again.
     */
    override fun onResume() {
        super.onResume()
        // 重新绘制加载地图
        view?.findViewById<MapView>(R.id.mp_amap_map)?.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // MainActivity shows this fragment again without a new view, so the dark status-bar font
        // that initView set is set again.
        if (!hidden) ImmersionBar.with(requireActivity()).statusBarDarkFont(true).init()
    }

    /**
     * The MapView writes its own state into the same bundle the fragment saves.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存地图当前的状态
        view?.findViewById<MapView>(R.id.mp_amap_map)?.onSaveInstanceState(outState)
    }

    override fun initView() {
        // The status-bar font is set first, then the receiver is registered, then the map is set up.
        // setupMapView may start location at once, and the click listeners need the view to exist.
        ImmersionBar.with(requireActivity()).statusBarDarkFont(true).init()
        setupLocationReceiver()
        // 初始化地图
        setupMapView()
        // 设置按钮点击事件
        setupClickListeners()

    }

    override fun initData() {
    }
}
