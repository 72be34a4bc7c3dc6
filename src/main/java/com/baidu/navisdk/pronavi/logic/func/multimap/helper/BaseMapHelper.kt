/*
 * Keeps the base map's state number, window rectangle and car offset in step while navigation
 * switches among 2D, 3D and split-screen views. Each transition refreshes the cached screen size
 * and sends the map a Bundle holding the target screenState and orientation. Transitions that
 * enter split also resize the map window, either at once or through a value animator. On the
 * animated path the animator is added to the caller's AnimParams list, and the map state switch
 * waits for the animator to end. A window saved before the first transition is restored, adjusted
 * for orientation, when the map is destroyed.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import com.baidu.baidunavis.maplayer.MapLayerManager
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.D3MapType
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams
import com.baidu.navisdk.pronavi.util.CarModeUtil
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.RouteGuideController
import com.baidu.navisdk.ui.routeguide.fsm.RGStateCar3D
import com.baidu.navisdk.ui.routeguide.fsm.RGStateNorth2D
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.platform.comapi.map.MapStatus

/**
 * Shares the cached screen size and the window saved by initOriginalWinRound across all
 * transitions. That saved window lives until resetWinRoundQuitNavi clears it.
 */
class BaseMapHelper(context: RGBaseLogicContext) : IMapHelper {

    /**
     * Copy of the map window taken by initOriginalWinRound. Null means nothing is saved, so the
     * first save stays in place until resetWinRoundQuitNavi sets this back to null.
     */
    private var lastWinRound: MapStatus.WinRound? = null
    /**
     * Orientation at the moment lastWinRound was saved. resetWinRoundQuitNavi swaps right and
     * bottom when the current orientation differs from it.
     */
    private var isPortraitOriginal = false
    /**
     * Screen size from CarModeUtil. It is re-read at the start of every transition, size change
     * and orientation change, so the window math uses current values.
     */
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    /**
     * Scratch rectangle reused by changeBaseMapWinRound to keep the window edges as they were
     * before each change.
     */
    private val originalWinRound = MapStatus.WinRound()

    /**
     * Fills the screen size at construction, so the fields are set before any transition runs.
     */
    init {
        mScreenWidth = CarModeUtil.getScreenWidth()
        mScreenHeight = CarModeUtil.getScreenHeight()
        initScreenSize()
    }

    /*
     *2D-->3D
     */
    override fun from2DTo3D(params: SwitchParams) {
        // Uses the state numbers noted at stateSwitch, 0 for 2D and 3 for 3D. This path changes no
        // window size, only the map data and the state.
        super.from2DTo3D(params)
        initScreenSize()
        // 初始化 分屏前的地图位置
        initOriginalWinRound(params.orientation == Configuration.ORIENTATION_PORTRAIT)
        // The 3D data Bundle from params.d3Map is passed on when present. The 3D to 2D path passes
        // null, so a new Bundle carries only screenState and orientation.
        notifyBaseMapDataUpdate(3, params.orientation, params.d3Map?.data)
        stateSwitch(0, 3)
    }

    /*
     *3D-->2D
     */
    override fun from3DTo2D(params: SwitchParams) {
        super.from3DTo2D(params)
        initScreenSize()
        initOriginalWinRound(params.orientation == Configuration.ORIENTATION_PORTRAIT)
        notifyBaseMapDataUpdate(0, params.orientation, null)
        stateSwitch(3, 0)
    }

    /*
     * 2D-->分屏
     */
    override fun from2DToSplit(params: SwitchParams) {
        super.from2DToSplit(params)
        initScreenSize()
        // prepareMapSwitch runs before the data push and before any window change.
        RouteGuideController.getInstance().prepareMapSwitch()
        // 初始化 分屏前的地图位置
        initOriginalWinRound(params.orientation == Configuration.ORIENTATION_PORTRAIT)
        notifyBaseMapDataUpdate(2, params.orientation, params.d3Map?.data)

        val anim = params.anim
        // A negative time, or no AnimParams, falls back to the instant path. In the animated path,
        // stateSwitch runs when the animator ends.
        if (params.hasAnimation() && anim != null && anim.time >= 0) {
            // switchAnim returns null when params.container is null. In that case nothing is added
            // to anim.list and stateSwitch is not called on this path.
            val animator = switchAnim(params.state, params.orientation, params.container, anim, true)
            animator?.let {
                switchStateOnEnd(it, 0, 2)
                // The animator is handed to the holder of AnimParams through its list; this class
                // does not start it.
                anim.list.add(animator)
            }
        } else {
            // On the instant path the car offset and the split window are applied first, then the
            // state number is switched right away.
            switchNoAnim(params.state, params.orientation, params.container, true)
            stateSwitch(0, 2)
        }
    }

    /*
     * 3D-->分屏
     */
    override fun from3DToSplit(params: SwitchParams) {
        super.from3DToSplit(params)
        initScreenSize()
        RouteGuideController.getInstance().prepareMapSwitch()
        // 初始化 分屏前的地图位置
        initOriginalWinRound(params.orientation == Configuration.ORIENTATION_PORTRAIT)
        notifyBaseMapDataUpdate(2, params.orientation, params.d3Map?.data)

        val anim = params.anim
        // Same flow as from2DToSplit, except the old state passed to stateSwitch is 3.
        if (params.hasAnimation() && anim != null && anim.time >= 0) {
            val animator = switchAnim(params.state, params.orientation, params.container, anim, true)
            animator?.let {
                switchStateOnEnd(it, 3, 2)
                anim.list.add(animator)
            }
        } else {
            switchNoAnim(params.state, params.orientation, params.container, true)
            stateSwitch(3, 2)
        }
    }

    /*
* 分屏-->2D
*/
    override fun fromSplitTo2D(params: SwitchParams) {
        super.fromSplitTo2D(params)
        initScreenSize()
        RouteGuideController.getInstance().prepareMapSwitch()
        // No initOriginalWinRound call here, so leaving split keeps whatever window was saved on
        // entry.
        notifyBaseMapDataUpdate(0, params.orientation, null)

        val anim = params.anim
        if (params.hasAnimation() && anim != null && anim.time >= 0) {
            // Passing false makes switchAnim run the offset from viewAnimHeight down to 0, which
            // in portrait grows the window back to full height.
            val animator = switchAnim(params.state, params.orientation, params.container, anim, false)
            animator?.let {
                switchStateOnEnd(it, 2, 0)
                anim.list.add(animator)
            }
        } else {
            switchNoAnim(params.state, params.orientation, params.container, false)
            stateSwitch(2, 0)
        }
    }

    /*
* 分屏-->3D
*/
    override fun fromSplitTo3D(params: SwitchParams) {
        super.fromSplitTo3D(params)
        initScreenSize()
        RouteGuideController.getInstance().prepareMapSwitch()
        notifyBaseMapDataUpdate(3, params.orientation, params.d3Map?.data)

        val anim = params.anim
        if (params.hasAnimation() && anim != null && anim.time >= 0) {
            val animator = switchAnim(params.state, params.orientation, params.container, anim, false)
            animator?.let {
                switchStateOnEnd(it, 2, 3)
                anim.list.add(animator)
            }
        } else {
            switchNoAnim(params.state, params.orientation, params.container, false)
            stateSwitch(2, 3)
        }
    }

    override fun destroyAndRemoveMap(orientation: Int) {
        super.destroyAndRemoveMap(orientation)
        // Restores the saved window only after the parent's teardown has run.
        resetWinRoundQuitNavi(orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    private fun initScreenSize() {
        mScreenWidth = CarModeUtil.getScreenWidth()
        mScreenHeight = CarModeUtil.getScreenHeight()
        if (LogUtil2.PRO_NAV.isInfoEnabled) {
            LogUtil2.PRO_NAV.info(TAG, "initScreenSize: $mScreenWidth:$mScreenHeight")
        }
    }

    /**
     * Restores the saved window only if one exists. Example in portrait: saved in landscape with
     * right 2400 and bottom 1080, screen 1080 by 2400, current bottom 1800. Because 1800 is less
     * than 2400, bottom becomes the saved right (2400) and right becomes the saved bottom (1080).
     * The clamps then leave both values unchanged.
     */
    private fun resetWinRoundQuitNavi(isPortrait: Boolean) {
        lastWinRound?.let { lastWinRound ->
            if (LogUtil2.PRO_NAV.isInfoEnabled) {
                LogUtil2.PRO_NAV.info(TAG, "resetWinRoundQuitNavi: $isPortrait")
                printWinRound(lastWinRound, "resetWinRoundQuitNavi original:")
            }
            val mapController = MapLayerManager.getInstance().mapController ?: return@let
            val mapStatus = mapController.mapStatus ?: return@let
            if (LogUtil2.PRO_NAV.isInfoEnabled) {
                printWinRound(mapStatus.winRound, "resetWinRoundQuitNavi current:")
            }
            val screenHeight = CarModeUtil.getScreenHeight()
            val screenWidth = CarModeUtil.getScreenWidth()
            if (LogUtil2.PRO_NAV.isInfoEnabled) {
                LogUtil2.PRO_NAV.info(TAG, "screen: $screenWidth:$screenHeight")
            }
            if (isPortrait) {
                if (mapStatus.winRound.bottom < screenHeight) {
                    if (isPortraitOriginal) {
                        mapStatus.winRound.bottom = lastWinRound.bottom
                        mapStatus.winRound.right = lastWinRound.right
                    } else {
                        mapStatus.winRound.bottom = lastWinRound.right
                        mapStatus.winRound.right = lastWinRound.bottom
                    }
                    mapStatus.winRound.right = mapStatus.winRound.right.coerceAtMost(screenWidth)
                    mapStatus.winRound.bottom = mapStatus.winRound.bottom.coerceAtMost(screenHeight)
                    if (LogUtil2.PRO_NAV.isInfoEnabled) {
                        printWinRound(mapStatus.winRound, "portrait resetWinRoundQuitNavi")
                    }
                }
            } else {
                // In landscape the window's right edge is compared with screenHeight. This matches
                // setWindowRound, which sets right to mScreenHeight in landscape.
                if (mapStatus.winRound.right < screenHeight) {
                    if (!isPortraitOriginal) {
                        mapStatus.winRound.right = lastWinRound.right
                        mapStatus.winRound.bottom = lastWinRound.bottom
                    } else {
                        mapStatus.winRound.right = lastWinRound.bottom
                        mapStatus.winRound.bottom = lastWinRound.right
                    }
                    mapStatus.winRound.right = mapStatus.winRound.right.coerceAtMost(screenHeight)
                    mapStatus.winRound.bottom = mapStatus.winRound.bottom.coerceAtMost(screenWidth)
                    if (LogUtil2.PRO_NAV.isInfoEnabled) {
                        printWinRound(mapStatus.winRound, "land resetWinRoundQuitNavi")
                    }
                }
            }
            // Runs even when neither size check matched, so in that case the current status is set
            // again unchanged.
            mapController.setMapStatus(mapStatus)
            if (LogUtil2.PRO_NAV.isInfoEnabled) {
                printWinRound(mapStatus.winRound, "resetWinRoundQuitNavi set later:")
            }
        }
        // Cleared on every call, including when the controller or status is missing, so the next
        // entry into a transition records a new window.
        lastWinRound = null
    }

    // 状态值：0 为 2D，2 为分屏，3 为 3D
    private fun stateSwitch(oldState: Int, newState: Int) {
        if (LogUtil2.PRO_NAV.isInfoEnabled) {
            LogUtil2.PRO_NAV.info(TAG, "stateSwitch: $oldState -> $newState")
        }
        // oldState is only logged; the controller receives only newState. Nothing happens when
        // there is no mapController.
        BNMapController.getInstance().mapController?.switchMapState(newState)
    }

    private fun switchStateOnEnd(animator: Animator, oldState: Int, newState: Int) {
        // Android calls onAnimationEnd after a cancel as well, so the state switch also happens
        // when the animation is cancelled.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                stateSwitch(oldState, newState)
            }
        })
    }

    private fun initOriginalWinRound(isPortrait: Boolean) {
        // Only the first call after a reset saves anything, and isPortraitOriginal is updated only
        // together with it.
        if (lastWinRound == null) {
            val mapController = MapLayerManager.getInstance().mapController
            val mapStatus = mapController?.mapStatus
            mapStatus?.let {
                // The four edges are copied into a new WinRound, so later in-place edits through
                // the live winRound do not change the saved values.
                val winRoundCopy = MapStatus.WinRound()
                winRoundCopy.bottom = it.winRound.bottom
                winRoundCopy.top = it.winRound.top
                winRoundCopy.left = it.winRound.left
                winRoundCopy.right = it.winRound.right
                lastWinRound = winRoundCopy
                //记录分屏前方向(竖屏/横屏)
                isPortraitOriginal = isPortrait
                if (LogUtil2.PRO_NAV.isInfoEnabled) {
                    printWinRound(lastWinRound, "initOriginalWinRound")
                    LogUtil2.PRO_NAV.info(TAG, "initOriginalWinRound $isPortrait")
                }
            }
        }
    }

    override fun sizeChanged(orientation: Int, mapState: MultiMapState, container: ContainerParams?) {
        super.sizeChanged(orientation, mapState, container)
        initScreenSize()
        if (LogUtil2.PRO_NAV.isInfoEnabled) {
            LogUtil2.PRO_NAV.info(TAG, "sizeChanged --> $mScreenWidth:$mScreenHeight, mapState = $mapState}")
        }
        // In 2D the window is left alone on a size change; split and 3D get their window rebuilt.
        if (mapState != MultiMapState.D2) {
            setWindowRound(mapState, orientation != Configuration.ORIENTATION_LANDSCAPE, container)
        }
    }

    override fun orientationChanged(orientation: Int, mapState: MultiMapState, container: ContainerParams?, data: Bundle?) {
        super.orientationChanged(orientation, mapState, container, data)
        initScreenSize()
        // Unlike sizeChanged, this rebuilds the window in every state, 2D included.
        setWindowRound(mapState, orientation != Configuration.ORIENTATION_LANDSCAPE, container)
    }

    /**
     * 记录分屏前的地图窗口区域，并把数据下发给地图
     */
    fun preload3DMapHdRes(orientation: Int, data: Bundle? = null) {
        initOriginalWinRound(orientation == Configuration.ORIENTATION_PORTRAIT)
        // Sends screenState 1, a value stateSwitch never uses. No state switch follows this call.
        notifyBaseMapDataUpdate(1, orientation, data)
    }

    private fun notifyBaseMapDataUpdate(toState: Int, orientation: Int, data: Bundle?) {
        if (LogUtil2.PRO_NAV.isInfoEnabled) {
            LogUtil2.PRO_NAV.info(TAG, "notifyMapDataUpdate --> toState = $toState, orientation = $orientation, " +
                    "data = $data")
        }
        // A caller-supplied Bundle is changed in place. Its screenState is always set to
        // toState.
        val hdMapData = if (data != null) data else Bundle()
        hdMapData.putInt("screenState", toState)
        // Sends 1 for landscape and 0 for every other value, including an undefined orientation.
        hdMapData.putInt("orientation",
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) 1 else 0
        )
        // The result is only logged; a failed update is not retried or reported.
        val result = BNMapController.getInstance().setHDDataToMap(hdMapData)
        if (LogUtil2.PRO_NAV.isInfoEnabled) {
            LogUtil2.PRO_NAV.info(TAG, "notifyMapDataUpdate --> result = $result")
        }
    }


    fun update3DMap(mapState: MultiMapState?, d3MapType: D3MapType, orientation: Int, data: Bundle?) {
        // Only the LANE type causes an update; every other type returns without touching the map.
        if (d3MapType != D3MapType.LANE) {
            return
        }

        // A null mapState falls to the else branch and is sent as 2D (0).
        when (mapState) {
            MultiMapState.SPLIT -> {
                notifyBaseMapDataUpdate(2, orientation, data)
            }
            MultiMapState.D3 -> {
                notifyBaseMapDataUpdate(3, orientation, data)
            }
            else -> {
                //mapState为D2，或者一个其他错误值，都按 2D 通知
                notifyBaseMapDataUpdate(0, orientation, data)
            }
        }
    }

    private fun switchAnim(
        mapState: MultiMapState,
        orientation: Int,
        container: ContainerParams?,
        anim: AnimParams,
        from2DOr3DToSplit: Boolean
    ): Animator? {
        if (container == null) {
            return null
        }
        val isPortrait = (orientation != Configuration.ORIENTATION_LANDSCAPE)
        // Example with viewAnimHeight 600 and a portrait screen height of 2400: entering split
        // runs 0 to 600, so the window bottom moves from 2400 to 1800. Leaving split runs the
        // reverse.
        val valueAnim = if (from2DOr3DToSplit) {
            ObjectAnimator.ofInt(0, container.viewAnimHeight)
        } else {
            ObjectAnimator.ofInt(container.viewAnimHeight, 0)
        }
        // Callers only reach this with time of 0 or more. A time of 0 gives an animation that ends
        // on its first frame.
        valueAnim.duration = anim.time.toLong()
        valueAnim.interpolator = DecelerateInterpolator()
        valueAnim.addUpdateListener { valueAnimator ->
            if (isPortrait) {
                val value: Int = valueAnimator.animatedValue as Int
                changeBaseMapWinRound(value, isPortrait)
            }
        }
        valueAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                onAnimatorStartBaseMapOffsetXY(orientation, from2DOr3DToSplit, container)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Sets the exact final offset in case the last frame landed elsewhere. In
                // landscape this sets the full-screen landscape window.
                val finalOffset = if (from2DOr3DToSplit) container.viewAnimHeight else 0
                changeBaseMapWinRound(finalOffset, isPortrait)
            }
        })
        return valueAnim
    }

    private fun switchNoAnim(
        mapState: MultiMapState,
        orientation: Int,
        container: ContainerParams?,
        from2DOr3DToSplit: Boolean
    ) {
        // Unlike switchAnim, this path does not return early when container is null.
        // setWindowRound then uses the full screen height for split.
        onAnimatorStartBaseMapOffsetXY(orientation, from2DOr3DToSplit, container)
        setWindowRound(mapState, orientation != Configuration.ORIENTATION_LANDSCAPE, container)
    }

    private fun changeBaseMapWinRound(value: Int, isPort: Boolean) {
        // Returns without change when there is no map controller or window.
        val mapController = MapLayerManager.getInstance().mapController ?: return
        val mapStatus = mapController.mapStatus
        val winRound = mapStatus.winRound
        winRound ?: return
        //记录修改前的地图winround
        originalWinRound.bottom = winRound.bottom
        originalWinRound.top = winRound.top
        originalWinRound.left = winRound.left
        originalWinRound.right = winRound.right

        winRound.left = 0
        winRound.top = 0

        if (LogUtil2.PRO_NAV.isInfoEnabled) {
            LogUtil2.PRO_NAV.info(TAG, "changeBaseMapWinRound --> value = $value")
        }

        if (isPort) {
            winRound.right = mScreenWidth
            // Portrait keeps the full width and shortens the bottom by the animated value; for
            // example, 2400 minus 450 gives 1950.
            winRound.bottom = mScreenHeight - value
        } else {
            // In landscape the value is ignored. bottom takes mScreenWidth and right takes
            // mScreenHeight, the same rectangle setWindowRound builds.
            winRound.bottom = mScreenWidth
            winRound.right = mScreenHeight
        }

        if (originalWinRound != winRound) {
            printWinRound(mapStatus.winRound, "changeBaseMapWinRound")
            mapController.setMapStatusWithAnimation(mapStatus, 4, 0)
        }
    }

    fun onAnimatorStartBaseMapOffsetXY(
        orientation: Int,
        from2DOr3DToSplit: Boolean,
        container: ContainerParams?
    ) {
        // orientation and from2DOr3DToSplit are only logged. The offset depends only on the
        // current display mode.
        if (LogUtil2.PRO_NAV.isInfoEnabled) {
            LogUtil2.PRO_NAV.info(TAG, "onAnimatorStartBaseMapOffsetXY --> orientation = $orientation, from2DOr3DToSplit = $from2DOr3DToSplit")
        }
        val xyOffset =
            if (RouteGuideManager.getInstance().getMapDisplayMode() == 1) {
                RGStateCar3D.getXYOffset()
            } else {
                RGStateNorth2D.getXYOffset(false)
            }
        if (xyOffset != null) {
            BNMapController.getInstance().setCarLogoOffsetXY(xyOffset.first, xyOffset.second, true)
        }
    }

    private fun setWindowRound(
        mapState: MultiMapState,
        isPortrait: Boolean,
        container: ContainerParams?
    ) {
        if (LogUtil2.PRO_NAV.isDebugEnabled) {
            LogUtil2.PRO_NAV.debug(TAG, "setWindowRound --> mapState =  $mapState, isPortrait = $isPortrait, container = $container")
        }
        val mapController = MapLayerManager.getInstance().mapController
        val mapStatus = mapController?.mapStatus
        if (mapController != null && mapStatus != null) {
            // In portrait split the bottom shrinks by the container's viewAnimHeight. Portrait 2D
            // and 3D get the full screen.
            if (isPortrait) {
                mapStatus.winRound.left = 0
                mapStatus.winRound.top = 0
                if (mapState == MultiMapState.SPLIT) {
                    container?.let {
                        mapStatus.winRound.bottom = mScreenHeight - it.viewAnimHeight
                    } ?: run {
                        // 兜底逻辑：使用动画方式展示的 底部面板 没有赋值时的兜底逻辑
                        mapStatus.winRound.bottom = mScreenHeight
                    }
                    mapStatus.winRound.right = mScreenWidth
                } else {
                    mapStatus.winRound.right = mScreenWidth
                    mapStatus.winRound.bottom = mScreenHeight
                }
            } else {
                // In landscape the same swapped full-screen rectangle is used for every state,
                // with no split height taken off.
                mapStatus.winRound.left = 0
                mapStatus.winRound.top = 0
                mapStatus.winRound.bottom = mScreenWidth
                mapStatus.winRound.right = mScreenHeight
            }
            if (LogUtil2.PRO_NAV.isDebugEnabled) {
                printWinRound(mapStatus.winRound, "setWindowRound")
            }
            // Uses the same arguments as changeBaseMapWinRound, so both resize paths apply the
            // window the same way.
            mapController.setMapStatusWithAnimation(mapStatus, 4, 0)
        }
    }

    private fun printWinRound(winRound: MapStatus.WinRound?, method: String) {
        if (LogUtil2.PRO_NAV.isInfoEnabled) {
            // Safe with a null winRound: each edge prints as null.
            LogUtil2.PRO_NAV.info(TAG, "$method, winRound{" + "${winRound?.left}," + "${winRound?.top}," + "${winRound?.right}," + "${winRound?.bottom}}")
        }
    }

    companion object {
        private const val TAG = "BaseMapHelper"
    }

}
