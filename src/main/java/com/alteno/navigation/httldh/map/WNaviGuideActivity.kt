/*
 * Runs a Baidu walking-navigation screen. On creation it sets display options on the shared
 * WalkNavigateHelper. It then puts the SDK's guide view into a full-screen FrameLayout used as the
 * content view, registers a status listener and starts navigation. An exception during view setup,
 * listener setup or start is printed and swallowed, and the activity stays open. Pause, resume and
 * destroy are passed on to the helper, so navigation follows the activity lifecycle.
 */
package com.alteno.navigation.httldh.map

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mapapi.walknavi.WalkNavigateHelper
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener
import com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener

/**
 * 步行导航Activity
 */
class WNaviGuideActivity : AppCompatActivity() {

    /**
     * 导航类
     */
    private lateinit var walkNaviHelper: WalkNavigateHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWalkNavigation()
    }

    private fun setupWalkNavigation() {
        walkNaviHelper = WalkNavigateHelper.getInstance()
        // The options are applied before the guide view is created, so the view is built with
        // them.
        val displayOption = WalkNaviDisplayOption().showImageToAr_2(false)
            .showCalorieLayoutEnable_2(true).showLocationImage_2(true)
        walkNaviHelper.setWalkNaviDisplayOption(displayOption)
        try {
            setupNavigationView()
            setupNavigationListeners()
            walkNaviHelper.startWalkNavi(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //返回步行导航View，可根据自身需求添加到自身viewGroup
    private fun setupNavigationView() {
        // Match-parent in both directions makes the guide view fill the window.
        val contentView = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
        val frameLayout = FrameLayout(this)
        frameLayout.layoutParams = contentView
        val view = walkNaviHelper.onCreate(this)
        // If the helper returns no view, setContentView is never called and the activity shows no
        // layout.
        if (view != null) {
            frameLayout.addView(view)
            setContentView(frameLayout)
        }
    }

    //设置导航过程监听
    private fun setupNavigationListeners() {
        walkNaviHelper.setWalkNaviStatusListener(object : IWNaviStatusListener {
            override fun onNaviExit() {
            }

            override fun onWalkNaviModeChange(
                mode: Int,
                naviModeSwitchListener: WalkNaviModeSwitchListener,
            ) {
                // The mode switch is handed back to the helper along with the SDK's own callback.
                walkNaviHelper.switchWalkNaviMode(this@WNaviGuideActivity, mode, naviModeSwitchListener)
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // walkNaviHelper is assigned in onCreate before the try block, so this call never reaches
        // an uninitialized lateinit.
        walkNaviHelper.quit()
    }

    override fun onPause() {
        super.onPause()
        walkNaviHelper.pause()
    }

    override fun onResume() {
        super.onResume()
        walkNaviHelper.resume()
    }
}
