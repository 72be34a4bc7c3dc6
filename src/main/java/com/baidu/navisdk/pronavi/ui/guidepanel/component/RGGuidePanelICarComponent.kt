/*
 * Shows or hides the iCar guide panel by screen orientation: landscape shows it, and any other
 * orientation hides it. Showing pushes the view model's current data into the panel, observes
 * later updates, makes the container visible and turns on the traffic layer, route overlay and
 * compass through MapModeManager. Hiding undoes each of these steps and resets map state. Both
 * paths report visibility to the view model. The view model is fetched in initLiveData, so show
 * and hide only reach it after that call.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.baidu.navisdk.apicenter.Api
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.RGLaneLineViewVM
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGGuidePanelICarViewVM
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanelICarView
import com.baidu.navisdk.pronavi.ui.guidepanel.RGSimpleGuideDeviceStateView
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.GuidePanelHelper
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeManager
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.jar.JarUtils

/**
 * Description: iCar 引导面板控制类
 */
class RGGuidePanelICarComponent(context: RGUiContext) : RGGuidePanel2DComponent(context) {
    override fun getFuncName(): String {
        return "GuidePanelICar"
    }

    /**
     * Assigned only in initLiveData; before that, every safe call on it does nothing.
     */
    private var guidePanelCarLifeVM: RGGuidePanelICarViewVM? = null

    /**
     * True while the state machine's last entered destination is "EnlargeRoadmap";
     * onConfigurationChanged reads it to reapply the top height.
     */
    private var isEnlargeShow = false

    /**
     * Defaults to the landscape panel height plus the top shadow offset, in pixels; api 20201
     * overwrites it.
     */
    private var topHeight =
        JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_land_height) +
                JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_top)

    private fun handleICarGuidePanelHide() {
        if (LogUtil2.PRO_NAV.isDebug) {
            LogUtil2.PRO_NAV.debug(TAG, "handleICarGuidePanelHide")
        }

        // Detaching stops later LiveData values from updating a hidden panel; the show path
        // attaches the observer again.
        guidePanelCarLifeVM?.guideViewLiveData?.removeObserver(observer)
        panelContainer?.visibility = View.GONE
        MapModeManager.getInstance().hideTrafficLayer()
        MapModeManager.getInstance().hideRouteOverlay()
        MapModeManager.getInstance().hideCompass()
        MapModeManager.getInstance().resetMapState()
        updateGuidePanelShowStatus(false)
    }

    private fun handleICarGuidePanelShow() {
        if (LogUtil2.PRO_NAV.isDebug) {
            LogUtil2.PRO_NAV.debug(TAG, "handleICarGuidePanelShow")
        }
        // Applies the current value at once, so the panel is not stale until the next emission;
        // the full panel is shown only when panelShowType equals 2.
        guidePanelCarLifeVM?.guideViewLiveData?.let {
            it.value?.let { model ->
                setFullPanelShown(model.panelShowType == 2)
                guidePanel?.updatePanelData(model)
            }
        }
        guidePanelCarLifeVM?.guideViewLiveData?.observe(this, observer)
        panelContainer?.visibility = View.VISIBLE
        MapModeManager.getInstance().showTrafficLayer()
        MapModeManager.getInstance().showRouteOverlay()
        MapModeManager.getInstance().showCompass()
        MapModeManager.getInstance().updateMapState()
        showDeviceStateView()
        updateGuidePanelShowStatus(true)
        // Lane lines are set only outside landscape and default to false when the view model or
        // its value is missing.
        if (!isLandscape) {
            guidePanel?.setLaneLineShown(
                uiContext?.getViewModel(RGLaneLineViewVM::class.java)?.getLaneLineDisplayState()?.value ?: false
            )
        }
    }

    fun showDeviceStateView() {
        // A new device state view is built when none exists or when in landscape, replacing any
        // earlier reference.
        if (deviceStateView == null || currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            deviceStateView =
                RGSimpleGuideDeviceStateView(uiContext.context, panelContainer, uiContext.subViewListener)
        }
        deviceStateView?.show()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        guidePanel?.refresh()
        // A null configuration counts as non-landscape and hides the panel.
        if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            handleICarGuidePanelShow()
        } else {
            handleICarGuidePanelHide()
        }
        // Reapplied after refresh with its second argument true while the enlarged road map is
        // active.
        if (isEnlargeShow) {
            guidePanel?.setTopHeight(topHeight, true)
        }
    }

    override fun onContentViewCreate(orientation: Int, parentModuleContentView: View?): View {
        // The panel view is reused outside landscape and rebuilt for landscape.
        if (guidePanel == null || orientation == Configuration.ORIENTATION_LANDSCAPE) {
            guidePanel = RGGuidePanelICarView(uiContext.context)

        }

        // Asks RGMultiMapComponent for a helper with what 30001; the value under "resultA" is
        // passed on, or null when there is no result.
        val helperResult = uiContext.apiHelper.findComponent("RGMultiMapComponent")
            .withWhat(30001).execute()
        guidePanel?.setGuidePanelHelper(
            helperResult?.get("resultA") as GuidePanelHelper?
        )

        return guidePanel as RGGuidePanelICarView
    }

    override fun onEnterFSM(org: String?, dest: String?, params: Bundle?) {
        super.onEnterFSM(org, dest, params)
        if (dest == "EnlargeRoadmap") {
            isEnlargeShow = true
        } else {
            isEnlargeShow = false
        }

    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the panel as hidden so the view model is not left showing it after destroy.
        updateGuidePanelShowStatus(false)
    }

    /**
     * 更新引导面板的显示状态
     */
    fun updateGuidePanelShowStatus(isShow: Boolean) {
        guidePanelCarLifeVM?.updateShowStatus(isShow)
    }

    override fun onStart() {
        super.onStart()
        // Applies the orientation rule on every start, not only on configuration changes.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            handleICarGuidePanelShow()
        } else {
            handleICarGuidePanelHide()
        }
    }

    override fun initLiveData() {
        super.initLiveData()
        guidePanelCarLifeVM = uiContext.getViewModel(RGGuidePanelICarViewVM::class.java)
        // Observes only in landscape, matching the show path, which is the only place the observer
        // is attached again later.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            guidePanelCarLifeVM?.guideViewLiveData?.observe(this, observer)
        }
    }

    override fun onDisableAnimation(closeAnimation: Boolean) {
        super.onDisableAnimation(closeAnimation)
        // The flag is inverted: closing animation turns off animator support.
        guidePanel?.setSupportAnimator(!closeAnimation)
    }

    /**
     * 20200 hides the panel; 20201 stores paramA as the top height and applies it with paramB.
     * Other ids are ignored, and null is returned for every id.
     */
    override fun execute(api: Api): ApiResult? {
        when (api.id) {
            20200 -> handleICarGuidePanelHide()
            20201 -> {
                topHeight = api.getInt("paramA")
                guidePanel?.setTopHeight(topHeight, api.getBoolean("paramB"))
            }
        }
        return null
    }
}
