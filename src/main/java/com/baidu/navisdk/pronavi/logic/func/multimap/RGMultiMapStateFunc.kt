/*
 * Switches the navigation map among the 2D, 3D and split layouts, and keeps both helpers in step
 * with lifecycle, size, orientation and day/night changes. switch stores the orientation and
 * container, then picks a from-X-to-Y method using the target state and the current mapState. Each
 * of those methods cancels the running animation, lets BaseMapHelper and then D2MapHelper
 * reconfigure, and may start a new AnimatorSet. mapState is set only after that dispatch, so
 * during a transition it still holds the old state. A surface-size listener is registered on
 * entering split and cleared on entering 2D or 3D.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import com.baidu.baidunavis.maplayer.MapLayerManager
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicFunc
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.D3MapType
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState.D2
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState.D3
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState.SPLIT
import com.baidu.navisdk.pronavi.logic.func.multimap.helper.BaseMapHelper
import com.baidu.navisdk.pronavi.logic.func.multimap.helper.D2MapHelper
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams
import com.baidu.navisdk.ui.routeguide.control.RGYawControl
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.platform.comapi.map.MapViewSurfaceListener

/**
 * 多地图状态切换
 */
class RGMultiMapStateFunc<C : RGBaseLogicContext>(context: C) :
    RGBaseLogicFunc<C>(context) {

    /**
     * Only the most recent transition's set is kept, so cancelAnim can stop it before another
     * transition, an orientation change or destroy.
     */
    private var animSet: AnimatorSet? = null

    private val d2MapHelper = D2MapHelper(context)
    private val baseMapHelper = BaseMapHelper(context)
    /**
     * Holds no value until the first switch; readers treat null as D2.
     */
    private var mapState = SafeMutableLiveData<MultiMapState>()

    private var container: ContainerParams? = null
    /**
     * Read from RGYawControl once at construction, then overwritten by every switch and
     * orientationChanged call.
     */
    private var orientation: Int = RGYawControl.getInstance().getOrientation()

    /**
     * Lazy, so the same listener object is passed to the map controller each time split is
     * entered.
     */
    private val surfaceListenerLazy: Lazy<MapViewSurfaceListener> = lazy {
        MapViewSurfaceListener { width, height ->
            if (LogUtil2.PRO_NAV.isOpen()) LogUtil2.PRO_NAV.e(
                tag,
                "onSurfaceChanged --> $width:$height"
            )
            // Surface resizes are forwarded so both helpers can lay out again for the current
            // state and container.
            sizeChanged()
        }
    }

    /**
     * Whether the 3D and split maps may be used; while off, 3D data is dropped.
     */
    private var multiMapEnable = true

    override fun getFuncName() = "RGMultiMapStateFunc"

    /**
     * Turning the multi-map off brings a 3D or split map back to 2D, as destroy does.
     */
    fun setMultiMapEnable(enable: Boolean) {
        multiMapEnable = enable
        // The forced switch passes null for every argument except the state and the stored
        // orientation.
        if (!enable && (mapState.value == D3 || mapState.value == SPLIT)) {
            switch(SwitchParams(D2, null, orientation, null, null))
        }
    }

    fun update3DMap(d3MapType: D3MapType, orientation: Int, data: Bundle?) {
        if (LogUtil2.PRO_NAV.isOpen()) LogUtil2.PRO_NAV.e(
            tag,
            "update3DMap mapState:${mapState.value}, d3MapType: $d3MapType,  $data, $orientation"
        )

        // Also skips all 3D updates while the multi-map is disabled.
        if (mapState.value == D2 || !multiMapEnable) {//2D时不更新
            return
        }

        // Only lane data reaches the helper; every other D3MapType is dropped here.
        when (d3MapType) {
            D3MapType.LANE -> {
                baseMapHelper.update3DMap(mapState.value, d3MapType, orientation, data)
            }

            else -> {

            }
        }
    }

    @JvmName("switchState")
    fun switch(params: SwitchParams) {
        if (LogUtil2.PRO_NAV.isOpen()) LogUtil2.PRO_NAV.e(
            tag,
            "switch: $params,  mapState:${mapState.value}"
        )

        // These are stored before dispatch so that later sizeChanged and orientationChanged calls
        // reuse them.
        orientation = params.orientation
        container = params.container
        when (params.state) {
            D2 -> switchTo2D(params)
            D3 -> switchTo3D(params)
            SPLIT -> switchToSplit(params)
            else -> {

            }
        }

        // For example, with mapState null and a D3 target, the null is read as D2, from2DTo3D
        // runs, and only then does mapState become D3. A target equal to the current state runs no
        // transition but is still stored.
        mapState.value = params.state
    }

    private fun switchTo2D(params: SwitchParams) {
        removeSurfaceListener()
        // When the current state is already D2, nothing is reconfigured; only the surface listener
        // is removed.
        when (mapState.value ?: D2) {
            D3 -> {
                from3DTo2D(params)
            }

            SPLIT -> {
                fromSplitTo2D(params)
            }

            else -> {

            }
        }
    }

    private fun switchTo3D(params: SwitchParams) {
        removeSurfaceListener()
        when (mapState.value ?: D2) {
            D2 -> {
                from2DTo3D(params)
            }

            SPLIT -> {
                fromSplitTo3D(params)
            }

            else -> {

            }
        }
    }

    private fun switchToSplit(params: SwitchParams) {
        // The listener is set only for split, so only a split layout reacts to surface size
        // changes.
        addSurfaceListener()
        when (mapState.value ?: D2) {
            D2 -> {
                from2DToSplit(params)
            }

            D3 -> {
                from3DToSplit(params)
            }

            else -> {

            }
        }
    }

    private fun getSurfaceListener(): MapViewSurfaceListener {
        return surfaceListenerLazy.value
    }

    private fun addSurfaceListener() {
        val mapView = MapLayerManager.getInstance().getMapController()
        // If no map controller exists, the listener is silently not set.
        mapView?.setMapViewSurfaceListener(getSurfaceListener())
    }

    private fun removeSurfaceListener() {
        val mapView = MapLayerManager.getInstance().getMapController()
        mapView?.setMapViewSurfaceListener(null)
    }

    override fun onPause() {
        super.onPause()
        // Only the 2D helper's map is paused and resumed; BaseMapHelper gets no lifecycle calls
        // here.
        d2MapHelper.pauseMap()
    }

    override fun onResume() {
        super.onResume()
        d2MapHelper.resumeMap()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Returns to 2D first, so the helpers run their normal reverse transition before they are
        // destroyed.
        when (mapState.value) {
            D3, SPLIT -> {
                switch(SwitchParams(D2, null, orientation, null, null))
            }

            else -> {

            }
        }

        // Stops any animation the forced switch above may have started, before the helpers are
        // torn down.
        cancelAnim()
        baseMapHelper.destroy(orientation)
        d2MapHelper.destroyAndRemoveMap(orientation)
    }

    /**
     * 刷新自定义控件的size
     */
    fun sizeChanged() {
        // Both helpers receive the stored orientation and container, and D2 when no state has been
        // set yet.
        baseMapHelper.sizeChanged(orientation, mapState.value ?: D2, container)
        d2MapHelper.sizeChanged(orientation, mapState.value ?: D2, container)
    }

    /**
     * 屏幕方向变化
     */
    fun orientationChanged(
        orientation: Int,
        container: ContainerParams? = null,
        data: Bundle? = null,
        isConfigChange: Boolean = true
    ) {
        this.orientation = orientation
        this.container = container
        // Cancelled even when isConfigChange is false, so a rotation always ends any transition in
        // progress.
        cancelAnim()
        if (isConfigChange) {
            baseMapHelper.orientationChanged(
                orientation,
                mapState.value ?: D2,
                container,
                data
            )
            d2MapHelper.orientationChanged(orientation, mapState.value ?: D2, container, data)
        }
    }

    /**
     * 日夜模式变化
     */
    fun dayNightChanged(isDay: Boolean, data: Bundle? = null) {
        // The data bundle is not used; only the flag reaches the helpers.
        baseMapHelper.dayNightChanged(isDay)
        d2MapHelper.dayNightChanged(isDay)
    }

    fun setBrowseStatus(isBrowseStatus: Boolean) {
        d2MapHelper.setBrowseStatus(isBrowseStatus)
    }

    private fun cancelAnim() {
        // A null set means there is nothing to cancel.
        val animSet = animSet ?: return
        if (LogUtil2.PRO_NAV.isOpen()) LogUtil2.PRO_NAV.e(tag, "cancelAnim --> ")
        if (animSet.isRunning) {
            // Cancelling an Animator calls onAnimationCancel and then onAnimationEnd, so
            // onSwitchEnd still fires before the listeners are removed below.
            animSet.cancel()
        }
        // The listeners are stripped from the set and from every child, so a cancelled transition
        // can send no further callbacks.
        with(animSet) {
            removeAllListeners()
            childAnimations.forEach { animator ->
                animator.removeAllListeners()
                if (animator is ValueAnimator) {
                    animator.removeAllUpdateListeners()
                }
            }
        }
        this.animSet = null
    }

    /**
     * 3D -> SPLIT
     */
    private fun from3DToSplit(params: SwitchParams) {
        cancelAnim()
        baseMapHelper.from3DToSplit(params)
        d2MapHelper.from3DToSplit(params)
        startAnim(params)
    }

    /**
     * SPLIT -> 3D
     */
    private fun fromSplitTo3D(params: SwitchParams) {
        cancelAnim()
        baseMapHelper.fromSplitTo3D(params)
        d2MapHelper.fromSplitTo3D(params)
        startAnim(params)
    }

    /**
     * SPLIT -> 2D
     */
    private fun fromSplitTo2D(params: SwitchParams) {
        cancelAnim()
        baseMapHelper.fromSplitTo2D(params)
        d2MapHelper.fromSplitTo2D(params)
        startAnim(params)
    }

    /**
     * 2D -> SPLIT
     */
    private fun from2DToSplit(params: SwitchParams) {
        cancelAnim()
        baseMapHelper.from2DToSplit(params)
        d2MapHelper.from2DToSplit(params)
        startAnim(params)
    }

    /**
     * 2D -> 3D
     */
    private fun from2DTo3D(params: SwitchParams) {
        cancelAnim()
        baseMapHelper.from2DTo3D(params)
        d2MapHelper.from2DTo3D(params)
        startAnim(params)
    }

    /**
     * 3D -> 2D
     */
    private fun from3DTo2D(params: SwitchParams) {
        cancelAnim()
        baseMapHelper.from3DTo2D(params)
        d2MapHelper.from3DTo2D(params)
        startAnim(params)
    }

    /**
     * 预加载3D地图资源
     */
    fun preload3DMapHdRes(orientation: Int, data: Bundle?) {
        if (LogUtil2.PRO_NAV.isOpen()) LogUtil2.PRO_NAV.e(
            tag,
            "preload3DMapHdRes: $data, $orientation"
        )
        baseMapHelper.preload3DMapHdRes(orientation, data)
    }

    /********************************** 地图动画 ************************************/
    private fun startAnim(params: SwitchParams) {
        // A transition runs without animation when no anim data is given.
        var anims = params.anim ?: return
        // A time of 0 still runs the set, which then ends at once.
        if (anims.time < 0) return


        // Emits progress from 0 to 100. The accelerate interpolator makes it grow slowly at first:
        // with time 300, most of the range is covered in the last part of the 300 ms.
        val aniProgress = ValueAnimator.ofFloat(0f, 100f)
        aniProgress.duration = anims.time.toLong()
        aniProgress.interpolator = AccelerateInterpolator()
        aniProgress.addUpdateListener { animation ->
            val value = animation.animatedValue
            if (value is Float) {
                // The from state is read from mapState when each update arrives, not captured when
                // the animation is built.
                anims.listener?.onSwitchProgress(mapState.value ?: D2, params.state, value)
            }
        }

        with(anims) {
            // The progress animator is appended to the caller's list, so it runs together with the
            // caller's own animators.
            list.add(aniProgress)
        }

        val animSet = AnimatorSet()
        animSet.playTogether(anims.list)
        // Setting the set's duration applies it to every child animation, so all of them share
        // anims.time.
        animSet.duration = anims.time.toLong()
        animSet.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (LogUtil2.PRO_NAV.isOpen()) LogUtil2.PRO_NAV.e(tag, "startAnim onAnimationStart")
                anims.listener?.onSwitchStart(mapState.value ?: D2, params.state)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (LogUtil2.PRO_NAV.isOpen()) LogUtil2.PRO_NAV.e(tag, "startAnim onAnimationEnd from")
                anims.listener?.onSwitchEnd(mapState.value ?: D2, params.state)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                if (LogUtil2.PRO_NAV.isOpen()) LogUtil2.PRO_NAV.e(tag, "startAnim onAnimationCancel")
            }
        })
        // Stored before start so that a later cancelAnim can reach this set.
        this.animSet = animSet
        animSet.start()
    }
}
