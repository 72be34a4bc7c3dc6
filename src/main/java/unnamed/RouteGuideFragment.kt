/*
 * Shows the Baidu navigation SDK's route guidance inside this fragment's root view and passes the
 * fragment's lifecycle events on to the SDK's route guide manager. setupNavigation first builds
 * the guide view through the manager and attaches it, then registers a listener on the same
 * manager. Of that listener's callbacks, only the end-of-guidance one acts: it pops the back
 * stack. onCreate and onDestroy set and clear the hosting MapNavigationActivity's isGuideFragment
 * flag. onDestroy also destroys the guide manager, and onStart, onResume, onPause, onStop,
 * activity results and configuration changes are each forwarded after the superclass call.
 */
package unnamed

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.RelativeLayout
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBNaviListener
import com.baidu.navisdk.adapter.struct.BNGuideConfig
import com.baidu.navisdk.adapter.struct.BNHighwayInfo
import com.baidu.navisdk.adapter.struct.BNRoadCondition
import com.baidu.navisdk.adapter.struct.BNaviInfo
import com.baidu.navisdk.adapter.struct.BNaviLocation
import com.baidu.navisdk.adapter.struct.GuidePanelMessage
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.map.MapNavigationActivity

/**
 * 导航路线指引页面
 *
 */
class RouteGuideFragment : BaseFragment() {

    /**
     * 获取布局ID
     *
     * @return 导航地图布局
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_navi_guide
    }

    /**
     * 初始化导航
     *
     * 加入诱导层并注册导航诱导监听
     */
    override fun setupNavigation() {
        // Both steps use the manager from BaiduNaviManagerFactory.getRouteGuideManager(). The
        // guide view is created before the listener is attached.
        addGuideView()
        registerNaviListener()
    }

    /**
     * 导航初始化完成
     */
    override fun onNaviSetupDone() {

    }

    /**
     * 加入诱导层
     */
    private fun addGuideView(){
        val b = Bundle()
        // The bundle carries only this flag. It reaches the SDK through the config's params.
        b.putBoolean("add_map", false)
        val config = BNGuideConfig.Builder().params(b)
                .build()
        // onCreate returns the guidance view, built against the host activity. The view is added
        // only when the fragment's root is a RelativeLayout. With any other root, it is created
        // but never shown.
        val guideView = BaiduNaviManagerFactory.getRouteGuideManager()
                .onCreate(requireActivity(), config)

        (view as? RelativeLayout)?.apply {
            addView(guideView)//加入诱导导航层
        }
    }

    /**
     * 注册导航诱导监听
     *
     */
    private fun registerNaviListener(){
        // Every callback here is an empty override except onNaviGuideEnd. Events such as speed,
        // location, remaining distance or arrival are received and dropped.
        BaiduNaviManagerFactory.getRouteGuideManager()
                .setNaviListener(object : IBNaviListener {
                    override fun onOverSpeed(speed: Int, isOverSpeed: Int) {

                    }
                    override fun onLocationChange(naviLocation: BNaviLocation) {

                    }
                    override fun onPreferChanged(preferStat: Int) {

                    }
                    override fun onSpeedUpdate(speed: Int, speedDiverse: Int) {

                    }
                    override fun onRoadConditionInfoUpdate(jamLength: Double, items: MutableList<out BNRoadCondition>) {

                    }
                    override fun onRemainInfoUpdate(remainDistance: Int, remainTime: Int) {

                    }
                    override fun onNotificationShow(msg: String) {

                    }
                    override fun onStartYawing(flag: String) {

                    }
                    override fun onYawingSuccess() {

                    }
                    override fun onYawingArriveViaPoint(viaIndex: Int) {

                    }
                    override fun onDayNightChanged(style: IBNaviListener.DayNightMode) {

                    }
                    override fun onMapStateChange(mapStateMode: IBNaviListener.MapStateMode) {

                    }
                    override fun onGuideInfoUpdate(naviInfo: BNaviInfo, guidePanelMessage: GuidePanelMessage) {

                    }
                    override fun onRoadNameUpdate(name: String) {

                    }
                    override fun onEnlargeMapUpdate(action: IBNaviListener.Action, enlargeMap: View, remainDistance: String, imageType: Int, roadName: String, turnIcon: Bitmap, stringBuilder: SpannableStringBuilder) {

                    }
                    override fun onViaListRemainInfoUpdate(remainDists: IntArray, remainTimes: IntArray) {

                    }
                    override fun onHeavyTraffic() {

                    }
                    override fun onHighWayInfoUpdate(action: IBNaviListener.Action, info: BNHighwayInfo) {

                    }
                    override fun onFastExitWayInfoUpdate(action: IBNaviListener.Action, name: String, pathIndex: Int, id: String) {

                    }
                    override fun onMainSideBridgeUpdate(main2SideState: Int) {

                    }
                    override fun onArrivedWayPoint(wayPointStat: Int) {

                    }
                    override fun onArriveDestination() {

                    }
                    override fun onNaviGuideEnd() {
                        // When guidance ends, this pops the top back-stack entry. The safe calls
                        // make it do nothing once the fragment is detached from its activity.
                        activity?.supportFragmentManager?.popBackStack()
                    }
                })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The as? cast leaves hosts other than MapNavigationActivity untouched. In
        // MapNavigationActivity, the flag marks that guidance is on screen for as long as this
        // fragment exists.
        super.onCreate(savedInstanceState)
        (activity as? MapNavigationActivity)?.apply {
            this.isGuideFragment = true//进入导航了
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as? MapNavigationActivity)?.apply {
            // The flag is cleared before the guide manager is torn down. It therefore stays true
            // until the fragment's onDestroy, not just until its view is destroyed.
            this.isGuideFragment = false//退出导航了
        }
        // Releases the guide manager with the argument false. A later setupNavigation has to
        // create the guide view again through onCreate.
        BaiduNaviManagerFactory.getRouteGuideManager().onDestroy(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches the guide manager, with no filtering by requestCode.
        BaiduNaviManagerFactory.getRouteGuideManager().onActivityResult(requestCode, resultCode, data)
    }


    override fun onPause() {
        super.onPause()
        // Each lifecycle hook calls super first and then the manager's method of the same name, so
        // the SDK follows the fragment's start, resume, pause and stop order.
        BaiduNaviManagerFactory.getRouteGuideManager().onPause()
    }

    override fun onResume() {
        super.onResume()
        BaiduNaviManagerFactory.getRouteGuideManager().onResume()
    }

    override fun onStart() {
        super.onStart()
        BaiduNaviManagerFactory.getRouteGuideManager().onStart()
    }

    override fun onStop() {
        super.onStop()
        BaiduNaviManagerFactory.getRouteGuideManager().onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes such as rotation reach the SDK too, so the guide view can adjust
        // its layout.
        BaiduNaviManagerFactory.getRouteGuideManager().onConfigurationChanged(newConfig)
    }
}
