/*
 * Hosts a Talos page, loaded with parking parameters, in a panel over the route-guide map that
 * slides in on show and slides out on hide. show builds the panel lazily through initView, which
 * creates the container once, moves it under the root layout and sizes the root for the current
 * orientation. hide removes the parking-data observer, pauses the container and plays an exit
 * animation whose end calls onHide to set both views GONE. Data changes and day/night switches
 * reach the page only as named events sent through sendEvent. mRootView doubles as the "built"
 * flag, so clearing it forces the next show to rebuild.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.smartparkinglot

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.ParkingModel
import com.baidu.navisdk.pronavi.logic.service.parkrec.DestRecDrivingDataWrapper
import com.baidu.navisdk.pronavi.talos.EventCenter
import com.baidu.navisdk.pronavi.ui.base.BNBaseViewV2
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.pronavi.util.CarModeUtil
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.DimenUtil
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable
import com.baidu.navisdk.utils.AnimUtils
import com.baidu.talos.TalosManager
import com.baidu.talos.playground.container.BMTalosRootContainer
import com.baidu.talos.view.Container
import com.baidu.talos.view.TalosContainerViewInitParams

class RGMMParkingLotListTalosView(
    val uiContext: RGUiContext,
    private val lifecycleOwner: LifecycleOwner,
    viewGroup: ViewGroup?
) : BNBaseViewV2(uiContext, viewGroup), View.OnClickListener {

    var mRootView: ViewGroup? = null
    private var mContentTalosView: BMTalosRootContainer? = null
    /**
     * Set from DimenUtil.isDayStyle when the container is created and kept current by updateStyle,
     * which compares against it to skip repeated day/night events.
     */
    private var mIsCurDayStyle = true // 记录当前白天/黑夜模式:默认白天模式

    /**
     * Forwards only non-null, valid data with a non-null list, and only while the view is visible;
     * the update event carries no payload, so the data object itself never reaches the page from
     * here.
     */
    private val observer = Observer<DestRecDrivingDataWrapper?> {
        if (it != null && it.isValid() && it.getDataList() != null && isVisible) {
            updateData()
        }
    }

    override fun onClick(v: View?) {}

    /**
     * Called on every show and undone by unBindVM in hide, so parking updates only flow while the
     * panel is shown.
     */
    private fun bindVM() {
        uiContext.getModel(ParkingModel::class.java)?.parkRecData?.observe(
            lifecycleOwner,
            observer
        )
    }

    private fun unBindVM() {
        uiContext.getModel(ParkingModel::class.java)?.parkRecData?.removeObserver(observer)
    }

    /**
     * In landscape on a 1080-wide screen with a right margin of 40, the width becomes 1080 - 80 =
     * 1000 and the left margin adds the subview manager's offsetWidth. In portrait the panel is
     * full width and half the screen height, for example 960 on a 1920-high screen.
     */
    private fun updateRootViewLayout() {
        mRootView?.let {
            // The cast requires the root's layout params to support margins and throws
            // ClassCastException otherwise.
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val leftMargin = RouteGuideUtils.getLeftMargin(false, uiContext.getMapState())
                val rightMargin = RouteGuideUtils.getRightMargin(false, uiContext.getMapState())
                layoutParams.width = RouteGuideUtils.getScreenWidth() - rightMargin * 2
                layoutParams.leftMargin =
                    leftMargin + RGSubviewManager.getInstance().offsetWidth
                layoutParams.rightMargin = rightMargin
                layoutParams.topMargin = RouteGuideUtils.getTopMargin()
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                layoutParams.topMargin = 0
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = CarModeUtil.getScreenHeight() / 2
            }
            // Reassigning the params, rather than only mutating them, is what makes the view
            // request a new layout.
            it.layoutParams = layoutParams
        }
    }

    /**
     * The returned container gets an EventCenter, built with uiContext as its callback, as its
     * event listener. onResume, onPause and onDestroy later cast that listener back to
     * EventCenter, so the two casts must stay in step.
     */
    private fun createTalosView(id: String?): BMTalosRootContainer {
        val initParams = TalosContainerViewInitParams.Builder()
            .packageName("bdmap.aide.yfPage")
            .moudleName("BMNavNewEnergyInRows")
            .keepLoading(false)
            .stateListener(object : Container.StateListener {
                override fun onStateChange(state: Int) {
                    if (LogUtil2.TALOS.d()) {
                        LogUtil2.TALOS.e(TAG, "onStateChange-> state: $state")
                    }
                }

                override fun onStateMessage(code: Int, message: String) {
                    if (LogUtil2.TALOS.d()) {
                        LogUtil2.TALOS.e(TAG, "onStateMessage-> code: $code, message: $message")
                    }
                }

                override fun onAppInfo(appInfo: Container.AppInfo) {
                    if (LogUtil2.TALOS.d()) {
                        LogUtil2.TALOS.e(
                            TAG,
                            "onAppInfo-> version: " + appInfo.version.toString() + ", startTime: " + appInfo.startTime
                        )
                    }
                }
            })
            .build()
        mIsCurDayStyle = DimenUtil.isDayStyle()
        val params = Bundle()
        params.putString("industry_page", "inLine")
        params.putString("industry_type", "parking")
        // The page receives "1" for day and "0" for night here, while updateStyle later sends the
        // integer 1 or 0 under "style".
        params.putString("dayNightStyle", if (mIsCurDayStyle) "1" else "0")
        // Without an id the bundle has no "uid" key at all, rather than an empty value.
        if (id != null) {
            params.putString("uid", id)
        }
        if (LogUtil2.TALOS.d()) {
            LogUtil2.TALOS.e(
                TAG,
                "createTalosView mIsCurDayStyle:" + mIsCurDayStyle + ", bundle:" + params
            )
        }
        val container = TalosManager.getTalosContainerViewManager()
            .createTalosContainer(uiContext.activity, initParams, params)
        val resultLayout: BMTalosRootContainer = container as BMTalosRootContainer
        val builder: EventCenter.Builder = EventCenter.Builder().setName("")
        val eventListener = builder
            .setCallback(uiContext)
            .build() as BMTalosRootContainer.OnEventListener
        resultLayout.eventListener = eventListener
        return resultLayout
    }

    /**
     * Only the event center is torn down here; the container stays attached to mRootView.
     */
    fun onDestroy() {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e(TAG, "onDestroy->")
        }
        mContentTalosView?.eventListener?.let {
            (it as EventCenter).destroyAll()
        }
    }



    fun updateData() {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e(TAG, "updateData-> isVisibility= " + isVisible)
        }
        mContentTalosView?.sendEvent("rgps_data_update", null)
    }

    fun initView(id: String?) {

        // This runs whenever mRootView is null, which includes after an orientation change, so the
        // layout is looked up again in the current rootView.
        mRootView = rootView?.findViewById(R.id.navi_rg_parking_list_layout)

        // 消费点击事件
        mRootView?.setOnClickListener { }
        // The container is created once per instance, so only the uid from the first initView call
        // goes into its bundle. Later uids reach the page only through sendAnchorItemEvent.
        if (mContentTalosView == null) {
            mContentTalosView = createTalosView(id)
        }
        mContentTalosView?.setOnClickListener(this)

        // addView throws IllegalStateException for a child that already has a parent, which
        // happens when the container is moved into a re-inflated layout.
        mContentTalosView?.let {
            (it.parent as ViewGroup?)?.removeView(it) // make sure contentTalosView not have parent
        }

        mRootView?.let { root->
            val talosView = mContentTalosView
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            if (talosView != null) {
                root.addView(talosView, layoutParams)
            }
        }

        this.updateRootViewLayout()
    }

    /**
     * Clearing mRootView makes the next show call initView again, which moves the existing
     * container into the new layout instead of creating another one.
     */
    fun onConfigurationChanged(p: ViewGroup?, orien: Int) {
        super.orientationChanged(p, orien)
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e(
                TAG,
                "ori change + " + mRootView + " parent = " + (mRootView?.parent)
            )
        }
        mRootView = null
        if (isVisible) {
            show(null)
        }
    }

    /**
     * The container and its event center resume first, and the anchor uid is sent after them.
     */
    fun onResume(uid: String?) {
        super.onResume()
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e(TAG, "onResume-> uid= $uid")
        }
        mContentTalosView?.onResume(uiContext.activity, null)
        mContentTalosView?.eventListener?.let {
            (it as EventCenter).resumeAll() }
        sendAnchorItemEvent(uid)
    }

    /**
     * A null id sends nothing; otherwise the page gets the event with the map {"uid": id}.
     */
    fun sendAnchorItemEvent(id: String?) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e(TAG, "sendAnchorItemEvent --> id:$id")
        }
        if (id != null) {
            val data: MutableMap<String, Any> = HashMap()
            data["uid"] = id
            if (LogUtil2.PRO_NAV.d()) {
                LogUtil2.PRO_NAV.e(
                    TAG,
                    "sendAnchorItemEvent-> data=$data, mContentTalosView=$mContentTalosView"
                )
            }
            mContentTalosView?.sendEvent("rgps_click_map_park_space", data)
        }
    }

    /**
     * Mirrors onResume: the container pauses first, then its event center.
     */
    override fun onPause() {
        super.onPause()
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e(TAG, "onPause->")
        }
        mContentTalosView?.onPause(null)
        mContentTalosView?.eventListener?.let {
            (it as EventCenter).pauseAll() }
    }

    override fun show(bundle: Bundle?): Boolean {
        super.show(bundle)
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e(
                TAG,
                "show bundle=" + bundle + ", " + mRootView.toString() + " parent = " + (mRootView?.parent)
            )
        }
        val uid = bundle?.getString("uid")
        // 通知 UGC 组件
        uiContext.getApiHelper().findComponent("RGUgcGroupComponent").withWhat(10003).send()
        // 设置语音场景
        AsrManager.getInstance().setScene(1);
        if (mRootView == null) {
            initView(uid)
        }
        // initView has already run at this point, so on first show the container exists before it
        // is resumed and animated.
        mContentTalosView?.onResume(uiContext.activity, null)
        bindVM()
        mRootView?.visibility = View.VISIBLE
        mContentTalosView?.let {
            // Removes the listener of any unfinished exit animation, so its onAnimationEnd cannot
            // call onHide and hide the panel that is being shown.
            it.animation?.setAnimationListener(null)
            it.clearAnimation()
            it.visibility = View.VISIBLE
        }

        updateRootViewLayout()
        val animation: Animation = AnimUtils.createAnimation(AnimUtils.Type.ANIM_DOWN_IN, 0, 300)
        mContentTalosView!!.startAnimation(animation)

        // The anchor event is posted to a common worker thread instead of being sent inline, so it
        // runs after show has returned.
        BNWorkerCenter.postCommonThread1(object : BNWorkerRunnable("") {
            override fun run() {
                sendAnchorItemEvent(uid)
            }
        })

        return true
    }

    override fun updateStyle(day: Boolean) {
        super.updateStyle(day)
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e(
                TAG,
                "updateStyle day:" + day + ", mIsCurDayStyle:" + mIsCurDayStyle
            )
        }
        // For example, after creation in day style, updateStyle(false) sends style 0 and stores
        // false, and a second updateStyle(false) returns here without sending anything.
        if (mIsCurDayStyle == day) {
            return
        }
        mIsCurDayStyle = day
        val data: HashMap<String, Any> = HashMap()
        data["style"] = if (day) 1 else 0
        mContentTalosView?.sendEvent("com_onDayNightChange", data)
    }

    override fun hide() {
        super.hide()
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e(
                TAG,
                "hide + " + mRootView + " parent = " + (mRootView?.parent) + ", mContentTalosView=" + mContentTalosView
            )
        }

        // The observer is removed before the exit animation, so no data events reach the page
        // while it slides out.
        unBindVM()

        mContentTalosView?.onPause(null)
        // When either view is missing, the container is paused but not animated, so onHide never
        // runs and visibility is left as it was.
        if (mRootView == null || mContentTalosView == null) {
            return
        }
        val animationOut: Animation =
            AnimUtils.createAnimation(AnimUtils.Type.ANIM_DOWN_OUT, 0, 300)
        // Keeps the container at its final off-screen position until onHide sets it GONE.
        animationOut.fillAfter = true
        animationOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                onHide()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // Drops any entry animation still running, so the exit animation starts from the current
        // state.
        mContentTalosView?.clearAnimation()
        mContentTalosView?.startAnimation(animationOut)
    }

    /**
     * Both views are set GONE only when both exist; otherwise nothing changes.
     */
    private fun onHide() {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e(TAG, "onHide + " + mContentTalosView + ", mRootView = " + mRootView)
        }
        mContentTalosView?.let { v ->
            mRootView?.let { it ->
                v.clearAnimation()
                mRootView?.visibility = View.GONE
                v.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val TAG: String = "RGMMParkingLotListTalosView"
    }
}
