/*
 * Tests MapNavigationActivity under Robolectric. open initialises the navigation SDK and starts
 * the activity with a BDLocation and city extras. search types a keyword and lays out the result
 * list so its rows are bound. pick taps the first suggestion. Assertions read the route tabs and
 * the search history, and the SDK singletons (route plan manager, route result manager, bike and
 * walk helpers) show what was planned. One test starts at SplashActivity and goes through consent,
 * which waits on AppServer, and MainActivity to car guidance, then backs out. Expected texts rest
 * on what the SDK's search and planning return for these coordinates.
 */
package com.alteno.navigation.httldh.map

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.activity.MainActivity
import com.alteno.navigation.httldh.activity.SplashActivity
import com.alteno.navigation.httldh.base.BaseMapApp
import com.baidu.location.BDLocation
import com.baidu.mapapi.bikenavi.BikeNavigateHelper
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.walknavi.WalkNavigateHelper
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import navapp.server.AppServer
import unnamed.getRequiredPermissions
import unnamed.MapNavigationFragment
import unnamed.SearchHistory
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapNavigationTest {
    private lateinit var activity: MapNavigationActivity

    /**
     * 1.5 seconds of looper time lets the search, the route planning and the posted UI updates
     * finish before anything is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
    /**
     * The caller's type argument picks the view type without a check, so a wrong type only fails
     * with ClassCastException where the result is used.
     */
    private fun <T : View> v(id: Int): T = activity.findViewById(id)
    /**
     * Searches inside one included tab, because every tab reuses the same child ids; a lookup on
     * the activity would always find the first tab's views.
     */
    private fun text(tab: Int, id: Int) = v<View>(tab).findViewById<TextView>(id).text.toString()

    /** Opens the search screen at the given place, as MapLocationFragment does once the navigation SDK is ready. */
    private fun open(city: String, lat: Double, lng: Double) {
        (RuntimeEnvironment.getApplication() as BaseMapApp).initBaiDuSdk()
        // The activity plans from this location; "当前位置" is passed both as the location's address
        // and as the addrStr extra.
        val here = BDLocation().apply { latitude = lat; longitude = lng; addrStr = "当前位置"; this.city = city }
        val intent = Intent(RuntimeEnvironment.getApplication(), MapNavigationActivity::class.java)
            .putExtra("currentLocation", here).putExtra("city", city).putExtra("addrStr", "当前位置")
        // setup runs create, start and resume, so only the posted work is left for idle.
        activity = Robolectric.buildActivity(MapNavigationActivity::class.java, intent).setup().get()
        idle()
    }

    /** Types the keyword and returns the suggested place names. */
    private fun search(keyword: String): List<String> {
        v<EditText>(R.id.tv_navigation_search).setText(keyword)
        idle()
        val rv = v<RecyclerView>(R.id.rv_navigation_search_result)
        // Measuring and laying the list out at 1080×1920 binds the rows that fit. Without a
        // layout, findViewHolderForAdapterPosition returns null for every position and the result
        // would be empty.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        // mapNotNull drops positions with no bound row (beyond the laid-out height) and rows
        // without a title view, so only the shown suggestion titles are returned.
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it) }
            .mapNotNull { it.itemView.findViewById<TextView?>(R.id.tv_search_result_title)?.text?.toString() }
    }

    private fun pick(keyword: String) {
        search(keyword)
        // Always takes the first suggestion; the !! fails the test when the search gave none.
        v<RecyclerView>(R.id.rv_navigation_search_result).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
    }

    @Test
    fun searchPickAndPlanCarRoutes() {
        open("北京市", 39.915119, 116.403963)
        pick("南站")
        assertEquals("北京市丰台区永外大街车站路12号", v<TextView>(R.id.et_navigation_end).text.toString())
        // Opened from the current location, the start field reads "我的位置" while the end field gets
        // the picked address.
        assertEquals("我的位置", v<TextView>(R.id.et_navigation_start).text.toString())
        assertEquals(listOf("推荐", "时间短", "距离短"), listOf(R.id.in_navigation_one, R.id.in_navigation_two, R.id.in_navigation_three).map { text(it, R.id.tv_prefer) })
        assertEquals("6公里", text(R.id.in_navigation_one, R.id.tv_distance))
        // single() requires that picking stored exactly one history entry, keyed by the
        // suggestion's name.
        assertEquals("北京南站", SearchHistory.getHistory().single().key)
        v<View>(R.id.iv_navigation_exchange).performClick()
        idle()
        // After the exchange button, the start and end swap, so "我的位置" moves to the end field.
        assertEquals("我的位置", v<TextView>(R.id.et_navigation_end).text.toString())
    }

    @Test
    fun carTabsListThePlannedRoutesAndTheThirdTabNeedsAThirdRoute() {
        open("北京市", 39.915119, 116.403963)
        pick("王府井")
        // The labels the SDK planned, in tab order; the visible tabs must show exactly these, so
        // any tab past the last route stays hidden.
        val planned = BaiduNaviManagerFactory.getRoutePlanManager().routePlanInfo!!.routeTabInfos.map { it.pusLabelName }
        val tabs = listOf(R.id.in_navigation_one, R.id.in_navigation_two, R.id.in_navigation_three)
        assertEquals(planned, tabs.filter { v<View>(it).visibility == View.VISIBLE }.map { text(it, R.id.tv_prefer) })
        // fewer than three routes for this short trip: a tap on the unlisted third tab changes nothing
        v<View>(R.id.in_navigation_three).performClick()
        // The selected route stays at index 0 and the third tab stays unselected.
        assertEquals(listOf(0, false), listOf(BaiduNaviManagerFactory.getRouteResultManager().selectedRoute, v<View>(R.id.in_navigation_three).isSelected))
    }

    @Test
    fun suggestionsShowUnderTheirTitleAndNoMatchShowsTheEmptyList() {
        open("上海市", 31.245105, 121.506377)
        assertTrue(search("南站").isNotEmpty())
        assertEquals("相关地址", v<TextView>(R.id.ll_navigation_search_title).text.toString())
        assertEquals(emptyList<String>(), search("无此地名"))
        // With no match, the title is blank but the result container stays visible, showing an
        // empty list.
        assertEquals(listOf("", View.VISIBLE), listOf(v<TextView>(R.id.ll_navigation_search_title).text.toString(), v<View>(R.id.ll_navigation_search_result).visibility))
    }

    @Test
    fun bikeEBikeAndWalkEachListOneRecommendedRoute() {
        open("广州市", 23.112222, 113.331084)
        pick("广州南站")
        // Taps a mode button, idles, and returns the first tab's label, the visibility of the
        // second and third tabs, and the visibility of fl_biking_navigation.
        fun shown(mode: Int): List<Any> {
            v<RadioButton>(mode).performClick()
            idle()
            return listOf(text(R.id.in_navigation_one, R.id.tv_prefer), v<View>(R.id.in_navigation_two).visibility,
                v<View>(R.id.in_navigation_three).visibility, v<View>(R.id.fl_biking_navigation).visibility)
        }
        assertEquals(listOf("推荐路线", View.GONE, View.GONE, View.VISIBLE), shown(R.id.rb_navigation_qx))
        assertEquals(listOf("推荐路线", View.GONE, View.GONE, View.VISIBLE), shown(R.id.rb_biking_navigation_ddc))
        // Choosing the ddc button leaves the bike helper's vehicle at 1.
        assertEquals(1, BikeNavigateHelper.getInstance().vehicle)
        // Walking still lists one recommended route but hides fl_biking_navigation.
        assertEquals(listOf("推荐路线", View.GONE, View.GONE, View.GONE), shown(R.id.rb_navigation_bx))
    }

    /**
     * From the launcher as a new user: consent, the map tab at Beijing, its search, a car route to the airport, the
     * second route tab and 开始导航. The guidance page shows the remaining distance and time of that tab; Back ends
     * the guidance and leaves the route tabs again.
     */
    @Test
    fun fromTheLauncherCarNavigationShowsTheChosenRouteAndBackEndsIt() {
        // The server must be up before the splash screen so that the consent answer can be
        // recorded.
        AppServer.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*getRequiredPermissions())
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        listOf("latitude" to "39.915119", "longitude" to "116.403963", "address" to "北京市东城区", "city" to "北京市")
            .forEach { (k, v) -> System.setProperty("location.$k", v) }
        try {
            // Snapshots the answers before the tap; the loop below waits until the server records
            // a change.
            val answers = AppServer.agreementAnswers
            val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_agree).performClick()
            val end = System.currentTimeMillis() + 10_000
            // Polls in real time, up to 10 seconds, because the answer arrives on another thread
            // that looper idling does not run. After the timeout, the test goes on anyway.
            while (AppServer.agreementAnswers == answers && System.currentTimeMillis() < end) Thread.sleep(10)
            // Three seconds of looper time let the splash screen move on and start MainActivity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            idle()
            main.findViewById<View>(R.id.tv_map_search).performClick()
            idle()
            // Building from the intent MainActivity started keeps the extras it put there, such as
            // the location and the city.
            activity = Robolectric.buildActivity(MapNavigationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            idle()
            pick("首都国际机场")
            // The second tab is chosen before its distance and time are read, so the guidance must
            // follow that route.
            v<View>(R.id.in_navigation_two).performClick()
            val tabDistance = text(R.id.in_navigation_two, R.id.tv_distance)
            val tabTime = text(R.id.in_navigation_two, R.id.tv_time)
            v<View>(R.id.tv_navigation_start).performClick()
            idle()

            // the guidance page the route-guide manager made, over the fragment's view
            val fragment = activity.supportFragmentManager.findFragmentByTag("NavigationGuide")!!
            // The guidance page is the first child of the fragment's root view.
            val page = (fragment.view as ViewGroup).getChildAt(0)
            // the ETA of its bottom bar: "<distance> <time>" of the route left, as the tab gave them (rounded alike)
            val eta = page.findViewById<TextView>(com.baidu.navisdk.embed.R.id.bnav_rg_toolbox_remain_time_and_dist)
            // Splitting on one space must give exactly two parts, or the destructuring throws:
            // "32公里 45分钟" gives ("32公里", "45分钟").
            val (etaDistance, etaTime) = eta.text.toString().split(" ")
            // A tolerance of 1 km and 1 minute covers rounding: tab "32.5公里" against ETA "32公里"
            // differ by 0.5 and pass.
            assertEquals(km(tabDistance).toDouble(), km(etaDistance), 1.0)
            assertEquals(minutes(tabTime).toDouble(), minutes(etaTime).toDouble(), 1.0)
            assertTrue(eta.isShown)
            // the guide panel: the distance to the guide at the destination, the same
            val guideDistance = listOf(com.baidu.navisdk.embed.R.id.nsdk_rg_gp_distance, com.baidu.navisdk.embed.R.id.nsdk_rg_gp_distance_unit)
                .joinToString("") { page.findViewById<TextView>(it).text }
            // Number and unit are joined with no separator, so "32" and "公里" give "32公里", which
            // must equal the ETA distance exactly.
            assertEquals(etaDistance, guideDistance)

            // the report button opens the road-event report panel; Back closes it through the page's own back handling
            val report = page.findViewById<ViewGroup>(com.baidu.navisdk.embed.R.id.navi_rg_ugc_report_talos_layout)
            page.findViewById<View>(com.baidu.navisdk.embed.R.id.add_report).performClick()
            idle()
            assertEquals(1, report.childCount)
            // The first Back only closes the report panel; the guidance stays.
            activity.onBackPressed()
            idle()
            assertEquals(0, report.childCount)
            assertTrue(activity.isGuideFragment)

            // The second Back removes the NavigationGuide fragment and shows the route tabs again.
            activity.onBackPressed()
            idle()
            assertEquals(listOf(null, false), listOf(activity.supportFragmentManager.findFragmentByTag("NavigationGuide"), activity.isGuideFragment))
            assertTrue(v<View>(R.id.in_navigation_two).isShown)
        } finally {
            // Runs even when an assertion fails, so the location properties never reach another
            // test.
            listOf("latitude", "longitude", "address", "city").forEach { System.clearProperty("location.$it") }
        }
    }

    /** Kilometres of a distance text ("32公里", "32.5公里", "850米"). */
    private fun km(distance: String): Double =
        if (distance.endsWith("公里")) distance.removeSuffix("公里").toDouble() else distance.removeSuffix("米").toDouble() / 1000

    /** Minutes of a time text ("1小时5分", "1小时5分钟", "45分钟"). */
    private fun minutes(time: String): Int {
        // Without "小时", substringBefore returns the default "0", so "45分钟" counts 0 hours.
        val hours = time.substringBefore("小时", "0").toInt()
        // "1小时5分钟" gives "5分钟", then "5分", then "5", so 65 minutes. Without "小时", substringAfter
        // returns the whole text, so "45分钟" gives 45. "2小时" leaves an empty rest, which counts 0
        // minutes.
        val rest = time.substringAfter("小时").removeSuffix("钟").removeSuffix("分")
        return hours * 60 + (rest.toIntOrNull() ?: 0)
    }

    /** Picks a place in Shanghai, chooses the mode and starts; returns the guide activity that opens a second later. */
    private fun startGuide(mode: Int, cls: Class<out Activity>): Activity {
        open("上海市", 31.245105, 121.506377)
        pick("南站")
        v<RadioButton>(mode).performClick()
        v<View>(R.id.tv_navigation_start).performClick()
        idle()
        // The app only starts the guide activity; the test builds it from that intent after
        // checking its class.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(cls.name, started.component!!.className)
        return Robolectric.buildActivity(cls, started).setup().get()
    }

    /** The nodes the app plans on: the place it was opened at and the suggestion it keeps in the search history. */
    private fun nodes() = LatLng(31.245105, 121.506377) to SearchHistory.getHistory().single().pt

    @Test
    fun walkNavigationOpensTheGuideOnThePickedRoute() {
        startGuide(R.id.rb_navigation_bx, WNaviGuideActivity::class.java)
        // The walk helper's route must be exactly the (start, end) pair the app was given.
        assertEquals(nodes(), WalkNavigateHelper.getInstance().route)
    }

    @Test
    fun bikeNavigationOpensTheGuideOnThePickedRoute() {
        startGuide(R.id.rb_navigation_qx, BNaviGuideActivity::class.java)
        assertEquals(nodes(), BikeNavigateHelper.getInstance().route)
    }
}
