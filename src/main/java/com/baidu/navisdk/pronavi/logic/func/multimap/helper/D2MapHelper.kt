/*
 * Keeps a secondary 2D map, an RG2DSecondMap, in step with the navigation screen's switches
 * between 2D, split and 3D modes. Each fromXToY call forwards the mode change to the map. Switches
 * into split mode first create the map and attach it to the container, so the forwarded change
 * reaches a live map. Switches out of split mode hide the container and then destroy the map,
 * either at once or when a height animator ends, and that animator is handed back through the
 * AnimParams list. The shared d2MapView field is null whenever no map exists, so every `?.` call
 * on it does nothing until the next createAndAddMap.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.baidu.navisdk.pronavi.hd.HdMapRadius
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState
import com.baidu.navisdk.pronavi.logic.func.multimap.map.RG2DSecondMap
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.D2MapRadiusParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable

/**
 * 导航界面切换组件。
 */
class D2MapHelper(val context: RGBaseLogicContext) : IMapHelper {

    /**
     * Null until createAndAddMap runs and set back to null by destroyAndRemoveMap. Creation,
     * destruction, pause and resume all go through mapLock, but the other methods read the field
     * without it.
     */
    private var d2MapView: RG2DSecondMap? = null // 二维副地图

    private val mapFps = -1 // 地图绘制 Fps 帧率

    private val nativeFps = -1 // native 层 Fps 帧率

    /**
     * Starts at 1300 and is overwritten with the last AnimParams.time in switchAnim. Later
     * orientation changes and unanimated split switches reuse that value.
     */
    private var animTime = 1300 // 动画时长

    /**
     * Held while the map is created, destroyed, paused or resumed, so that no lifecycle call
     * reaches a map while it is being built or torn down.
     */
    private val mapLock = Any()

    override fun pauseMap() {
        super.pauseMap()
        synchronized(mapLock) {
            d2MapView?.pause()
        }

    }

    override fun resumeMap() {
        super.resumeMap()
        synchronized(mapLock) {
            d2MapView?.resume()
        }
    }

    override fun dayNightChanged(isDay: Boolean) {
        d2MapView?.setDayNight(isDay)
    }

    override fun setBrowseStatus(isBrowseStatus: Boolean) {
        super.setBrowseStatus(isBrowseStatus)
        // The second map receives the inverse of the incoming flag.
        d2MapView?.setBrowseStatus(!isBrowseStatus)
    }

    override fun orientationChanged(
        orientation: Int,
        mapState: MultiMapState,
        container: ContainerParams?,
        data: Bundle?
    ) {
        super.orientationChanged(orientation, mapState, container, data)
        // With a container, the rounded corners are applied first and the map is then resized to
        // the container's width and height, animated over the current animTime. Without a
        // container only the orientation is passed on.
        if (container != null) {
            // 设置透明圆角
            setHDMapRadiusShadow(
                isPortrait = orientation != ORIENTATION_LANDSCAPE,
                true,
                container.radiusParams
            )
            d2MapView?.let {
                it.onOrientationChange(orientation, container.width, container.height, animTime)
            }
        } else {
            d2MapView?.setOrientation(orientation)
        }
    }

    override fun from2DToSplit(params: SwitchParams) {
        super.from2DToSplit(params)
        val container = params.container
        // The map must exist before onHdStateSwitch below, because with d2MapView still null that
        // call would do nothing.
        if (container != null) {
            // 创建并添加地图视图
            createAndAddMap(params.orientation, container.secondMapViewContainer, container)
        }

        // 2D -> split 模式切换
        d2MapView?.onHdStateSwitch(
            MAP_TYPE_2D,
            MAP_TYPE_SPLIT,
            params.orientation != ORIENTATION_LANDSCAPE
        )
        if (params.hasAnimation()) {
            val anim = params.anim
            // If hasAnimation() is true but anim is null or its time is negative, control reaches
            // switchNoAnim without the corner-radius step of the else branch.
            if (anim != null && anim.time >= 0) {
                val animator = switchAnim(
                    params.state,
                    params.orientation,
                    container,
                    anim,
                    true
                )
                // The animator is collected into anim.list and is not started in this class. The
                // early return skips switchNoAnim, because showing the map and sizing it happen in
                // the animator's listener.
                animator?.let { anim.list.add(it) }
                return
            }
        } else {
            // 设置透明圆角
            setHDMapRadiusShadow(
                params.orientation != ORIENTATION_LANDSCAPE,
                false,
                container?.radiusParams
            )
        }
        switchNoAnim(params.state, params.orientation, container, true)
    }

    override fun from2DTo3D(params: SwitchParams) {
        // A 2D to 3D change only notifies the map; no view is created, shown or removed.
        super.from2DTo3D(params)
        // 2D -> 3D 模式切换
        d2MapView?.onHdStateSwitch(
            MAP_TYPE_2D,
            MAP_TYPE_3D,
            params.orientation != ORIENTATION_LANDSCAPE
        )
    }

    override fun fromSplitTo2D(params: SwitchParams) {
        super.fromSplitTo2D(params)
        // split -> 2D 模式切换
        d2MapView?.onHdStateSwitch(
            MAP_TYPE_SPLIT,
            MAP_TYPE_2D,
            params.orientation != ORIENTATION_LANDSCAPE
        )
        if (params.hasAnimation()) {
            val anim = params.anim
            if (anim != null && anim.time >= 0) {
                val animator = switchAnim(
                    params.state,
                    params.orientation,
                    params.container,
                    anim,
                    false
                )
                animator?.let { anim.list.add(it) }
                return
            }
        }
        switchNoAnim(params.state, params.orientation, params.container, false)

    }

    override fun fromSplitTo3D(params: SwitchParams) {
        super.fromSplitTo3D(params)
        // split -> 3D 模式切换
        d2MapView?.onHdStateSwitch(
            MAP_TYPE_SPLIT,
            MAP_TYPE_3D,
            params.orientation != ORIENTATION_LANDSCAPE
        )
        if (params.hasAnimation()) {
            val anim = params.anim
            if (anim != null && anim.time >= 0) {
                val animator = switchAnim(
                    params.state,
                    params.orientation,
                    params.container,
                    anim,
                    false
                )
                animator?.let { anim.list.add(it) }
                return
            }
        }
        switchNoAnim(params.state, params.orientation, params.container, false)
    }

    override fun from3DToSplit(params: SwitchParams) {
        super.from3DToSplit(params)
        val container = params.container
        // Same sequence as from2DToSplit, differing only in the source mode passed to
        // onHdStateSwitch.
        if (container != null) {
            // 创建并添加地图视图
            createAndAddMap(params.orientation, container.secondMapViewContainer, container)
        }

        // 3D -> split 模式切换
        d2MapView?.onHdStateSwitch(
            MAP_TYPE_3D,
            MAP_TYPE_SPLIT,
            params.orientation != ORIENTATION_LANDSCAPE,
        )
        if (params.hasAnimation()) {
            val anim = params.anim
            if (anim != null && anim.time >= 0) {
                val animator = switchAnim(
                    params.state,
                    params.orientation,
                    container,
                    anim,
                    true
                )
                animator?.let { anim.list.add(it) }
                return
            }
        } else {
            // 设置透明圆角
            setHDMapRadiusShadow(
                params.orientation != ORIENTATION_LANDSCAPE,
                false,
                container?.radiusParams
            )
        }
        switchNoAnim(params.state, params.orientation, container, true)
    }

    override fun from3DTo2D(params: SwitchParams) {
        super.from3DTo2D(params)
        // 3D -> 2D 模式切换
        d2MapView?.onHdStateSwitch(
            MAP_TYPE_3D,
            MAP_TYPE_2D,
            params.orientation != ORIENTATION_LANDSCAPE
        )
    }

    /**
     * Applies the final state of a switch at once: show makes the container visible and moves the
     * map to split mode, and hide sets the container to GONE and destroys the map. A null
     * container skips only the visibility change.
     */
    private fun switchNoAnim(
        state: MultiMapState,
        orientation: Int,
        container: ContainerParams?,
        show: Boolean
    ) {
        container?.secondMapViewContainer?.apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }
        // 销毁 hdMapView
        if (!show) {
            destroyAndRemoveMap(orientation)
        } else {
            // Any orientation other than ORIENTATION_LANDSCAPE counts as portrait. For example, 1
            // gives true and 2 gives false.
            val isPortrait = orientation != ORIENTATION_LANDSCAPE
            d2MapView?.setShowRect(MAP_TYPE_SPLIT, isPortrait)
            d2MapView?.switchState(MAP_TYPE_SPLIT, animTime, isPortrait)
        }
    }

    override fun createAndAddMap(
        orientation: Int,
        mapViewContainer: ViewGroup,
        container: ContainerParams
    ) {
        super.createAndAddMap(orientation, mapViewContainer, container)
        if (LogUtil2.PRO_NAV.isEnabled) {
            LogUtil2.PRO_NAV.log("HdMapHelper", "createAndAddHDMap --> orientation = $orientation")
            LogUtil2.PRO_NAV.log(
                "HdMapHelper",
                "createAndAddHDMap --> mapFps = $mapFps, nativeFps = $nativeFps"
            )
        }
        synchronized(mapLock) {
            // An existing map is reused, but onCreate runs again on it with the current size,
            // orientation and night mode. Only a newly built map gets resume().
            val isNew = d2MapView == null
            if (isNew) {
                d2MapView = RG2DSecondMap()
            }
            d2MapView?.let { map ->
                val view = map.onCreate(
                    context.applicationContext,
                    container.width,
                    container.height,
                    orientation,
                    context.isNightMode()
                )
                if (isNew) {
                    map.resume()
                }
                if (mapFps > -1) {
                    map.setMapFps(mapFps)
                }
                if (nativeFps > -1) {
                    map.setNativeFps(nativeFps)
                }
                if (LogUtil2.PRO_NAV.isEnabled) {
                    LogUtil2.PRO_NAV.log(
                        "HdMapHelper",
                        "createAndAddHDMap --> view = $view, view.parent = ${view.parent}, mapViewContainer = $mapViewContainer"
                    )
                }
                // Re-parenting is needed only when the view sits elsewhere, so calling this twice
                // on the same container adds nothing twice. Index 0 puts the map beneath the
                // container's other children, and MATCH_PARENT makes it follow the container's
                // size.
                if (view.parent != mapViewContainer) {
                    (view.parent as? ViewGroup)?.removeView(view)
                    mapViewContainer.addView(
                        view,
                        0,
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }
                // The relayout is posted as a separate task rather than requested inline.
                BNWorkerCenter.post(object : BNWorkerRunnable("createAndAddMap-requestLayout") {
                    override fun run() {
                        view.requestLayout()
                    }
                })
            }
        }
    }

    override fun destroyAndRemoveMap(orientation: Int) {
        super.destroyAndRemoveMap(orientation)
        synchronized(mapLock) {
            // The view is detached from its parent before destroy(). Setting the field to null
            // makes the next createAndAddMap build a fresh map and resume it.
            d2MapView?.let {
                (it.mapView.parent as? ViewGroup)?.removeView(it.mapView)
                it.destroy()
            }
            d2MapView = null
        }
    }

    /**
     * Applies a radius to the map only when radiusParams is present and the map exists.
     * isOrientationChange is only logged.
     */
    private fun setHDMapRadiusShadow(
        isPortrait: Boolean,
        isOrientationChange: Boolean,
        radiusParams: D2MapRadiusParams?
    ) {
        if (LogUtil2.PRO_NAV.isEnabled) {
            LogUtil2.PRO_NAV.log(
                "HdMapHelper",
                "setHDMapRadiusShadow: $isPortrait, $radiusParams， $isOrientationChange"
            )
        }
        d2MapView?.let {
            if (radiusParams == null) {
                return@let
            }
            // Portrait reads portRadius and landscape reads landPortRadius with the extra true
            // flag. A value of 0 or less removes the radius, so a portRadius of 0 in portrait
            // calls removeRadius().
            if (isPortrait) {
                // 竖屏：有圆角则设置，否则移除
                if (radiusParams.portRadius > 0) {
                    it.setRadius(
                        HdMapRadius(radiusParams.portRadius)
                    )
                } else {
                    it.removeRadius()
                }
            } else {
                // 横屏：有圆角则设置，否则移除
                if (radiusParams.landPortRadius > 0) {
                    it.setRadius(
                        HdMapRadius(radiusParams.landPortRadius, true)
                    )
                } else {
                    it.removeRadius()
                }
            }
        }
    }

    /**
     * 地图视图高度变化
     */
    private fun changeHDMapViewHeight(size: Int, isPortrait: Boolean) {
        // Resizes the map view's parent container, not the map view itself. The map view fills the
        // parent through MATCH_PARENT and follows it. This expects the parent's own layout params
        // to be FrameLayout.LayoutParams.
        d2MapView?.mapView?.let {
            val parent = it.parent
            if (parent is ViewGroup) {
                val lp = parent.layoutParams as FrameLayout.LayoutParams
                if (LogUtil2.PRO_NAV.isEnabled) {
                    LogUtil2.PRO_NAV.log(
                        "HdMapHelper",
                        "changeHDMapViewHeight --> size = $size, lp.height = ${lp.height}"
                    )
                }
                if (isPortrait) {
                    // Layout is requested only when the height actually changes, which avoids a
                    // relayout on every animation frame that repeats the same value.
                    if (lp.height != size) {
                        lp.height = size
                        parent.requestLayout()
                    }
                } else {
                    if (lp.height != size) {
                        lp.height = size
                        parent.requestLayout()
                    }
                }
            }
        }
    }

    /**
     * 切换动画
     */
    private fun switchAnim(
        mapState: MultiMapState,
        orientation: Int,
        container: ContainerParams?,
        anim: AnimParams,
        show: Boolean
    ): Animator? {
        // Without a container there is nothing to size, so the caller gets null and falls back to
        // switchNoAnim.
        container ?: return null
        val isPortrait = orientation != ORIENTATION_LANDSCAPE
        animTime = anim.time
        // Showing grows the height from 0 to container.height and hiding shrinks it back. For
        // example, a height of 600 with time 300 runs 0→600 over 300 ms, easing out.
        val animator = if (show) {
            ObjectAnimator.ofInt(0, container.height)
        } else {
            ObjectAnimator.ofInt(container.height, 0)
        }
        val radiusParams = container.radiusParams
        animator.duration = anim.time.toLong()
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { valueAnimator ->
            val size = valueAnimator.animatedValue as Int
            changeHDMapViewHeight(size, isPortrait)
        }
        animator.addListener(object : AnimatorListenerAdapter() {

            // On show, the container becomes visible and the map switches to split mode as the
            // growth begins, so the map is drawn while the parent expands.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (show) {
                    container.secondMapViewContainer.visibility = View.VISIBLE
                    d2MapView?.setShowRect(MAP_TYPE_SPLIT, isPortrait)
                    d2MapView?.switchState(
                        MAP_TYPE_SPLIT,
                        anim.time,
                        isPortrait
                    )
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // On hide, the map is destroyed only after the shrink finishes, so it stays
                // visible while the container collapses.
                if (!show) {
                    // 消失动画完毕，销毁地图(销毁的时候把containView需要setVisibility(GONE))
                    container.secondMapViewContainer.visibility = View.GONE
                    changeHDMapViewHeight(0, isPortrait)
                    destroyAndRemoveMap(orientation)
                } else {
                    // 显示动画完毕，设置高度与透明圆角
                    container.secondMapViewContainer.visibility = View.VISIBLE
                    // The final height is set again at the end so the container rests at exactly
                    // container.height. The rounded corners are applied only after the map has
                    // reached full size.
                    changeHDMapViewHeight(container.height, isPortrait)
                    setHDMapRadiusShadow(
                        orientation != ORIENTATION_LANDSCAPE,
                        false,
                        radiusParams
                    )
                }
            }
        })
        return animator
    }

    companion object {
        /**
         * Orientation values are compared only against this constant, and every other value is
         * treated as portrait.
         */
        private const val ORIENTATION_LANDSCAPE = 2

        /**
         * Mode codes passed to onHdStateSwitch, setShowRect and switchState as the source and
         * target modes of a switch.
         */
        private const val MAP_TYPE_2D = 0

        private const val MAP_TYPE_SPLIT = 2

        private const val MAP_TYPE_3D = 3
    }

}
