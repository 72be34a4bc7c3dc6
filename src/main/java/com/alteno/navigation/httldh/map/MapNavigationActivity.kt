/*
 * Hosts the Baidu navigation map. When the view is set up, it attaches the SDK's map to a
 * container. On a fresh start that carries a location extra, it also adds a fragment holding that
 * location and the intent's city and address strings. Pause and resume are passed on to the map
 * manager, and on destroy the route-result manager is torn down. While isGuideFragment is true,
 * back presses go to the route-guide manager.
 */
package com.alteno.navigation.httldh.map

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.location.BDLocation
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseActivity
import unnamed.MapNavigationFragment
import com.gyf.immersionbar.ImmersionBar

class MapNavigationActivity : BaseActivity() {

    /**
     * While true, onBackPressed gives the back press to route guidance instead of letting the
     * activity finish.
     */
    var isGuideFragment: Boolean = false

    override fun setLayoutId(): Int {
        return R.layout.activity_navigation
    }

    private fun initFragment(currentLocation: BDLocation) {
        val supportFragmentManager = supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        val navigationFragment = MapNavigationFragment()
        val bundle = Bundle()
        bundle.putParcelable("currentLocation", currentLocation)
        bundle.putString("city", intent.getStringExtra("city"))
        bundle.putString("addrStr", intent.getStringExtra("addrStr"))
        navigationFragment.arguments = bundle
        // The "NavigationMap" tag lets the fragment manager find this fragment later by tag.
        transaction.add(
            R.id.fragment_navigation_content,
            navigationFragment,
            "NavigationMap"
        )
        // The commit is asynchronous, so the fragment is attached after initFragment returns.
        transaction.commit()
    }

    override fun initData() {

    }

    override fun onBackPressed() {
        if (isGuideFragment) {
            BaiduNaviManagerFactory.getRouteGuideManager().onBackPressed(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val mapContainer = findViewById<ViewGroup>(R.id.navigation_map_container)
        // The map is attached before the fragment is added, so the map view exists when the
        // fragment starts.
        BaiduNaviManagerFactory.getMapManager().attach(mapContainer)
        val currentLocation: BDLocation? = intent.getParcelableExtra("currentLocation")
        // A recreated activity already holds its restored fragment, so none is added again.
        if (currentLocation != null && savedInstanceState == null) {
            this.initFragment(currentLocation)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception here is caught and printed, so activity destruction still completes.
            BaiduNaviManagerFactory.getRouteResultManager().onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onPause() {
        super.onPause()
        BaiduNaviManagerFactory.getMapManager().onPause()
    }

    override fun onResume() {
        super.onResume()
        BaiduNaviManagerFactory.getMapManager().onResume()
    }
}
