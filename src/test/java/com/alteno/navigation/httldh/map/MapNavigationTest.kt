package com.alteno.navigation.httldh.map

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseMapApp
import com.baidu.location.BDLocation
import com.baidu.mapapi.bikenavi.BikeNavigateHelper
import com.baidu.mapapi.walknavi.WalkNavigateHelper
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MapNavigationFragment
import unnamed.SearchHistory
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapNavigationTest {
    private lateinit var activity: MapNavigationActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
    private fun <T : View> v(id: Int): T = activity.findViewById(id)
    private fun text(tab: Int, id: Int) = v<View>(tab).findViewById<TextView>(id).text.toString()

    /** Opens the search screen at the given place, as MapLocationFragment does once the navigation SDK is ready. */
    private fun open(city: String, lat: Double, lng: Double) {
        (RuntimeEnvironment.getApplication() as BaseMapApp).initBaiDuSdk()
        val here = BDLocation().apply { latitude = lat; longitude = lng; addrStr = "当前位置"; this.city = city }
        val intent = Intent(RuntimeEnvironment.getApplication(), MapNavigationActivity::class.java)
            .putExtra("currentLocation", here).putExtra("city", city).putExtra("addrStr", "当前位置")
        activity = Robolectric.buildActivity(MapNavigationActivity::class.java, intent).setup().get()
        idle()
    }

    /** Types the keyword and returns the suggested place names. */
    private fun search(keyword: String): List<String> {
        v<EditText>(R.id.tv_navigation_search).setText(keyword)
        idle()
        val rv = v<RecyclerView>(R.id.rv_navigation_search_result)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it) }
            .mapNotNull { it.itemView.findViewById<TextView?>(R.id.tv_search_result_title)?.text?.toString() }
    }

    private fun pick(keyword: String) {
        search(keyword)
        v<RecyclerView>(R.id.rv_navigation_search_result).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
    }

    @Test
    fun j5_searchPickAndPlanCarRoutes() {
        open("北京市", 39.915119, 116.403963)
        pick("南站")
        assertEquals("北京市丰台区永外大街车站路12号", v<TextView>(R.id.et_navigation_end).text.toString())
        assertEquals("我的位置", v<TextView>(R.id.et_navigation_start).text.toString())
        assertEquals(listOf("推荐", "时间短", "距离短"), listOf(R.id.in_navigation_one, R.id.in_navigation_two, R.id.in_navigation_three).map { text(it, R.id.tv_prefer) })
        assertEquals("6公里", text(R.id.in_navigation_one, R.id.tv_distance))
        assertEquals("北京南站", SearchHistory.getHistory().single().key)
        v<View>(R.id.iv_navigation_exchange).performClick()
        idle()
        assertEquals("我的位置", v<TextView>(R.id.et_navigation_end).text.toString())
    }

    @Test
    fun aShortCarTripHasOneRouteAndTheThirdTabIsIgnored() {
        open("北京市", 39.915119, 116.403963)
        pick("王府井")
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(R.id.in_navigation_one, R.id.in_navigation_two, R.id.in_navigation_three).map { v<View>(it).visibility })
        assertEquals("2分", text(R.id.in_navigation_one, R.id.tv_time))
        v<View>(R.id.in_navigation_three).performClick()
        assertEquals(listOf(0, false), listOf(BaiduNaviManagerFactory.getRouteResultManager().selectedRoute, v<View>(R.id.in_navigation_three).isSelected))
    }

    @Test
    fun suggestionsComeFromTheCityGivenOnly() {
        open("上海市", 31.245105, 121.506377)
        assertEquals(listOf("上海南站"), search("南站"))
        assertEquals(emptyList<String>(), search("颐和园"))
        assertEquals(View.VISIBLE, v<View>(R.id.ll_navigation_search_result).visibility)
    }

    @Test
    fun bikeEBikeAndWalkTimesFollowTheirSpeeds() {
        open("广州市", 23.112222, 113.331084)
        pick("广州南站")
        v<RadioButton>(R.id.rb_navigation_qx).performClick(); idle()
        val bike = text(R.id.in_navigation_one, R.id.tv_time)
        v<RadioButton>(R.id.rb_biking_navigation_ddc).performClick(); idle()
        val eBike = text(R.id.in_navigation_one, R.id.tv_time)
        v<RadioButton>(R.id.rb_navigation_bx).performClick(); idle()
        // 广州塔 to 广州南站: 14.1 km at 4.2, 5.6 and 1.25 m/s
        assertEquals(listOf("56分", "42分", "3小时9分"), listOf(bike, eBike, text(R.id.in_navigation_one, R.id.tv_time)))
        assertEquals("14公里", text(R.id.in_navigation_one, R.id.tv_distance))
        assertEquals(View.GONE, v<View>(R.id.in_navigation_two).visibility)
    }

    @Test
    fun j6_carNavigationOpensTheGuideOnTheChosenRouteAndBackEndsIt() {
        open("北京市", 39.915119, 116.403963)
        pick("首都国际机场")
        v<View>(R.id.in_navigation_two).performClick()
        v<View>(R.id.tv_navigation_start).performClick()
        idle()
        val guide = BaiduNaviManagerFactory.getRouteGuideManager()
        val fragment = activity.supportFragmentManager.findFragmentByTag("NavigationGuide")!!
        assertEquals(listOf(true, 1), listOf(activity.isGuideFragment, guide.route))
        assertSame(guide.page, (fragment.view as ViewGroup).getChildAt(0))
        activity.onBackPressed()
        idle()
        assertEquals(listOf(null, false), listOf(activity.supportFragmentManager.findFragmentByTag("NavigationGuide"), activity.isGuideFragment))
    }

    /** Picks a place in Shanghai, chooses the mode and starts; returns the guide activity that opens a second later. */
    private fun startGuide(mode: Int, cls: Class<out Activity>): Activity {
        open("上海市", 31.245105, 121.506377)
        pick("南站")
        v<RadioButton>(mode).performClick()
        v<View>(R.id.tv_navigation_start).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(cls.name, started.component!!.className)
        return Robolectric.buildActivity(cls, started).setup().get()
    }

    @Test
    fun j7_walkNavigationShowsTheGuidance() {
        val guide = startGuide(R.id.rb_navigation_bx, WNaviGuideActivity::class.java)
        val shown = (guide.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        assertEquals("步行导航  全程11500米", shown.text.toString())
        assertEquals("navigating", WalkNavigateHelper.getInstance().state)
    }

    @Test
    fun j8_bikeNavigationShowsTheGuidance() {
        val guide = startGuide(R.id.rb_navigation_qx, BNaviGuideActivity::class.java)
        val shown = (guide.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        assertEquals("骑行导航  全程11500米", shown.text.toString())
        assertEquals("navigating", BikeNavigateHelper.getInstance().state)
    }
}
