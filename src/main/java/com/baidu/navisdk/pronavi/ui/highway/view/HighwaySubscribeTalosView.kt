/*
 * Shows a Talos page of highway service areas inside a mask layer that slides and fades in and
 * out. show() builds the layout and container when subscriptLayout is null. It then resumes the
 * container and its EventCenter, observes the service-area list in RGHighServicePanelM and starts
 * the enter animations. Each list change only sends a refresh event to the container. hide() stops
 * observing, pauses the container and calls pauseAll and destroyAll on its EventCenter. The views
 * become GONE only when the exit animation ends. An orientation change clears subscriptLayout but
 * keeps the container, and onDestroy releases it.
 */
package com.baidu.navisdk.pronavi.ui.highway.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.mapframework.talos.utils.TalosEventUtil
import com.baidu.navisdk.NaviColors
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.pronavi.hd.BNDisplayInfo
import com.baidu.navisdk.module.pronavi.model.BNServiceAreaBean
import com.baidu.navisdk.pronavi.data.model.RGHighServicePanelM
import com.baidu.navisdk.pronavi.talos.EventCenter
import com.baidu.navisdk.pronavi.ui.base.BNBaseViewV2
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.DimenUtil
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable
import com.baidu.navisdk.utils.AnimUtils
import com.baidu.talos.TalosManager
import com.baidu.talos.playground.container.BMTalosRootContainer
import com.baidu.talos.view.TalosContainerViewInitParams

class HighwaySubscribeTalosView(
    uiContext: RGUiContext,
    private val lifecycleOwner: LifecycleOwner,
    parent: ViewGroup?
) : BNBaseViewV2(uiContext, parent), View.OnClickListener {

    /**
     * Mask layer that hosts the container. While it is null, the next show() rebuilds it through
     * initView.
     */
    private var subscriptLayout: ViewGroup? = null
    /**
     * Created once and reused across orientation changes; only onDestroy destroys it and sets it
     * back to null.
     */
    private var talosContainer: BMTalosRootContainer? = null

    /**
     * The two ends of the background fades: the mask color when open, transparent when closed.
     */
    private val openColor = NaviColors.getMaskColor()
    private val closeColor = DimenUtil.getColor(R.color.nsdk_rg_transparent)
    /**
     * Day/night style last given to the container. It is set at creation and compared in
     * updateStyle, so a change event is sent only on a real flip.
     */
    private var isCurDayStyle = true


    /**
     * The new list itself is not passed on; the container is only told to refresh.
     */
    private val serviceObserver = Observer<ArrayList<BNServiceAreaBean>> {
        updateData()
    }

    private fun bindViewModel() {
        val serviceAreaModel = uiContext.getModel(RGHighServicePanelM::class.java)!!
        // LiveData ignores a repeated observe with the same observer and owner, as happens on
        // repeated show() calls; hide() removes the observer.
        serviceAreaModel.getServiceAreaListData().observe(lifecycleOwner, serviceObserver)
    }

    private fun buildLayoutParams(): LinearLayout.LayoutParams {
        val width = if (!isPortrait) RouteGuideUtils.getLandContentWidth() else ViewGroup.LayoutParams.MATCH_PARENT
        val params = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.topMargin = RouteGuideUtils.getPortraitTopMargin()
            params.leftMargin = 0
            params.bottomMargin = 0
            params.rightMargin = 0
        } else {
            // Landscape puts the HD size on both sides, plus the status bar height when immersive.
            // For example, HD size 100 and status bar 60 give margins of 160 and 160.
            params.leftMargin = RouteGuideUtils.getMultiHDSize(false, getDisplayInfo())
            params.topMargin = RouteGuideUtils.getLandTopMargin()
            params.bottomMargin = 0
            params.rightMargin = RouteGuideUtils.getMultiHDSize(false, getDisplayInfo())
            if (RGSubviewManager.getInstance().isImmersive()) {
                ScreenUtil.getInstance().getStatusBarHeight(uiContext.getActivity()).let {
                    params.leftMargin += it
                    params.rightMargin += it
                }
            }
        }
        return params
    }

    private fun updateLandLocation() {
        val contentView = talosContainer ?: return
        val params = contentView.layoutParams as ViewGroup.MarginLayoutParams
        val displayInfo: BNDisplayInfo = getDisplayInfo()
        var cruiseHeight = 0
        // Only state 2 needs a cruise height; the other branches of getLandContentViewLeftRight
        // ignore the 0.
        if (displayInfo.state == 2) {
            cruiseHeight = RouteGuideUtils.getMultiHDSize(false, displayInfo)
        }
        val leftAndRight = getLandContentViewLeftRight(displayInfo.state, cruiseHeight)
        // Returning early when the margins already match avoids a needless requestLayout.
        if (params.leftMargin == leftAndRight.first && params.rightMargin == leftAndRight.second) {
            return
        }
        params.leftMargin = leftAndRight.first
        params.rightMargin = leftAndRight.second
        talosContainer!!.requestLayout()
    }

    private fun hideContent() {
        if (talosContainer == null || subscriptLayout == null) {
            return
        }

        // Clearing the fillAfter exit animation before GONE lets the next show start from the
        // normal position.
        talosContainer!!.clearAnimation()
        subscriptLayout!!.visibility = View.GONE
        talosContainer!!.visibility = View.GONE
    }

    private fun sendPanelStat() {
        // Records a panel opening with function id 800001 on every show().
        uiContext.apiHelper.newRequest("RGHighwayPanelService")
            .setFunctionId(800001)
            .setParamA(true)
            .execute()
    }

    private fun fadeBackgroundIn() {
        subscriptLayout?.let { view ->
            val fadeAnim = ObjectAnimator.ofInt(
                view, "backgroundColor", closeColor, openColor
            )
            fadeAnim.duration = 200
            // ArgbEvaluator blends each color channel over the 200 ms; a plain int evaluator would
            // step through unrelated colors.
            fadeAnim.setEvaluator(ArgbEvaluator())
            fadeAnim.start()
        }
    }

    private fun fadeBackgroundOut() {
        subscriptLayout?.let { view ->
            val fadeAnim = ObjectAnimator.ofInt(
                view, "backgroundColor", openColor, closeColor
            )
            fadeAnim.duration = 200
            fadeAnim.setEvaluator(ArgbEvaluator())
            fadeAnim.start()
        }
    }


    private fun unBindViewModel() {
        val serviceAreaModel = uiContext.getModel(RGHighServicePanelM::class.java)!!
        serviceAreaModel.getServiceAreaListData().removeObserver(serviceObserver)

    }

    /**
     * The bundle selects the service-area page and passes the day/night flag as "1" or "0", plus
     * the anchor id when one is given.
     */
    private fun createTalosView(id: String?): BMTalosRootContainer? {
        val params = TalosContainerViewInitParams.Builder()
            .packageName("bdmap.aide.yfPage")
            .moudleName("BMNavTalosYFPage")
            .keepLoading(false)
            .stateListener(TalosStateListener()).build()
        val bundle = Bundle()
        isCurDayStyle = DimenUtil.isDayStyle()
        bundle.putString(
            "yuanfang_page",
            "serviceArea"
        )
        bundle.putString("dayNightStyle", if (isCurDayStyle) "1" else "0")
        if (null != id) {
            bundle.putString("id", id)
        }
        if (LogUtil2.TALOS.isEnabled()) {
            LogUtil2.TALOS.e(
                "RGMMHighwaySubscribeView",
                "createTalosView mIsCurDayStyle:" + isCurDayStyle + ", bundle:" + bundle
            )
        }
        // The EventCenter set here routes page events to uiContext; the lifecycle methods later
        // cast the listener back to EventCenter.
        return (TalosManager.getTalosContainerViewManager().createTalosContainer(
            uiContext.getActivity(),
            params,
            bundle
        ) as BMTalosRootContainer?).also {
            val eventCenter = EventCenter.Builder()
                .setName("")
                .setCallback(uiContext)
                .build()
            it?.setEventListener(eventCenter)
        }
    }

    private fun initView(id: String?) {
        subscriptLayout = rootView.findViewById(R.id.navi_rg_highway_subscript_layout)
        subscriptLayout?.setBackgroundColor(NaviColors.getMaskColor())
        subscriptLayout?.setOnClickListener(this)
        // After an orientation change the old container is reused. It is removed from its previous
        // parent first, because a View can have only one parent.
        if (talosContainer == null) {
            talosContainer = createTalosView(id)
        }
        talosContainer?.setOnClickListener(this)
        talosContainer?.let {
            val parent = it.parent
            if (null != parent) {
                (parent as ViewGroup).removeView(it)
            }
        }
        // The layout params are rebuilt on every initView, so the new orientation's width and
        // margins apply.
        subscriptLayout?.addView(talosContainer, buildLayoutParams())
    }

    private fun sendAnchorItemEvent(id: String?) {
        if (id != null) {
            val data = HashMap<String, String>()
            data["id"] = id
            TalosEventUtil.sendEvent(talosContainer, "rgsa_anchorService", data)
        }
    }

    fun onDestroy() {
        // Events are paused before the container is destroyed and the reference cleared.
        if (talosContainer != null) {
            val eventListener = talosContainer!!.eventListener
            if (eventListener != null) {
                (eventListener as EventCenter).pauseAll()
            }
        }
        talosContainer?.destroy()
        talosContainer = null
    }

    fun updateData() {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(
                "RGMMHighwaySubscribeView",
                "updateData-> isVisibility= " + isVisible
            )
        }
        TalosEventUtil.sendEvent(talosContainer, "rgsa_dataUpdate", null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // talosContainer also uses this listener, but its id matches no branch. A tap on the
            // content is therefore consumed, and only a tap on the surrounding mask hides the
            // panel.
            R.id.navi_rg_highway_subscript_layout -> {
                hide()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The container and its events follow the host's pause, but only while a container exists.
        if (talosContainer != null) {
            talosContainer!!.onPause(null)
        }
        if (talosContainer != null) {
            val eventListener = talosContainer!!.eventListener
            if (eventListener != null) {
                (eventListener as EventCenter).pauseAll()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (talosContainer != null) {
            talosContainer!!.onResume(uiContext.getActivity(), null)
        }
        if (talosContainer != null) {
            val eventListener = talosContainer!!.eventListener
            if (eventListener != null) {
                (eventListener as EventCenter).resumeAll()
            }
        }
    }

    override fun orientationChanged(parent: ViewGroup?, orien: Int) {
        super.orientationChanged(parent, orien)
        // Forces the next show() to rebuild with the new orientation's params. If hidden now, the
        // rebuild waits until the panel is shown again.
        subscriptLayout = null
        if (isVisible) {
            show(null)
        }
    }

    override fun updateStyle(day: Boolean) {
        super.updateStyle(day)
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(
                "RGMMHighwaySubscribeView",
                "updateStyle day:" + day + ", mIsCurDayStyle:" + isCurDayStyle
            )
        }
        if (isCurDayStyle == day) {
            return
        }
        isCurDayStyle = day
        val data = HashMap<String, Int>()
        // Day is sent as 1 and night as 0, matching the "1"/"0" dayNightStyle given at creation.
        data["style"] = if (isCurDayStyle) 1 else 0
        TalosEventUtil.sendEvent(talosContainer, "com_onDayNightChange", data)
    }

    override fun show(bundle: Bundle?): Boolean {
        super.show(bundle)
        if (LogUtil.LOGGABLE) {
            LogUtil.e(
                "RGMMHighwaySubscribeView",
                "show()->"
            )
        }
        AsrManager.getInstance().setScene(1)
        sendPanelStat()
        // The orientation path passes null here, so no anchor is sent on that re-show.
        val id: String? = bundle?.getString("id")
        if (subscriptLayout == null) {
            initView(id)
        }
        // Resuming here undoes the pause and destroyAll done by hide(), so the page receives
        // events again.
        talosContainer?.onResume(uiContext.getActivity(), null)
        if (talosContainer != null) {
            val eventListener = talosContainer!!.eventListener
            if (eventListener != null) {
                (eventListener as EventCenter).resumeAll()
            }
        }
        bindViewModel()
        subscriptLayout?.visibility = View.VISIBLE
        // Drops any leftover fillAfter state from a previous hide before the view is made visible
        // again.
        talosContainer?.clearAnimation()
        talosContainer?.visibility = View.VISIBLE
        // In landscape with the multi HD display showing, the margins are recomputed from the
        // display state, replacing those set by buildLayoutParams.
        if (!isPortrait && RouteGuideUtils.isMultiHDShowing()) {
            updateLandLocation()
        }
        val anim = AnimUtils.createAnimation(AnimUtils.Type.ANIM_DOWN_IN, 0, 300)
        // A 300 ms slide-down entry, together with the 200 ms mask fade.
        talosContainer!!.startAnimation(anim)
        fadeBackgroundIn()
        // The anchor event for id is sent as a worker task; with a null id the task does nothing.
        BNWorkerCenter.execute(object : BNWorkerRunnable("") {
            override fun run() {
                sendAnchorItemEvent(id)
            }
        })
        return true
    }

    override fun hide() {
        super.hide()
        // The observer is removed first, so no data updates reach a panel that is closing.
        unBindViewModel()
        talosContainer?.onPause(null)
        talosContainer?.let {
            it.eventListener?.let { callback ->
                (callback as EventCenter).pauseAll()
                callback.destroyAll()
            }
        }
        // If the views were never built, there is nothing to animate.
        if (subscriptLayout == null || talosContainer == null) {
            return
        }
        val anim = AnimUtils.createAnimation(AnimUtils.Type.ANIM_DOWN_OUT, 0, 300)
        // fillAfter keeps the container at its end position until onAnimationEnd calls hideContent
        // to make both views GONE.
        anim.fillAfter = true
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                hideContent()
            }
        })
        // Stops a running entry animation so the exit animation starts cleanly.
        talosContainer!!.clearAnimation()
        talosContainer!!.startAnimation(anim)
        fadeBackgroundOut()
    }

    // Left and right margins of the content view in landscape, depending on the HD display state
    private fun getLandContentViewLeftRight(state: Int, cruiseHeight: Int): Pair<Int, Int> {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGMMHighwaySubscribeView","getLandContentViewLeftRight: $state,$cruiseHeight")
        }
        var left = 0
        var right = 0
        // With state 3, panel width 300 and land left margin 40, right is 300 and left is 340.
        // When immersive with status bar 60, these become 360 and 400. In state 2 only the left
        // side gets the status bar, since the right side is the cruise height.
        when (state) {
            2 -> {
                left = RouteGuideUtils.getLandLeftMargin()
                right = cruiseHeight
            }
            3 -> {
                right = RouteGuideUtils.getHDPanelWidth()
                left = RouteGuideUtils.getLandLeftMargin() + right
            }
            else -> {
                right = RouteGuideUtils.getMultiHDSize(false, getDisplayInfo())
                left = RouteGuideUtils.getMultiHDSize(false, getDisplayInfo())
            }
        }
        if (RGSubviewManager.getInstance().isImmersive()) {
            ScreenUtil.getInstance().getStatusBarHeight(uiContext.getActivity()).let {
                left += it
                if (state != 2) {
                    right += it
                }
            }
        }
        return Pair(left, right)
    }
}
