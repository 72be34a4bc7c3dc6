/*
 * Drives MapLocationFragment inside a bare FragmentActivity under Robolectric, with the device
 * location supplied through the system properties location.latitude, longitude, address and city.
 * locate sets them, and an @After hook clears them after every test. show grants the app's
 * permissions, sets the GPS switch and attaches the fragment. One test follows the first fix
 * through centring, traffic, the locate button and the search screen's city. The other turns GPS
 * off and follows the locate button to the app-details settings screen.
 */
package com.alteno.navigation.httldh.fragment

import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseMapApp
import com.alteno.navigation.httldh.map.MapNavigationActivity
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.PermissionTipDialog
import unnamed.getRequiredPermissions
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapLocationFragmentTest {
    private lateinit var fragment: MapLocationFragment
    /**
     * Looks the MapView up again on each access, so it only works after show; requireView throws
     * while the fragment has no view.
     */
    private val map get() = fragment.requireView().findViewById<MapView>(R.id.mp_amap_map).map

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * Idles a second after the click so that posted work, such as map animations, dialogs and
     * started activities, has run before the assertions read it.
     */
    private fun click(id: Int) = fragment.requireView().findViewById<View>(id).performClick().also { idle() }

    /** Shows the map tab in a plain activity, location permitted and the GPS switch as given. */
    private fun show(gps: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*getRequiredPermissions())
        // The GPS switch decides which path the locate button takes: centring on the fix, or the
        // settings tip in the second test.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = MapLocationFragment()
        // commitNow attaches the fragment at once, so requireView and the map lookup work right
        // after this call.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
    }

    /**
     * zip pairs keys and values by position. Missing values leave later keys unset and extra
     * values are dropped, so locate("31.2", "121.5") sets only latitude and longitude.
     */
    private fun locate(vararg values: String) = listOf("latitude", "longitude", "address", "city")
        .zip(values).forEach { (k, v) -> System.setProperty("location.$k", v) }

    /**
     * System properties are JVM-wide, so clearing them after each test keeps one test's fix from
     * reaching the next.
     */
    @After
    fun clearLocation() = listOf("latitude", "longitude", "address", "city").forEach { System.clearProperty("location.$it") }

    @Test
    fun mapCentresOnTheReportedLocationAndTogglesTraffic() {
        locate("31.245105", "121.506377", "上海市浦东新区世纪大道1号", "上海市")
        show(gps = true)
        val here = LatLng(31.245105, 121.506377)
        // Checking target and zoom as one list reports both on failure; the first fix must land at
        // zoom 18.
        assertEquals(listOf(here, 18f), listOf(map.mapStatus!!.target, map.mapStatus!!.zoom))
        // the first fix ends the listening: a later device location moves nothing, 定位 and 搜索 keep the first fix
        locate("39.915119", "116.403963", "北京市东城区", "北京市")
        click(R.id.tv_map_lk)
        // Turning traffic on must also give the map a four-entry list of traffic colours.
        assertTrue(map.isTrafficEnabled && map.trafficColors!!.size == 4)
        click(R.id.tv_map_lk)
        assertEquals(false, map.isTrafficEnabled)
        // Moves the map to (0, 0) first, so only the locate button can bring the target back to
        // the first fix.
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(LatLng(0.0, 0.0)).build()))
        click(R.id.tv_map_dw)
        assertEquals(here, map.mapStatus!!.target)
        (RuntimeEnvironment.getApplication() as BaseMapApp).initBaiDuSdk()
        click(R.id.tv_map_search)
        val search = shadowOf(fragment.requireActivity()).nextStartedActivity
        // The city extra is still Shanghai, from the first fix, although the properties now name
        // Beijing.
        assertEquals(listOf(MapNavigationActivity::class.java.name, "上海市"), listOf(search.component!!.className, search.getStringExtra("city")))
    }

    @Test
    fun withGpsOffTheLocateButtonShowsTheSettingsTip() {
        show(gps = false)
        // With GPS off, no location data has reached the map.
        assertEquals(null, map.locationData)
        click(R.id.tv_map_dw)
        // The cast fails the test if the latest dialog is not a PermissionTipDialog.
        val tip = ShadowDialog.getLatestDialog() as PermissionTipDialog
        tip.findViewById<View>(R.id.bt_setting).performClick()
        val settings = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The data URI is "package:" followed by the app's own package name, the form the
        // app-details settings action takes.
        assertEquals("package:${fragment.requireActivity().packageName}", settings.dataString)
    }
}
