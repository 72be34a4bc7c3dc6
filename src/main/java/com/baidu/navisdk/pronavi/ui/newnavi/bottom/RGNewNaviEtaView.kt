/*
 * Shows remaining distance and time, arrival time and a traffic-light count for the destination,
 * plus a lazily inflated via-point panel. updateDestinationEtaInfo and updateViaEtaInfo write the
 * texts, then decide whether the count fits beside the remaining text. TrafficLightData caches the
 * last count and text so that width check can be skipped. Once via data arrives, LoopHandler
 * message 1 fires every 5 s and swaps the two panels with in/out animations. Call initView before
 * any update; orientationChanged and mIsICar choose sizes, typefaces, tag heights and margins;
 * dispose stops the timer.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.bottom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.pronavi.data.RGDestinationShowData
import com.baidu.navisdk.pronavi.data.RGViaPointShowData
import com.baidu.navisdk.ui.util.DimenUtil
import com.baidu.navisdk.ui.util.TextWidthUtil
import com.baidu.navisdk.ui.widget.BNRelativeLayout
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable
import com.baidu.navisdk.util.worker.loop.LoopHandler

class RGNewNaviEtaView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BNRelativeLayout(context, attrs, defStyle) {

    /**
     * Its measuredWidth is the width budget for both the destination and the via traffic-light
     * checks.
     */
    private var timeAndDistLayout: View? = null
    private var remainTimeText: TextView? = null
    private var arriveTimeText: TextView? = null
    private var trafficLightCountText: TextView? = null

    /**
     * Stays null until initViaPointView finds the inflated via layout; orientationChanged sets it
     * back to null so the next via update or swap looks the views up again.
     */
    private var viaTimeAndDistLayout: View? = null
    private var viaRemainTimeText: TextView? = null
    private var viaArriveTitleText: TextView? = null

    /**
     * Both animations are loaded lazily in startViaEtaAnim and dropped in removeViaPointInfo; the
     * identity of outAnim on the via panel tells startViaEtaAnim which panel is showing.
     */
    private var inAnim: Animation? = null // 进场动画
    private var outAnim: Animation? = null // 离场动画
    /**
     * Holds inAnim and outAnim so that a single start() call runs both panel animations together.
     */
    private var animationSet: AnimationSet? = null

    private var rookieModeImage: ImageView? = null
    private var viaRookieModeImage: ImageView? = null
    private var viaTrafficLightCountText: TextView? = null

    /**
     * Created lazily by initHandler and set to null by dispose; only message what == 1 is used, as
     * the via/destination swap tick.
     */
    private var handler: Handler? = null

    // 红绿灯数据计算
    private var trafficLightData: TrafficLightData? = null
    /**
     * One cache per panel, holding the count and remaining text from the last width check that
     * actually ran.
     */
    private var viaTrafficLightData: TrafficLightData? = null
    /**
     * The last counts received are kept so that the delayed refresh and each swap can apply them
     * again after a layout or tag change.
     */
    private var trafficLightCount = 0
    private var viaTrafficLightCount = 0
    /**
     * Set only by updateEtaLabelInfo and read by both tag updaters; its values follow the comment
     * on updateRookieModeTag.
     */
    private var rookieMode = 0

    /**
     * When true in landscape, refreshEtaViews returns before doing anything; orientationChanged
     * still applies sizes, style and margin itself afterwards.
     */
    private var priorityHideEtaRootView = false

    /**
     * mIsPort is overwritten by orientationChanged, while mIsICar is only set from outside; set
     * both before initView, because initView sizes the views from them straight away.
     */
    var mIsPort = false
    var mIsICar = false

    /**
     * Inflates the layout into this view with attachToRoot true, binds the destination views and
     * applies sizing. The via views are not created here; initViaPointView does that on the first
     * via update.
     */
    fun initView() {
        DimenUtil.inflate(context, R.layout.nsdk_layout_rg_bottombar_new_eta_view, this, true)
        initEtaView()
        refreshEtaViews()
    }

    private fun refreshEtaViews() {
        if (priorityHideEtaRootView && !mIsPort) {
            return
        }
        updateViewTextSize()
        updateViewTextStyle()
        // The width checks read measuredWidth, which is 0 before the first measure pass. With 0
        // the budget becomes negative and the count would be hidden, so the check runs 500 ms
        // later.
        updateTrafficLightLater()
        updateArriveTimeMarginTop()
    }

    /**
     * Only the destination views are bound here; the via views sit inside a ViewStub.
     */
    private fun initEtaView() {
        if (LogUtil2.PRO_NAV.isDebugLoggable()) LogUtil2.PRO_NAV.debug(
            "RGNewNaviEtaView",
            "initEtaView> isOrientationPortrait = $mIsPort"
        )

        timeAndDistLayout = findViewById(R.id.bnav_rg_toolbox_time_and_dist_ly)
        remainTimeText = findViewById(R.id.bnav_rg_toolbox_remain_time_and_dist)
        arriveTimeText = findViewById(R.id.bnav_rg_toolbox_arrive_time)
        trafficLightCountText = findViewById(R.id.bnav_rg_toolbox_traffic_light_count)
        rookieModeImage = findViewById(R.id.bnav_rg_toolbox_rookie_mode_tag)
    }

    /**
     * Only what == 1 is handled, and startViaEtaAnim sends message 1 again with a 5 s delay. That
     * loop keeps the panels swapping until removeViaPointInfo(true) or dispose stops it.
     */
    private fun initHandler() {
        if (handler == null) {
            handler = object : LoopHandler("RGNewNaviEtaView") {
                override fun onMessage(msg: Message) {
                    if (msg.what == 1) {
                        startViaEtaAnim()
                    }
                }
            }
        }
    }

    /**
     * Inflates the via ViewStub once. After inflation the stub leaves the hierarchy, so later
     * calls find no stub and go straight to looking up the already inflated layout by its id.
     * Sizing, style, tag and margin are applied again here because the via views did not exist
     * when those ran before.
     */
    private fun initViaPointView() {
        try {
            val viewStub =
                findViewById<ViewStub?>(R.id.bnav_rg_toolbox_via_time_dist_ly_stub)
            if (viewStub != null) {
                viewStub.inflate()
            }
        } catch (e: Exception) {
            if (LogUtil2.PRO_NAV.isDebugLoggable()) {
                LogUtil2.PRO_NAV.debug("RGNewNaviEtaView", "initViaPointView ViewStub exception: " + e)
            }
            if (LogUtil2.PRO_NAV.isExceptionLoggable()) {
                LogUtil2.PRO_NAV.printException("load initViaPointView exception", e)
            }
        }
        val viaEtaView = findViewById<View>(R.id.bnav_rg_toolbox_via_time_and_dist_ly)
        if (LogUtil.LOGGABLE) LogUtil.e(
            "RGNewNaviEtaView VIA_ETA",
            "initViaEtaView->parent=$parent"
        )
        if (viaEtaView != null) {
            viaTimeAndDistLayout = viaEtaView
            viaRemainTimeText =
                findViewById(R.id.bnav_rg_toolbox_via_remain_time_and_dist)
            viaArriveTitleText = findViewById(R.id.bnav_rg_toolbox_via_arrive_title)
            viaRookieModeImage = findViewById(R.id.bnav_rg_toolbox_via_rookie_mode_tag)
            viaTrafficLightCountText =
                findViewById(R.id.bnav_rg_toolbox_via_traffic_light_count)
            // The via panel starts hidden; startViaEtaAnim is what makes it visible.
            viaEtaView.visibility = GONE
        }

        // The updaters reach the via views through ?. calls, so this second pass is what gives the
        // freshly inflated via views their sizes and typefaces.
        updateViewTextSize()
        updateViewTextStyle()
        updateViaRookieTag()
        updateArriveTimeMarginTop()
    }

    /**
     * Only the destination width check uses this; the via check never counts the tag width.
     */
    private fun isRookieModeShow(): Boolean {
        return rookieModeImage != null && rookieModeImage!!.visibility == VISIBLE
    }

    /**
     * Stops the swap timer and clears both width caches. Because handler becomes null, a later via
     * update builds a new handler through initHandler.
     */
    fun dispose() {
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }

        resetTrafficLightData()
    }

    private fun resetTrafficLightData() {
        if (trafficLightData != null) {
            trafficLightData!!.reset()
        }
        if (viaTrafficLightData != null) {
            viaTrafficLightData!!.reset()
        }
    }

    /**
     * Toggles between panels. If the via panel carries an animation other than outAnim, it was
     * last shown, so it slides out and the destination slides in. Otherwise the via panel is
     * shown. Trace: first tick, animation is null, so via is shown with inAnim; 5 s later it is
     * inAnim, so destination returns; the next tick finds outAnim, so via is shown again.
     */
    private fun startViaEtaAnim() {
        if (LogUtil.LOGGABLE) LogUtil.e("RGNewNaviEtaView VIA_ETA", "startViaEtaAnim")
        // The via layout can be null here after orientationChanged cleared it, so it is looked up
        // again before use.
        if (viaTimeAndDistLayout == null) {
            initViaPointView()
        }

        val destView = timeAndDistLayout
        val viaView = viaTimeAndDistLayout
        if (destView == null || viaView == null) {
            return
        }

        // All three are rebuilt together after removeViaPointInfo has nulled them, so the set
        // never holds stale animations.
        if (animationSet == null || inAnim == null || outAnim == null) {
            animationSet = AnimationSet(true)
            animationSet!!.fillAfter = true
            inAnim = AnimationUtils.loadAnimation(
                AppContextHolder.getInstance().getContext(), R.anim.nsdk_anim_toolbox_eta_switch_in
            )
            outAnim = AnimationUtils.loadAnimation(
                AppContextHolder.getInstance().getContext(), R.anim.nsdk_anim_toolbox_eta_switch_out
            )
            animationSet!!.addAnimation(inAnim)
            animationSet!!.addAnimation(outAnim)
        }

        // The !== check compares identity, because the panel's animation is one of the two
        // instances kept in the fields.
        if (viaView.animation != null && viaView.animation !== outAnim) {
            destView.clearAnimation()
            viaView.clearAnimation()

            viaView.animation = outAnim
            destView.animation = inAnim

            // Only the via panel's visibility is toggled; the destination panel's visibility is
            // never changed here, and its look is left to the animations.
            viaView.visibility = GONE
        } else {
            destView.clearAnimation()
            viaView.clearAnimation()

            destView.animation = outAnim
            viaView.animation = inAnim

            viaView.visibility = VISIBLE
        }

        // The via views may only just have been inflated, so the tag and the cached via count are
        // applied to them again.
        updateViaRookieTag()
        updateViaPointTrafficLight(viaTrafficLightCount)

        animationSet!!.start()

        initHandler()
        if (handler != null) {
            // Dropping any pending tick first keeps at most one message 1 queued, so a direct call
            // cannot double the swap rate.
            if (handler!!.hasMessages(1)) {
                handler!!.removeMessages(1)
            }
            handler!!.sendEmptyMessageDelayed(1, 5000)
        }
    }

    /**
     * Hides the via panel, clears both panels' animations and drops the animation objects so the
     * next swap builds fresh ones. With isStopTimer false, as in orientationChanged, the pending
     * tick survives; when it fires, the via panel has no animation and is shown again.
     */
    fun removeViaPointInfo(isStopTimer: Boolean) {
        if (viaTimeAndDistLayout != null) {
            viaTimeAndDistLayout!!.clearAnimation()
            viaTimeAndDistLayout!!.visibility = GONE
        }
        if (timeAndDistLayout != null) {
            timeAndDistLayout!!.clearAnimation()
        }
        inAnim = null
        outAnim = null
        animationSet = null

        if (isStopTimer && handler != null) {
            handler!!.removeMessages(1)
        }
    }

    /**
     * A null model is only logged, and the previous texts stay. The first line joins distance and
     * time with one space, so "12 km" and "20 min" become "12 km 20 min".
     */
    fun updateDestinationEtaInfo(destinationShowDataModel: RGDestinationShowData?) {
        if (destinationShowDataModel == null) {
            if (LogUtil2.PRO_NAV.isInfoLoggable()) {
                LogUtil2.PRO_NAV.info("RGNewNaviEtaView", "updateDestinationEtaInfo: destEtaInfo == null ")
            }
            return
        }
        if (remainTimeText != null) remainTimeText!!.text = String.format(
            "%s %s",
            destinationShowDataModel.remainDistS,
            destinationShowDataModel.remainTimeS
        )

        if (arriveTimeText != null) arriveTimeText!!.text = destinationShowDataModel.arriveTimeS

        // Stored before being applied so that updateTrafficLightLater can replay it after a layout
        // or tag change.
        trafficLightCount = destinationShowDataModel.trafficLight

        updateDestinationTrafficLight(trafficLightCount)
    }

    @SuppressLint("SetTextI18n")
    private fun updateDestinationTrafficLight(trafficLightCount: Int) {
        if (LogUtil2.PRO_NAV.isDebugLoggable()) {
            LogUtil2.PRO_NAV.debug("RGNewNaviEtaView", "updateDestinationTrafficLight: $trafficLightCount")
        }
        // Calls made off the main thread change nothing on screen, but the count stored by the
        // caller is still replayed by the next delayed refresh.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (LogUtil.LOGGABLE) LogUtil.e("RGNewNaviEtaView", "updateTrafficCount not main thread, return!")
            return
        }
        if (trafficLightCountText != null) {
            // A count of 0 or less hides the count view; a positive count sets the text, and
            // visibility changes only when the cache says a new width check is needed.
            if (trafficLightCount > 0) {
                trafficLightCountText!!.text = "" + trafficLightCount
                if (trafficLightData == null) {
                    trafficLightData = TrafficLightData()
                }
                if (isNeedCalcTrafficLightWidthEnough(
                        trafficLightCountText,
                        remainTimeText, trafficLightCount, trafficLightData
                    )
                ) {
                    if (LogUtil2.PRO_NAV.isDebugLoggable()) {
                        LogUtil2.PRO_NAV.debug(
                            "RGNewNaviEtaView",
                            "updateDestinationTrafficLight: isNeedCalcTrafficLightWidthEnough"
                        )
                    }
                    // Records the count and remaining text this check used, which
                    // isTextWidthExceeded compares against next time.
                    trafficLightData!!.count = trafficLightCount
                    if (remainTimeText != null) {
                        trafficLightData!!.text = remainTimeText!!.text.toString()
                    }

                    val text = "" + trafficLightCount
                    // When no check is needed, the count view keeps whatever visibility the last
                    // check gave it.
                    if (isTrafficLightWidthEnough(text)) {
                        setTrafficLightVisibility(VISIBLE)
                    } else {
                        setTrafficLightVisibility(GONE)
                    }
                }
            } else {
                setTrafficLightVisibility(GONE)
            }
            if (LogUtil2.PRO_NAV.isDebugLoggable()) {
                LogUtil2.PRO_NAV.debug(
                    "RGNewNaviEtaView",
                    "updateDestinationTrafficLight: " + (trafficLightCountText != null && trafficLightCountText!!.visibility == VISIBLE)
                )
            }
        } else {
            if (LogUtil2.PRO_NAV.isDebugLoggable()) {
                LogUtil2.PRO_NAV.debug(
                    "RGNewNaviEtaView",
                    "updateDestinationTrafficLight: mTrafficLightCount == null "
                )
            }
        }
    }

    /**
     * Null or invalid data hides the via panel and stops the swap timer. Valid data inflates the
     * panel if needed, sets the title and the "distance time" text, and makes sure a swap tick is
     * pending.
     */
    fun updateViaEtaInfo(viaPointData: RGViaPointShowData?) {
        if (viaPointData == null || !viaPointData.isValid()) {
            //途径点信息为空或者途径点不可用，返回
            removeViaPointInfo(true)
            return
        }
        if (viaTimeAndDistLayout == null) {
            initViaPointView()
        }

        if (viaArriveTitleText != null) viaArriveTitleText!!.text = viaPointData.arriveTitle

        if (viaRemainTimeText != null) viaRemainTimeText!!.text = String.format(
            "%s %s",
            viaPointData.remainDistS,
            viaPointData.remainTimeS
        )

        initHandler()
        // A tick is started only if none is pending, so frequent via updates do not keep pushing
        // the next swap back.
        if (handler != null && !handler!!.hasMessages(1)) {
            handler!!.sendEmptyMessageDelayed(1, 5000)
        }

        viaTrafficLightCount = viaPointData.viaCount
        updateViaPointTrafficLight(viaTrafficLightCount)
    }

    @SuppressLint("SetTextI18n")
    private fun updateViaPointTrafficLight(viaPointTrafficLightCount: Int) {
        if (LogUtil2.PRO_NAV.isDebugLoggable()) {
            LogUtil2.PRO_NAV.debug("RGNewNaviEtaView", "updateViaPointTrafficLight: $viaPointTrafficLightCount")
        }
        if (viaTrafficLightCountText != null) {
            if (viaPointTrafficLightCount > 0) {
                viaTrafficLightCountText!!.text = "" + viaPointTrafficLightCount
                if (viaTrafficLightData == null) {
                    viaTrafficLightData = TrafficLightData()
                }
                if (isNeedCalcTrafficLightWidthEnough(
                        viaTrafficLightCountText,
                        viaRemainTimeText, viaPointTrafficLightCount, viaTrafficLightData
                    )
                ) {
                    if (LogUtil2.PRO_NAV.isDebugLoggable()) {
                        LogUtil2.PRO_NAV.debug(
                            "RGNewNaviEtaView",
                            "updateViaPointTrafficLight:isNeedCalcTrafficLightWidthEnough "
                        )
                    }
                    viaTrafficLightData!!.count = viaPointTrafficLightCount
                    if (viaRemainTimeText != null) {
                        viaTrafficLightData!!.text = viaRemainTimeText!!.text.toString()
                    }

                    val text = "" + viaPointTrafficLightCount
                    if (isViaTrafficLightWidthEnough(text)) {
                        setViaTrafficLightVisibility(VISIBLE)
                    } else {
                        setViaTrafficLightVisibility(GONE)
                    }
                }
            } else {
                setViaTrafficLightVisibility(GONE)
            }
        }
    }

    /**
     * Works only through the field, so it does nothing before initView has bound the count view.
     */
    private fun setTrafficLightVisibility(visibility: Int) {
        if (trafficLightCountText != null) {
            trafficLightCountText!!.setVisibility(visibility)
        }
    }

    private fun setViaTrafficLightVisibility(visibility: Int) {
        if (viaTrafficLightCountText != null) {
            viaTrafficLightCountText!!.setVisibility(visibility)
        }
    }

    /**
     * Stores the tag mode and updates both tags. The destination width check adds the tag width
     * when the tag is visible, so the traffic-light fit is checked again after the 500 ms delay.
     */
    fun updateEtaLabelInfo(labelInfo: Int) {
        rookieMode = labelInfo
        updateRookieModeTag()
        updateViaRookieTag()
        updateTrafficLightLater()
    }

    // 0 不展示标签，1 护航模式，2 新手模式
    private fun updateRookieModeTag() {
        when (rookieMode) {
            0 -> {
                if (rookieModeImage != null) rookieModeImage!!.visibility = GONE
            }

            1 -> {
                if (rookieModeImage != null) rookieModeImage!!.visibility = VISIBLE
                rookieModeImage?.setImageDrawable(
                    DimenUtil.getDrawable(
                        R.drawable.nsdk_rg_bottombar_convoy_bg
                    )
                )
            }

            2 -> {
                if (rookieModeImage != null) rookieModeImage!!.visibility = VISIBLE
                rookieModeImage?.setImageDrawable(
                    DimenUtil.getDrawable(
                        R.drawable.nsdk_rg_bottombar_rookie_mode_bg
                    )
                )
            }
        }
    }

    /**
     * Same mapping as updateRookieModeTag, applied to the via tag; it has no effect until the via
     * views are inflated.
     */
    private fun updateViaRookieTag() {
        when (rookieMode) {
            0 -> {
                if (viaRookieModeImage != null) viaRookieModeImage!!.visibility = GONE
            }

            1 -> {
                if (viaRookieModeImage != null) viaRookieModeImage!!.visibility = VISIBLE
                viaRookieModeImage?.setImageDrawable(
                    DimenUtil.getDrawable(
                        R.drawable.nsdk_rg_bottombar_convoy_bg
                    )
                )
            }

            2 -> {
                if (viaRookieModeImage != null) viaRookieModeImage!!.visibility = VISIBLE
                viaRookieModeImage?.setImageDrawable(
                    DimenUtil.getDrawable(
                        R.drawable.nsdk_rg_bottombar_rookie_mode_bg
                    )
                )
            }
        }
    }

    /**
     * The runnable reads trafficLightCount and viaTrafficLightCount when it runs, not when it is
     * posted, so the latest counts are applied.
     */
    private fun updateTrafficLightLater() {
        BNWorkerCenter.postDelayed(object :
            BNWorkerRunnable("BNWorkerCenter:updateDestinationTrafficLight") {
            override fun run() {
                updateDestinationTrafficLight(trafficLightCount)
                updateViaPointTrafficLight(viaTrafficLightCount)
            }
        }, 500)
    }


    /**
     * The order matters. Clearing both caches forces the next width checks to run at the new
     * sizes. Passing false keeps the swap tick alive. Nulling viaTimeAndDistLayout makes the next
     * via update or swap look the views up again. Sizing runs at the end even if refreshEtaViews
     * returned early.
     */
    fun orientationChanged(root: ViewGroup?, orien: Int) {
        this.mIsPort = (Configuration.ORIENTATION_PORTRAIT == orien)
        resetTrafficLightData()
        removeViaPointInfo(false)
        refreshEtaViews()

        viaTimeAndDistLayout = null

        updateViewTextSize()
        updateViewTextStyle()
        updateArriveTimeMarginTop()
    }

    /**
     * Budget is the destination container's measured width minus 4dp. The needed width is the
     * count width plus its left margin and compound padding, plus the remaining text, plus the tag
     * and 5dp when the tag shows. Say the budget is 300 - 8 = 292 px, the count needs 54 px and
     * the text 200 px: 254 fits. A visible 40 px tag adds 50 px, giving 304, so the count is
     * hidden.
     */
    private fun isTrafficLightWidthEnough(trafficLightCount: String): Boolean {
        var retValue = false
        if (timeAndDistLayout != null && trafficLightCountText != null) {
            val maxWidth = timeAndDistLayout!!.measuredWidth -
                    JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_4dp)
            val trafficLightViewWidth = getTrafficLightViewWidth(
                trafficLightCountText!!, trafficLightCount
            )
            var retWidth = trafficLightViewWidth
            if (remainTimeText != null) {
                retWidth += TextWidthUtil.getTextWidth(remainTimeText!!, remainTimeText!!.text.toString())
            }
            if (isRookieModeShow()) {
                retWidth += (if (rookieModeImage != null) rookieModeImage!!.measuredWidth else 0) +
                        JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_5dp)
            }
            if (LogUtil2.PRO_NAV.isDebugLoggable()) {
                LogUtil2.PRO_NAV.debug(
                    "RGNewNaviEtaView",
                    "isTrafficLightWidthEnough-> trafficLightCount= " + trafficLightCount
                            + ", maxWidth= " + maxWidth + ", needWidth" + retWidth
                            + ", trafficLightViewWidth= " + trafficLightViewWidth
                )
            }

            // The test is strict, so a needed width equal to the budget hides the count.
            retValue = maxWidth > retWidth
        }
        return retValue
    }

    /**
     * Uses the destination container's width as the budget for the via row too, and never adds the
     * tag width.
     */
    private fun isViaTrafficLightWidthEnough(trafficLightCount: String): Boolean {
        var retValue = false
        if (timeAndDistLayout != null && viaTrafficLightCountText != null) {
            val maxWidth = timeAndDistLayout!!.measuredWidth -
                    JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_4dp)
            val trafficLightViewWidth = getTrafficLightViewWidth(
                viaTrafficLightCountText!!, trafficLightCount
            )
            var retWidth = trafficLightViewWidth
            if (viaRemainTimeText != null) {
                retWidth += TextWidthUtil.getTextWidth(viaRemainTimeText!!, viaRemainTimeText!!.text.toString())
            }
            if (LogUtil2.PRO_NAV.isDebugLoggable()) {
                LogUtil2.PRO_NAV.debug(
                    "RGNewNaviEtaView:", "isViaTrafficLightWidthEnough-> trafficLightCount= "
                            + trafficLightCount + ", maxWidth= " + maxWidth + ", needWidth" + retWidth
                            + ", trafficLightViewWidth= " + trafficLightViewWidth
                )
            }

            retValue = maxWidth > retWidth
        }
        return retValue
    }

    /**
     * getCompoundPaddingLeft includes the left padding plus any left compound drawable, so an icon
     * drawn beside the number is counted in the width.
     */
    private fun getTrafficLightViewWidth(
        trafficLightView: TextView,
        trafficLightCount: String
    ): Int {
        return TextWidthUtil.getTextWidth(trafficLightView, trafficLightCount) +
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_toolbox_traffic_light_margin_left) +
                trafficLightView.getCompoundPaddingLeft()
    }

    /**
     * The cache lets a shrinking count with shorter remaining text reuse the last fit decision.
     */
    class TrafficLightData {
        var count: Int = 0
        var text: String? = null

        fun reset() {
            this.count = 0
            this.text = null
        }

        /**
         * Returns true, meaning check again, unless a cached text exists and the new count is
         * lower. In that case it is true only if the new text has more characters. Example: cached
         * 12 with "5 km 10 min" (11 chars); count 11 with "4.9 km 9 min" (12) gives true, while "4
         * km 9 min" (10) gives false. Length is compared in characters, not pixels.
         */
        fun isTextWidthExceeded(t: String?, c: Int): Boolean {
            var ret = true
            if (!TextUtils.isEmpty(text) && c < count) {
                // 数量变小时，只有剩余文案变长才需要重新计算宽度
                ret = false
                if (!TextUtils.isEmpty(t)) {
                    ret = t!!.length > text!!.length
                }
            }
            return ret
        }
    }

    companion object

    /**
     * A hidden count view is always checked again, so a count hidden for lack of space can
     * reappear once space frees up. A null contentView skips that test and falls through to the
     * cache.
     */
    private fun isNeedCalcTrafficLightWidthEnough(
        contentView: View?,
        textView: TextView?,
        count: Int,
        trafficLightData: TrafficLightData?
    ): Boolean {
        var ret = false
        //没有显示，需要计算广播
        if (contentView != null && contentView.visibility != VISIBLE) {
            return true
        }
        //不存在数据，需要计算广播
        if (trafficLightData == null) {
            return true
        }
        //文案长度和剩余数量的变小，需要重新计算宽度
        ret = trafficLightData.isTextWidthExceeded(
            textView?.text?.toString(),
            count
        )
        return ret
    }

    /**
     * Three cases: portrait sizes take priority, then landscape non-iCar, then landscape iCar. All
     * sizes are set in raw pixels. The via views are reached through ?., so they are skipped until
     * inflated.
     */
    private fun updateViewTextSize(){
        if (mIsPort) {//竖屏
            remainTimeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_20dp).toFloat())
            trafficLightCountText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_20dp).toFloat())
            arriveTimeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_16dp).toFloat())
            viaTrafficLightCountText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_18dp).toFloat())
            viaRemainTimeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_18dp).toFloat())
            viaArriveTitleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_20dp).toFloat())
        } else if (!mIsICar) {
            remainTimeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_17dp).toFloat())
            trafficLightCountText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_17dp).toFloat())
            arriveTimeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_15dp).toFloat())
            viaTrafficLightCountText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_15dp).toFloat())
            viaRemainTimeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_15dp).toFloat())
            viaArriveTitleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_17dp).toFloat())
        } else {
            remainTimeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_eta_remain_time_txt_size).toFloat())
            trafficLightCountText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_eta_traffic_light_txt_size).toFloat())
            arriveTimeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_eta__arrive_time_txt_size).toFloat())
            viaTrafficLightCountText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_eta_via_txt_size).toFloat())
            viaRemainTimeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_eta_via_txt_size).toFloat())
            viaArriveTitleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_eta_via_title_txt_size).toFloat())
        }
        // Tag heights follow the same portrait, iCar and landscape choice, so they are refreshed
        // with every text-size change.
        updateRookieModeHeight()
    }

    /**
     * Only landscape iCar uses bold; every other case resets these three views to normal. The
     * remaining-time and traffic-light text are not touched here.
     */
    private fun updateViewTextStyle() {
        if (mIsICar && !mIsPort) {
            // 横屏iCAR
            arriveTimeText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viaTrafficLightCountText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viaRemainTimeText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            arriveTimeText?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            viaTrafficLightCountText?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            viaRemainTimeText?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * Both tags always get the same height, and portrait takes priority over mIsICar. Assigning
     * layoutParams back is what makes the views lay out again with the new height.
     */
    private fun updateRookieModeHeight(){
        val rookieModeParams = rookieModeImage?.layoutParams
        val viaRookieModeParams = viaRookieModeImage?.layoutParams
        val rookieModeHeight = when {
            mIsPort -> {
                //竖屏
                DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_19dp)
            }
            mIsICar -> {
                //I车机专用
                DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_icar_eta_rookie_height)
            }
            else -> {
                // 横屏
                DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_16dp)
            }
        }
        rookieModeParams?.height = rookieModeHeight
        viaRookieModeParams?.height = rookieModeHeight
        rookieModeImage?.layoutParams = rookieModeParams
        viaRookieModeImage?.layoutParams = viaRookieModeParams
    }

    // 横屏 icar 时调整到达时间的上边距，其他情况使用默认边距
    private fun updateArriveTimeMarginTop() {
        // The cast requires the parent layout to give MarginLayoutParams and throws otherwise. The
        // params are changed in place, so requestLayout is what applies the new margin.
        arriveTimeText?.let { arriveTimeText ->
            val layoutParams = arriveTimeText.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = if (mIsICar && !mIsPort) {
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_eta_arrive_time_margin_top)
            } else {
                JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_1dp)
            }
            arriveTimeText.requestLayout()
        }
    }
}
