/*
 * Shows or hides a 3D guide panel inside a container view, based on the guide panel mode that a
 * view model publishes. Mode 2 means 3D, and every other value, null included, is handled as 2D.
 * Entering 3D subscribes the panel to its show-model LiveData, switches map layers through
 * RGCommonMapManager, shows the device state view and reports the visibility back to the 3D view
 * model. Leaving 3D unsubscribes first and then reverses the layer changes. Lane-line visibility
 * comes from a separate view model, both when it changes and when 3D is applied again.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.RGLaneLineViewVM
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGGuidePanel3DViewVM
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGGuidePanelModeViewVM
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RG3DGuidePanelShowModel
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanel3DView
import com.baidu.navisdk.pronavi.ui.guidepanel.RGSimpleGuideDeviceStateView
import com.baidu.navisdk.ui.routeguide.mapmode.RGCommonMapManager
import com.baidu.navisdk.util.common.LogUtil2

/**
 * 导航3D引导面板
 */
class RGGuidePanel3DComponent(context: RGUiContext) : RGUiModuleGroup<RGUiContext>(context) {

    /**
     * Built only once in onContentViewCreate, and the same instance is returned on later calls.
     */
    private var guidePanel3DView: RGGuidePanel3DView? = null
    /**
     * Created in initView and created again in showDeviceStateView if it is still null.
     */
    private var deviceStateView : RGSimpleGuideDeviceStateView? = null

    /**
     * Stays null until initLiveData runs, so show-status updates and observer changes made before
     * then are skipped.
     */
    private var guidePanel3DVM: RGGuidePanel3DViewVM? = null

    /**
     * 记录是否展示边界框
     */
    private var isShowBorderView: Boolean = false

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        // This only has an effect if onContentViewCreate has already built the panel; otherwise
        // the safe call does nothing.
        guidePanel3DView?.setPanelAlpha(0f)
        // Receives whatever containerView holds now, which is null unless onContainerViewCreate
        // ran first.
        deviceStateView = RGSimpleGuideDeviceStateView(getUiContext().getContext(), containerView, getUiContext().getSubViewListener())
        // 拦截容器点击
        containerView?.setOnClickListener { }
    }

    override fun initLiveData() {
        super.initLiveData()
        // Kept in a field so the mode callback can attach and detach the show-model observer
        // later.
        guidePanel3DVM = getUiContext().getViewModel(RGGuidePanel3DViewVM::class.java)
        // 关注是切换2D和3D
        getUiContext().getViewModel(RGGuidePanelModeViewVM::class.java)?.guidePanelMode?.observe(
            this, ::onTypeStateChanged
        )
        // 关注车道线状态，更新车道线绘制
        getUiContext().getViewModel(RGLaneLineViewVM::class.java)?.getLaneLineDisplayState()?.observe(
            this, ::onLaneLineDisplayChanged
        )
    }

    /**
     * 保存监听实例，方便在切换2D时取消，3D时重新注册
     */
    private val panelShowDataObserver = Observer<RG3DGuidePanelShowModel> {
        // One shared instance lets removeObserver match the observer that was registered in 3D
        // mode. A new lambda each time could not be removed.
        onGuideViewModelChanged(it)
    }

    override fun onContentViewCreate(orientation: Int, parentModuleContentView: View?): View? {
        if (guidePanel3DView == null) {
            guidePanel3DView = RGGuidePanel3DView(getUiContext().getContext())
        }
        return guidePanel3DView ?: throw NullPointerException("null cannot be cast to non-null type com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanel3DView")
    }

    override fun onContainerViewCreate(orientation: Int, parentModuleContentView: View?): ViewGroup? {
        // A null parent or a missing id leaves containerView null, and later visibility changes
        // are then silently skipped.
        val group: ViewGroup? = parentModuleContentView?.findViewById(R.id.bnav_rg_guide_panel_3d_container)
        containerView = group
        return group
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Reads the current mode directly so visibility and map layers are applied again after the
        // configuration change. Unlike onTypeStateChanged, this path does not register the
        // observer or show the device state view.
        val is3DGuidePanelMode = is3DGuidePanelMode()
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                tag + ':',
                "onConfigurationChanged: is3DGuidePanelMode = $is3DGuidePanelMode, mContainerView = $containerView, guidePanel3DView = $guidePanel3DView"
            )
        }
        if (is3DGuidePanelMode) {
            containerView?.visibility = View.VISIBLE
            updateGuidePanelShowStatus(true)

            RGCommonMapManager.getInstance().proShowGpsRoadMap()
            RGCommonMapManager.getInstance().enableBdMapBuild3d()
            RGCommonMapManager.getInstance().hideBdMapBaseLayer()
            RGCommonMapManager.getInstance().showBdMapTraffic()
            updateLane3DViewStatus()
        } else {
            containerView?.visibility = View.GONE
            updateGuidePanelShowStatus(false)
        }
    }

    private fun updateLane3DViewStatus() {
        getUiContext().getViewModel(RGLaneLineViewVM::class.java)?.let {
            // Comparing with true treats an unset or null LiveData value as hidden.
            guidePanel3DView?.setLaneLineVisible(it.getLaneLineDisplayState().value == true)
        }
    }

    /**
     * 3D引导面板类型变化回调
     */
    private fun onTypeStateChanged(state: Int?) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag + ':', "getCurrentTypeState: state = $state")
        }
        // Only 2 selects 3D. For example, a state of 1 or null falls to the else branch.
        when (state) {
            2 -> {
                // 3D模式
                if (LogUtil2.PRO_NAV.isOpen()) {
                    LogUtil2.PRO_NAV.e(tag + ':', "currentTypeState 3D: mContainerView = $containerView, guidePanel3DView = $guidePanel3DView")
                }
                // LiveData ignores a repeated observe with the same owner and observer, so several
                // mode-2 events do not add duplicates.
                guidePanel3DVM?.getGuideViewLiveData()?.observe(this, panelShowDataObserver)
                containerView?.visibility = View.VISIBLE
                RGCommonMapManager.getInstance().proShowGpsRoadMap()
                RGCommonMapManager.getInstance().enableBdMapBuild3d()
                RGCommonMapManager.getInstance().hideBdMapBaseLayer()
                RGCommonMapManager.getInstance().showBdMapTraffic()
                showDeviceStateView()
                updateGuidePanelShowStatus(true)
                updateLane3DViewStatus()
            }

            else -> { // 其他状态按照2D处理
                // 2D模式
                if (LogUtil2.PRO_NAV.isOpen()) {
                    LogUtil2.PRO_NAV.e(tag + ':', "currentTypeState 2D: mContainerView = $containerView, guidePanel3DView = $guidePanel3DView")
                }
                // 先取消监听，再隐藏view
                guidePanel3DVM?.getGuideViewLiveData()?.removeObserver(panelShowDataObserver)
                containerView?.visibility = View.GONE
                // Each call undoes the matching map-layer call made in the 3D branch.
                RGCommonMapManager.getInstance().proHideGpsRoadMap()
                RGCommonMapManager.getInstance().disableBdMapBuild3d()
                RGCommonMapManager.getInstance().showBdMapBaseLayer()
                RGCommonMapManager.getInstance().hideBdMapTraffic()
                updateGuidePanelShowStatus(false)
            }
        }
    }

    /**
     * 通用3D引导面板内容显示
     */
    private fun onGuideViewModelChanged(model: RG3DGuidePanelShowModel) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag + ':', "getGuideViewLiveData: model = $model,mContainerView = $containerView, guidePanel3DView = $guidePanel3DView")
        }
        // Only panel show type 2 sets the flag; any other type clears it.
        isShowBorderView = model.getPanelShowType() == 2
        guidePanel3DView?.updateShowModel(model)
    }
    /**
     * 车道线状态变化回调的逻辑更新
     */
    private fun onLaneLineDisplayChanged(state: Boolean) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(tag + ':', "mLaneLineDisplayState: state = $state")
        }
        guidePanel3DView?.setLaneLineVisible(state)
    }

    private fun is3DGuidePanelMode(): Boolean {
        val mode =
            getUiContext().getViewModel(RGGuidePanelModeViewVM::class.java)?.getCurGuidePanelMode()
                ?: 1
        // A missing view model falls back to 1, so this returns false and configuration changes
        // take the 2D path.
        return mode == 2
    }

    private fun showDeviceStateView() {
        if (deviceStateView == null) {
            // Uses the current containerView, which may have been set after initView ran.
            deviceStateView = RGSimpleGuideDeviceStateView(getUiContext().getContext(), containerView, getUiContext().getSubViewListener())
        }
        deviceStateView?.show()
    }

    private fun updateGuidePanelShowStatus(isShow: Boolean) {
        // Skipped while guidePanel3DVM is null, so nothing is reported before initLiveData.
        guidePanel3DVM?.update3DGuidePanelShow(isShow)
    }

    override fun getFuncName(): String {
        return "RGGuidePanel3DComponent"
    }
}
