/*
 * Hosts Baidu's bike navigation. onCreate wraps the helper's guidance view in a FrameLayout and
 * then starts navigation, and the pause, resume and destroy callbacks go to the same helper
 * instance.
 */
package com.alteno.navigation.httldh.map

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mapapi.bikenavi.BikeNavigateHelper

/**
 * 骑行导航Activity: the bike twin of WNaviGuideActivity, on the route MapNavigationFragment planned.
 */
class BNaviGuideActivity : AppCompatActivity() {

    private lateinit var bikeNaviHelper: BikeNavigateHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bikeNaviHelper = BikeNavigateHelper.getInstance()
        try {
            //返回骑行导航View
            setContentView(FrameLayout(this).apply { addView(bikeNaviHelper.onCreate(this@BNaviGuideActivity)) })
            bikeNaviHelper.startBikeNavi(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bikeNaviHelper.quit()
    }

    override fun onPause() {
        super.onPause()
        bikeNaviHelper.pause()
    }

    override fun onResume() {
        super.onResume()
        bikeNaviHelper.resume()
    }
}
