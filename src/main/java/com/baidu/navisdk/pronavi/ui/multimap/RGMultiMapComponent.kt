/*
 * Drives the lane-level second map shown during route guidance. Changes to the multimap type state
 * arrive from RGMultiMapStateViewVM LiveData and pass through onMultiMapTypeStateChange, which
 * leaves browse or full-view mode, builds ContainerParams through createContainerParams and hands
 * them back to switchState. The second-map container and the close button are found lazily in the
 * root view and re-laid out for each orientation. The same component shows the HD preload notice
 * at most twice, wires an overheat alert when the cloud config allows it, and turns voice commands
 * into reply strings in handleAsrAction.
 */
package com.baidu.navisdk.pronavi.ui.multimap

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.pronavi.hd.IRGOverheatViewListener
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.RGMultiMapStateM
import com.baidu.navisdk.pronavi.data.vm.RGMultiMapStateViewVM
import com.baidu.navisdk.pronavi.hd.hdnavi.RGHDOverHeatAlertView
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.D2MapRadiusParams
import com.baidu.navisdk.pronavi.logic.service.mutilmap.RGMultiMapStateService
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapType
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.pronavi.ui.multimap.interface_.IMultiMapSize
import com.baidu.navisdk.pronavi.util.CarModeUtil
import com.baidu.navisdk.ui.routeguide.control.RGPanelControl
import com.baidu.navisdk.ui.routeguide.control.RGYawControl
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.ClickUtils
import com.baidu.navisdk.ui.util.DimenUtil
import com.baidu.navisdk.util.common.DeviceUtil
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGDeviceStateViewVM
import com.baidu.navisdk.pronavi.ui.switchroute.RouteIconTarget
import com.baidu.navisdk.ui.routeguide.mapmode.RGMapModeController
import com.bumptech.glide.Glide
import com.baidu.navisdk.function.NaviFunction

/**
 * Subclasses must provide setLandSecondMapLayout and must assign secondMapSize before onCreate
 * runs, because onCreate reads it straight away. They may also set secondMapViewContainer
 * themselves; otherwise it is created the first time SPLIT parameters are built.
 */
abstract class RGMultiMapComponent(context: RGUiContext) : RGUiComponent<RGUiContext>(context) {


    companion object {
        private const val TAG = "RGMultiMapComponent"
    }

    private var isShowNotification = false

    /**
     * Counts the preload notices actually shown; showNotification stops once it reaches 2.
     */
    private var mHDNotificationShowTimes = 0

    private var multiMapViewVM: RGMultiMapStateViewVM? = null

    private var multiMapStateM: RGMultiMapStateM? = null

    /**
     * Null until a subclass sets it or initSecondMapContainerView finds it; while it is null,
     * onCreate and onConfigurationChanged pass null ContainerParams to the view model.
     */
    protected var secondMapViewContainer: ViewGroup? = null

    /**
     * lateinit, so reading it before a subclass assigns it throws
     * UninitializedPropertyAccessException; every sizing call in this class reads portrait or
     * landscape values from it.
     */
    protected lateinit var secondMapSize: IMultiMapSize

    private var mCloseHDMapView: TextView? = null

    private var mOverheatViewCallback: IRGOverheatViewListener? = null

    private var isOverheatCloseByUser = false

    private var mOverheatAlertView: RGHDOverHeatAlertView? = null

    /**
     * Incremented by the listener's onAlertShow; canShowAlert returns true only while this is
     * still 0, so the listener allows one overheat alert per component instance.
     */
    private var mOverheatAlertShowTimes = 0

    override fun onCreate() {
        super.onCreate()
        // Both are fetched once here. Every later use goes through ?., so if the view model is
        // missing, the observers below are never registered and the multimap reactions stay
        // silent.
        multiMapViewVM = context.getViewModel(RGMultiMapStateViewVM::class.java)
        multiMapStateM = context.getModel(RGMultiMapStateM::class.java)

        // 初始化多地图容器
        multiMapViewVM?.let { vm ->
            vm.secondMapSize = secondMapSize
            // Any orientation other than landscape, including ORIENTATION_UNDEFINED, is treated as
            // portrait for sizing.
            val isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE
            // If no container exists yet, the view model gets only the orientation and null
            // params. This call passes false as its last argument, while onConfigurationChanged
            // passes true.
            vm.updateCurrentOrientation(
                orientation,
                secondMapViewContainer?.let { container ->
                    ContainerParams(
                        container,
                        secondMapSize.getMultiMapHeight(isPortrait),
                        secondMapSize.getMultiMapWidth(isPortrait),
                        secondMapSize.getBottomMargin(isPortrait),
                        getD2MapRadiusParams()
                    )
                },
                false
            )
        }

        // All three observers use this component as the lifecycle owner, so LiveData delivers
        // updates only while the component is active and drops the observers when it is destroyed.
        multiMapViewVM?.let { multiMapViewVM ->
            multiMapViewVM.getCurrentTypeState().observe(this, {
                onMultiMapTypeStateChange(it)
            })

            multiMapViewVM.getClose3DMapBtnVisible().observe(this, {
                updateCloseHDMapViewVisibility(it)
            })

            // Only an explicit true triggers the notice; false or null values are ignored.
            multiMapViewVM.isPreload().observe(this, {
                if (it == true) {
                    showNotification()
                }
            })
        }

        initOverHeatView()
    }

    /**
     * The container's layout params are rewritten first, then the view model receives params built
     * from the new orientation, and the close button is repositioned last. Each step is a no-op
     * for a view that has not been created yet.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandSecondMapLayout()
        } else {
            setPortSecondMapLayout()
        }
        val isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE
        multiMapViewVM?.let { multiMapViewVM ->
            multiMapViewVM.updateCurrentOrientation(
                orientation,
                secondMapViewContainer?.let { container ->
                    ContainerParams(
                        container,
                        secondMapSize.getMultiMapHeight(isPortrait),
                        secondMapSize.getMultiMapWidth(isPortrait),
                        secondMapSize.getBottomMargin(isPortrait),
                        getD2MapRadiusParams()
                    )
                },
                true
            )
        }
        setCloseViewLayout(orientation)
    }

    override fun onUpdateStyle(dayStyle: Boolean) {
        super.onUpdateStyle(dayStyle)
        multiMapViewVM?.onDayNightModeChange(dayStyle)
    }

    /**
     * Example: D2 to D3 fires onEnterHdMap, leaves browse mode, clears the full-view flag, then
     * calls switchState with null params because createContainerParams builds none for D3 unless
     * the previous state was SPLIT. D3 to D3 skips the side effects but still calls switchState.
     * D2 to D2, or INVALID to D2, does nothing.
     */
    private fun onMultiMapTypeStateChange(typeState: RGMultiMapStateM.MultiMapTypeState) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(logTag, "onMultiMapTypeStateChange: $typeState")
        }
        when (typeState.state) {
            MultiMapState.SPLIT, MultiMapState.D3 -> {
                // The identity check works because enum constants are singletons, so === behaves
                // like ==.
                if (typeState.lastState === MultiMapState.D2 || typeState.lastState === MultiMapState.INVALID) {
                    mOverheatAlertView?.onEnterHdMap()

                    handle2DMapTo3DMap()
                }
                // Runs for every SPLIT or D3 update, including repeats. Animation params are
                // passed only when isHasAnim is set, with the duration from animatorTime and an
                // empty list.
                multiMapViewVM?.switchState(
                        orientation,
                        typeState,
                        createContainerParams(typeState.type, typeState.state, typeState.lastState),
                        if (typeState.isHasAnim) AnimParams(animatorTime, ArrayList(), null) else null
                )
            }

            MultiMapState.D2, MultiMapState.INVALID -> {
                if (typeState.lastState === MultiMapState.D3 || typeState.lastState === MultiMapState.SPLIT) {
                    handle3DMapTo2DMap()
                    // D2 is passed as the target even when the new state is INVALID, so container
                    // params are built only when leaving SPLIT. For example, SPLIT to INVALID
                    // yields params for the second-map container, while D3 to INVALID yields null.
                    multiMapViewVM?.switchState(orientation, typeState,
                            createContainerParams(typeState.type, MultiMapState.D2, typeState.lastState),
                            if (typeState.isHasAnim) AnimParams(animatorTime, ArrayList(), null) else null)
                    // 按状态隐藏“再次开启车道级”提示
                    // Notice 130 is hidden only when the user did not close the HD map (the user's
                    // map setting is not the 2D map, 0). After a user close, the 130 prompt shown by
                    // onCloseHDMapViewClick stays until it hides on its own.
                    if (BNCommSettingManager.getInstance().getUserSetMultiMapState(-1) != 0) {
                        val panelControl = RGPanelControl.getInstance()
                        if (panelControl.isNotificationShowing(130)) {
                            panelControl.hideNotification(130)
                        }
                    }
                    // Notice 135 is removed on every exit from D3 or SPLIT, whatever the user's
                    // map setting is.
                    mOverheatAlertView?.onExitHdMap()
                    val panelControl = RGPanelControl.getInstance()
                    panelControl.removeNotification(135)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Returns params when entering SPLIT, or when leaving SPLIT so the container can still be
     * sized during the switch. Any other transition returns null. Sizes are looked up with
     * !isLandscape, so portrait sizes apply to every non-landscape orientation. The container is
     * created, or re-laid out, before its params are read.
     */
    private fun createContainerParams(type: MultiMapType, state: MultiMapState, lastState: MultiMapState): ContainerParams? {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(logTag, "createContainerParams: " + type + ",  " + lastState + " -> " + state + " ")
        }
        when (state) {
            MultiMapState.SPLIT -> {
                initSecondMapContainerView()
                val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
                return ContainerParams(
                        secondMapViewContainer!!,
                        secondMapSize.getMultiMapHeight(!isLandscape),
                        secondMapSize.getMultiMapWidth(!isLandscape),
                        secondMapSize.getBottomMargin(!isLandscape),
                        getD2MapRadiusParams()
                )
            }
            else -> {
                // Leaving split mode for D3 or D2 still needs the container, so it is initialised
                // the same way as in the SPLIT branch.
                if (lastState === MultiMapState.SPLIT) {
                    val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
                    initSecondMapContainerView()
                    return ContainerParams(
                            secondMapViewContainer!!,
                            secondMapSize.getMultiMapHeight(!isLandscape),
                            secondMapSize.getMultiMapWidth(!isLandscape),
                            secondMapSize.getBottomMargin(!isLandscape),
                            getD2MapRadiusParams()
                    )
                }
                return null
            }

        }
    }

    /**
     * Going back to 2D only needs browse mode closed; the full-view state is left as it is.
     */
    private fun handle3DMapTo2DMap() {
        if (context.hasAnyState("BrowseMap")) {
            RGYawControl.getInstance().exitBrowseMap()
        }
    }

    /**
     * Browse mode is closed first. The full-view-by-user flag is cleared in both branches, but the
     * map mode is refreshed only when the context is currently in the Fullview state.
     */
    private fun handle2DMapTo3DMap() {
        val fsm = RouteGuideFSM.getInstance()
        if (context.hasAnyState("BrowseMap")) {
            RGYawControl.getInstance().exitBrowseMap()
        }
        if (context.hasAnyState("Fullview")) {
            fsm.setFullViewByUser(false)
            RGMapModeController.getInstance().refreshMapMode()
        } else {
            fsm.setFullViewByUser(false)
        }
    }

    /**
     * Finds the container once and reapplies its orientation layout on every call. If the root
     * view is missing, it returns without laying anything out, and a later call tries again.
     */
    private fun initSecondMapContainerView() {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(logTag, "initSecondMapContainerView: ")
        }
        if (secondMapViewContainer == null) {
            val rootView = context.getRootView()

            if (rootView == null) {
                if (LogUtil2.PRO_NAV.isErrorEnabled()) {
                    LogUtil2.PRO_NAV.error(logTag, "initSecondMapContainerView: rootView is null")
                }
                return
            } else {
                // ViewStub.inflate removes the stub from the hierarchy, so on later lookups the
                // stub id is not found, the safe cast yields null and the container id is used.
                // The catch block falls back to the same lookup if inflating fails.
                secondMapViewContainer = try {
                    ((rootView.findViewById<View>(R.id.bnav_rg_hd_map_stub) as? ViewStub)?.inflate()
                            ?: rootView.findViewById<View>(R.id.bnav_rg_hd_map_container)) as? ViewGroup
                } catch (e: Exception) {
                    if (LogUtil2.PRO_NAV.isErrorEnabled()) {
                        LogUtil2.PRO_NAV.error(logTag, "initSecondMapContainerView: $e")
                    }
                    rootView.findViewById<ViewGroup>(R.id.bnav_rg_hd_map_container)
                }
            }

            // The listener is attached only when the container is first found, inside the null
            // check, so repeated calls do not stack listeners.
            secondMapViewContainer?.setOnClickListener {
                onSecondMapContainerClick(it)
            }
        }
        // This runs even when the container already existed, so every call re-applies the layout
        // for the current orientation.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandSecondMapLayout()
        } else {
            setPortSecondMapLayout()
        }
    }

    /**
     * 当前路段周边是否有高精车道数据
     */
    private val isAroundLaneHasHdData: Boolean
        get() {
            // The route guider fills the bundle. A missing "type" key reads as 0, so only an
            // explicit 1 counts as having HD lane data nearby.
            val bundle = Bundle()
            BNRouteGuider.getInstance().getHdLaneDataInfo(bundle)
            return bundle.getInt("type") == 1
        }

    /**
     * 横屏下二级地图容器布局
     */
    abstract fun setLandSecondMapLayout()

    /**
     * 竖屏下二级地图容器布局
     */
    private fun setPortSecondMapLayout() {
        (secondMapViewContainer?.layoutParams as? FrameLayout.LayoutParams)?.let {
            // Applied only when the container sits in a FrameLayout; with any other layout params,
            // nothing changes, including the background.
            it.width = secondMapSize.getMultiMapWidth(true)
            it.height = secondMapSize.getMultiMapHeight(true)
            it.gravity = Gravity.START or Gravity.BOTTOM
            it.bottomMargin = secondMapSize.getPortMultiMapMarginBottom()
            // The top and left margins are zeroed so values left over from a landscape layout do
            // not carry into portrait.
            it.topMargin = 0
            it.leftMargin = 0

            secondMapViewContainer?.setBackgroundResource(secondMapSize.getShadowResId(true))
            secondMapViewContainer?.requestLayout()
        }
    }

    /**
     * Early returns do not increment the counter, so a notice suppressed by the UGC report panel
     * does not count toward the limit of two.
     */
    private fun showNotification() {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(logTag, "showNotification: $mHDNotificationShowTimes")
        }
        if (mHDNotificationShowTimes >= 2) {
            return
        }

        if (isUgcReportVisible()) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug(logTag, "showNotification: isUgcReportVisible")
            }
            return
        }

        // The BeiDou variant is used only when the device-state view model reports BeiDou support
        // and the cloud flag is on. The flag defaults to true when it is absent.
        val isBeidou = context.getViewModel(RGDeviceStateViewVM::class.java)?.getSatelliteSignalData()?.value?.isSupportBeiDou == true
        if (isBeidou && CloudConfigManager.getInstance().getBoolean("open_bei_dou_tag", true)) {
            val builder = RGYawControl.getInstance().createNotice(124)
                    .setPriority(100).setShowTimeInMs(3000)
                    .setOnHideListener { this.onBeidouTipDismiss() }

            // Cloud text replaces the bundled string; null or empty cloud text falls back to the
            // resource.
            var tips = CloudConfigManager.getInstance().getString("bei_dou_hd_tx", null)
            if (TextUtils.isEmpty(tips)) {
                tips = JarUtils.getResources().getString(
                        R.string.bnav_rg_preload_hd_navi_bei_dou
                )
            }

            builder.setTitle(tips)

            val icon = CloudConfigManager.getInstance().getString("bei_dou_hd_icon", null)
            if (TextUtils.isEmpty(icon)) {
                builder.setIcon(DimenUtil.getDrawable(R.drawable.bnav_ic_beidou_enter_guide))
            } else {
                // The local drawable is set first, so the notice has an icon even if the remote
                // image has not loaded or fails. Glide then loads the URL into the builder through
                // RouteIconTarget.
                builder.setIcon(DimenUtil.getDrawable(R.drawable.bnav_ic_beidou_enter_guide))
                Glide.with(context.getContext()).load(icon)
                        .placeholder(DimenUtil.getDrawable(R.drawable.bnav_ic_beidou_enter_guide))
                        .into(RouteIconTarget(builder))
            }
            builder.show()

        } else {
            RGYawControl.getInstance().createNotice(124)
                    .setPriority(100)
                    .setIcon(DimenUtil.getDrawable(R.drawable.bnav_ic_hd_tip))
                    .setTitle(JarUtils.getResources().getString(R.string.bnav_rg_preload_hd_navi))
                    .setShowTimeInMs(3000)
                    .setOnHideListener { this.onHdTipDismiss() }
                    .show()
        }

        // Reached only after one of the two notices was shown, which keeps the count to notices
        // actually displayed.
        mHDNotificationShowTimes++
    }

    /**
     * Duration is 500 when switch animation is enabled in the HD navi config, otherwise 0. It is
     * only used when a state change asks for animation.
     */
    private val animatorTime: Int
        get() = if (CloudConfigManager.getInstance().hdNaviConfig.switchAnimEnabled) 500 else 0

    /**
     * By default the radius comes from the portrait radius size with 0 as the second value. It is
     * open so subclasses can return other values.
     */
    open fun getD2MapRadiusParams(): D2MapRadiusParams {
        return D2MapRadiusParams(secondMapSize.getD2MapPortRadiusSize(), 0)
    }

    fun onSizeChanged() {
        multiMapViewVM?.onSizeChanged()
    }

    /**
     * The alert view is released and nulled, so later onEnterHdMap or onExitHdMap calls through ?.
     * do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mOverheatAlertView?.release()
        mOverheatAlertView = null
    }


    private fun isUgcReportVisible(): Boolean {
        // Sends request code 10001 to the component named RGUgcGroupComponent. A null result or a
        // missing "resultA" key counts as not visible.
        val result = context.apiHelper.findComponent("RGUgcGroupComponent")
                .withWhat(10001)
                .execute()
        return result?.getBoolean("resultA") ?: false
    }

    /**
     * 初始化关闭车道级按钮
     */
    private fun initCloseView() {
        // Stays null if the root view or the button is missing, so the lookup is retried the next
        // time the button must be shown.
        if (mCloseHDMapView == null) {
            mCloseHDMapView =
                context.getRootView()?.findViewById(R.id.bnav_close_hd_map_btn)
            mCloseHDMapView?.setOnClickListener { onCloseHDMapViewClick(it) }
            setCloseViewLayout(orientation)
        }
    }

    /**
     * Landscape places the button at the top right, below the status bar and 6dp plus the subview
     * manager's right margin from the edge, with 12dp text. Portrait places it at the bottom left,
     * 10dp above the size provider's close-view margin, with 14dp text. The hard cast requires the
     * button's parent to be a FrameLayout.
     */
    private fun setCloseViewLayout(orientation: Int) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(logTag, "setCloseViewLayout: $orientation")
        }
        mCloseHDMapView?.let { tv ->
            val lp = tv.layoutParams as FrameLayout.LayoutParams
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                lp.width = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_90dp)
                lp.height = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_28dp)
                lp.gravity = Gravity.TOP or Gravity.RIGHT
                // The margins the other orientation used are zeroed so switching back and forth
                // does not add them together.
                lp.bottomMargin = 0
                lp.leftMargin = 0
                lp.rightMargin =
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_6dp) + RGSubviewManager.getInstance().getRightMargin()
                lp.topMargin = ScreenUtil.getInstance().getStatusBarHeightFullScreen(tv.context.applicationContext)
                tv.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_12dp)
                                .toFloat()
                )
            } else {
                lp.width = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_100dp)
                lp.height = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_29dp)
                lp.gravity = Gravity.BOTTOM or Gravity.LEFT
                lp.topMargin = 0
                lp.rightMargin = 0
                lp.bottomMargin = secondMapSize.getCloseViewBottomMargin() +
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_10dp)
                lp.leftMargin =
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_10dp)
                tv.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_14dp)
                                .toFloat()
                )
            }
            tv.requestLayout()
        }
    }

    private fun updateCloseHDMapViewVisibility(visible: Int) {
        // 0 equals View.VISIBLE. Any other value hides the button with GONE, and the button is
        // looked up only when it first has to be shown.
        if (visible == 0) {
            initCloseView()
            mCloseHDMapView?.visibility = View.VISIBLE
        } else {
            mCloseHDMapView?.visibility = View.GONE
        }
    }
/***************************************** 以下为按钮点击相关处理  *****************************************/

    /**
     * 初始化过热提醒
     */
    private fun initOverHeatView() {

        // Built once and reused. A confirm click records a user close and asks the view model for
        // D2, with false as the second argument.
        if (mOverheatViewCallback == null) {
            mOverheatViewCallback = object : IRGOverheatViewListener {
                override fun onAlertShow() {
                    mOverheatAlertShowTimes++
                }

                override fun onConfirmClick() {
                    isOverheatCloseByUser = true
                    if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                        LogUtil2.PRO_NAV.debug(logTag, "onConfirmClick: overheat")
                    }
                    multiMapViewVM?.onUserSwitchState(MultiMapState.D2, false)
                }

                override fun canShowAlert(): Boolean {
                    return mOverheatAlertShowTimes < 1
                }
            }
        }

        // When the cloud overheat flag is off, no alert view exists and the enter and exit calls
        // in onMultiMapTypeStateChange are skipped.
        if (CloudConfigManager.getInstance().hdNaviConfig.overheatAlertEnabled) {
            if (mOverheatAlertView == null) {
                mOverheatAlertView = RGHDOverHeatAlertView()
                mOverheatAlertView?.setListener(mOverheatViewCallback!!)
            }
        }

    }


    /**
     * 北斗tips消失后回调
     */
    private fun onBeidouTipDismiss() {
        isShowNotification = false
    }

    /**
     * 用户点击左侧关闭车道级按钮
     */
    private fun onCloseHDMapViewClick(v: View) {
        // Fast repeat clicks are dropped before any notice or state change.
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(logTag, "mCloseHDMapView: onclick")
        }
        if (ClickUtils.isFastDoubleClick()) {
            return
        }
        // Shows notice 130 for 5000, then lets the view model close the 3D map for the current
        // orientation.
        RGYawControl.getInstance().createNotice(130)
                .setTitle("点击左侧模式切换按钮，再次开启车道级")
                .setPriority(100)
                .setIcon(DimenUtil.getDrawable(R.drawable.nsdk_rg_hd_navi_icon))
                .setBackgroundResId(R.drawable.nsdk_common_notification_beidou_bg)
                .setShowTimeInMs(5000)
                .show()
        multiMapViewVM?.onClickClose3DMap(orientation)
    }


    /**
     * 点击二级地图容器
     */
    private fun onSecondMapContainerClick(v: View?) {
        // Setting a listener makes the container clickable, so taps on it are consumed here and
        // only logged instead of reaching views beneath it.
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(logTag, "initSecondMapContainerView mParentView: click")
        }
    }

    /**
     * 高精tips消失后回调
     */
    private fun onHdTipDismiss() {
        isShowNotification = false
    }
    /***************************************** 以下为AI语音指令处理  *****************************************/
    fun handleAsrAction(text: String?): String? {
        // Returns a reply for the voice assistant, or null for an unknown command. Capability
        // checks come first: HD navi disabled in the cloud config, a low-end device or a disabled
        // settings item gives the unsupported reply, and AR navi gives its own refusal.
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(logTag, "handleAsrAction: $text")
        }
        if (CloudConfigManager.getInstance().hdNaviConfig.hdNaviDisabled || DeviceUtil.isLowEndDevice() ||
                !NaviFunction.FUNC_HD_NAVI_SETTING_ITEM.isEnable()) {
            return "暂不支持该指令"
        }
        if (RouteGuideUtils.isArNavi()) {
            return "AR导航不支持车道级引导模式"
        }
        val defaultValue = RGMultiMapStateService.Companion().getDefaultState(context.isICarMode(), context.getContext())
        BNCommSettingManager.getInstance().getUserSetMultiMapState(defaultValue)

        when (text) {
            "all_scene" -> {
                if (multiMapStateM?.isFull3DMap() == true) {
                    return "当前已是全屏模式"
                }
                if (multiMapViewVM?.onUserSwitchState(MultiMapState.D3, true) == true) {
                    return "已为您切换至全屏模式"
                }
                if (!isAroundLaneHasHdData) {
                    return "抱歉，当前路段暂不支持车道级导航"
                }
            }
            "half_scene" -> {
                // Split support is checked before the current state, so a device without split
                // mode gets the refusal even if it is already in that mode.
                if (!RGMultiMapStateService.Companion().isSupportSplitMap(context.getContext())) {
                    return "抱歉，暂不支持分屏模式"
                }

                if (multiMapStateM?.isSplit3DMap() == true) {
                    return "当前已是分屏模式"
                }
                if (multiMapViewVM?.onUserSwitchState(MultiMapState.SPLIT, true) == true) {
                    return "已为您切换至分屏模式"
                }
                if (!isAroundLaneHasHdData) {
                    return "抱歉，当前路段暂不支持车道级导航"
                }
            }
            "open" -> {
                if (multiMapStateM?.is3DMap() == true) {
                    return "当前功能已开启"
                }
                // 默认值只取 3 或 2，其余按 3 处理
                val mode =
                        if (defaultValue == 3 || defaultValue == 2)
                            defaultValue else 3
                val state = if (mode == 3) MultiMapState.D3 else MultiMapState.SPLIT

                if (multiMapViewVM?.onUserSwitchState(state, true) == true) {
                    return "好的，已为您开启智能车道指引模式"
                }
                if (!isAroundLaneHasHdData) {
                    return "抱歉，当前路段暂不支持车道级导航"
                }
            }
            "close" -> {
                // The reply says closed whatever onUserSwitchState returns.
                multiMapViewVM?.onUserSwitchState(MultiMapState.D2, true)
                return "已关闭车道级导航"
            }
            else -> return null
        }
        // Reached when the switch returned false or null but the road ahead does have HD lane
        // data, so the reply says the lane guidance mode will turn on further ahead.
        return "好的，前方将为您开启智能车道指引模式"
    }

    /**
     * Same text as the class name; getFuncName identifies this component.
     */
    override fun getFuncName(): String {
        return "RGMultiMapComponent"
    }
}
