/*
 * Drives a voice-assistant figure built from stacked Lottie views (figure, background, entrance,
 * sound wave, ball) and a caption image below them. onCreateView inflates the layout, caches the
 * child views, registers a layout listener and binds two observers: the mini-bar flag and the
 * current voice event. Each voice event goes through onEventChange, which clears every animation
 * on FINISH and otherwise asks XDManLottieModel for the items to load. Each view's tag holds the
 * animation path it last loaded, so a repeated config is skipped unless a reload is forced.
 * onCreateView must run first, because mRootView is lateinit and the other members rely on the
 * cached views.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.RGAsrM
import com.baidu.navisdk.pronavi.jmode.asr.i.IRGJVoiceAnimateListener
import com.baidu.navisdk.pronavi.jmode.panel.i.IVirtualHumanC
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.RGVoiceEvent
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.RouteGuideVoiceViewModel
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEventType
import com.baidu.navisdk.ui.util.DimenUtil
import com.baidu.navisdk.util.common.LogUtil2

class XDMan(
    val uiContext: RGUiContext,
    val lifecycleOwner: LifecycleOwner
) : IVirtualHumanC {

    companion object {
        val TAG = "XDMan"
    }

    // 小度人物形象形态
    private var mMan: LottieAnimationView? = null

    //小度人物形象背景
    private var mManBg: LottieAnimationView? = null

    // 进场动画
    private var mEnter: LottieAnimationView? = null

    // 声波动画
    private var mWave: LottieAnimationView? = null

    // 球
    private var mBall: LottieAnimationView? = null

    // 底部文字
    private var mBottomTitle: ImageView? = null

    private lateinit var mRootView: View
    /**
     * Width last used for scaling, 0 until the first layout. It is only updated when the caption
     * has FrameLayout params, so without them every layout pass scales again.
     */
    private var mRootWidth: Int = 0

    override fun onCreateView(context: Context): View {
        mRootView = DimenUtil.inflate(context, R.layout.bnav_layout_xdman)
        mRootView.run {
            mMan = findViewById(R.id.man)
            mManBg = findViewById(R.id.manBg)
            mEnter = findViewById(R.id.enter)
            mWave = findViewById(R.id.wave)
            mBall = findViewById(R.id.ball)
            mBottomTitle = findViewById(R.id.bottomTv)
            mMan?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    if (LogUtil2.ASR.d()) LogUtil2.ASR.e(TAG, "onAnimationRepeat: ")
                }

                // In the entrance path the figure plays with repeatCount 0, so it ends. If the
                // event is still START at that point, the event is replayed without the entrance
                // so the looping figure and background take over.
                override fun onAnimationEnd(animation: Animator) {
                    if (LogUtil2.ASR.d()) LogUtil2.ASR.e(TAG, "onAnimationEnd: ")
                    val data = uiContext.getModel(RGAsrM::class.java)?.getVoiceEvent()?.value
                    if (data != null && data.event == VoiceEventType.START) {
                        onEventChange(data, false)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (LogUtil2.ASR.d()) LogUtil2.ASR.e(TAG, "onAnimationCancel: ")
                }

                override fun onAnimationStart(animation: Animator) {
                    if (LogUtil2.ASR.d()) LogUtil2.ASR.e(TAG, "onAnimationStart: ")
                }
            })
            // Removed again in onDestroyView. The listener field is declared below, but it is
            // initialised at construction, before this call runs.
            mRootView.addOnLayoutChangeListener(mLayoutSizeChangeLis)
            bindVM()
        }
        return mRootView
    }

    /**
     * Only the new bounds are used; the old bounds are ignored.
     */
    private val mLayoutSizeChangeLis = View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
        if (LogUtil2.ASR.d()) LogUtil2.ASR.e(TAG, "mLayoutSizeChangeLis: $left, $top, $right, $bottom")
        updatePosition(left, top, right, bottom)
    }

    override fun onDestroyView() {
        mRootView.removeOnLayoutChangeListener(mLayoutSizeChangeLis)
    }

    override fun hide() {
        stopLottie(mWave)
        mBottomTitle?.visibility = View.GONE
    }

    override fun addAnimateListener(animateListener: IRGJVoiceAnimateListener) {

    }

    override fun setOnClickListener(listener: View.OnClickListener) {

    }

    override fun onConfigurationChanged(newConfig: Int) {

    }

    override fun onAsrStatus(status: RGVoiceEvent?) {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun playAnimate(id: String) {

    }

    override fun show(bundle: Bundle?) {
    }

    override fun resetMem() {

    }

    private fun bindVM() {
        // LiveData sends an observer the latest value once the owner becomes active. That means
        // both handlers can run right after binding, not only on later changes.
        uiContext.getViewModel(RouteGuideVoiceViewModel::class.java)?.useMiniBar?.observe(lifecycleOwner, {
            onNoVoiceUIChange(it)
        })
        uiContext.getModel(RGAsrM::class.java)?.getVoiceEvent()?.observe(lifecycleOwner, {
            // The !! throws if a null voice event is ever posted.
            onEventChange(it!!, true)
        })
    }

    /**
     * Returns true when the event was FINISH and everything was cleared, and the caller must then
     * stop.
     */
    private fun handleFinish(event: RGVoiceEvent): Boolean {
        // 当关闭语音时，停止所有动画
        if (event.event == VoiceEventType.FINISH) {
            stopLottie(mMan)
            stopLottie(mManBg)
            stopLottie(mWave)
            stopLottie(mEnter)
            stopLottie(mBall)
            VoiceAnimationUtil.stop(uiContext.context)
            return true
        }
        return false
    }

    private fun updatePosition(left: Int, top: Int, right: Int, bottom: Int) {
        // All-zero bounds come from a view that has not been laid out yet, so they are ignored.
        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
            val w = right - left
            if (mRootWidth == w) {
                return
            }
            // The root width is capped at the 1125-wide design and then at the 375dp dimension.
            val wDp = Math.min(w, 1125)
            val autoWidth = Math.min(wDp, DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_375dp))
            // The ball view is not resized. The !! throws if the layout lacks one of these ids.
            updateLottieWidth(mMan!!, autoWidth)
            updateLottieWidth(mManBg!!, autoWidth)
            updateLottieWidth(mEnter!!, autoWidth)
            updateLottieWidth(mWave!!, autoWidth)

            // 按 1125 的设计宽度换算底部文字的边距和宽度
            val titleLeftMargin = 87 * autoWidth / 1125
            val titleHeight = 135 * autoWidth / 1125

            mBottomTitle?.run {
                (layoutParams as FrameLayout.LayoutParams?)?.run {
                    leftMargin = titleLeftMargin
                    topMargin = titleHeight
                    width = titleHeight * 2
                    mRootWidth = w
                }
                // Assigning layoutParams again makes the view request a new layout with the
                // changed fields.
                layoutParams = layoutParams
            }
        }

    }

    private fun updateLottieWidth(lottie: View, width: Int) {
        // If the view has no params, this assigns null.
        lottie.layoutParams = lottie.layoutParams?.apply {
            this.width = width
        }
    }

    /**
     * Reloads the wave, ball and entrance for the mini or full layout, using the current voice
     * event.
     */
    private fun onNoVoiceUIChange(isMini: Boolean) {
        val event = uiContext.getModel(RGAsrM::class.java)?.getVoiceEvent()?.value
        val model = XDManLottieModel.fetchModel(event, false, isMini)
        mWave?.repeatCount = LottieDrawable.INFINITE
        val oldSpeed = mWave?.speed
        // A speed of -1 plays the wave backwards. A speed change forces a reload, because the same
        // path would otherwise be skipped.
        mWave?.speed = if (event?.event == VoiceEventType.PLAY) 1.0f else -1.0f
        restartLottie(mWave, model.wave, oldSpeed != mWave?.speed)
        // ball
        mBall?.repeatCount = LottieDrawable.INFINITE
        startLottie(mBall, model.ball)
        // A Lottie repeatCount of 1 plays the entrance twice.
        mEnter?.repeatCount = 1
        startLottie(mEnter, XDManLottieModel.fetchEnter(isMini).enter)
        // When ASR is not active, a synthetic event is sent with isXDWakeUp false, so the wave and
        // caption set above are kept. The full-size layout with an INVALID event clears
        // everything; any other case refreshes the figure as for PLAY.
        if (!AsrManager.getInstance().isActive) {
            if (!isMini && event?.event == VoiceEventType.INVALID) {
                onEventChange(RGVoiceEvent(VoiceEventType.FINISH), false, false)
            } else {
                onEventChange(RGVoiceEvent(VoiceEventType.PLAY), false, false)
            }
        }
    }

    /**
     * A null config leaves the view as it is. Without forceReload, a view whose tag already equals
     * the path keeps playing without restarting.
     */
    private fun restartLottie(lottie: LottieAnimationView?, config: XDManLottieModel.Item?, forceReload: Boolean) {
        if (config == null) {
            return
        }
        if (!forceReload) {
            val curPath = lottie?.tag?.toString()
            if (TextUtils.equals(curPath, config.animatePath)) {
                return
            }
        }
        lottie?.cancelAnimation()
        lottie?.clearAnimation()
        // This clears the previous drawable before the new image folder and animation are set, so
        // the images resolve against the new folder.
        lottie?.setImageResource(0)
        lottie?.imageAssetsFolder = config.imagePath
        lottie?.setAnimation(config.animatePath)
        lottie?.playAnimation()
        // The tag is written last, so it only records a path once loading and playback have
        // started.
        lottie?.tag = config.animatePath
    }

    private fun startLottie(lottie: LottieAnimationView?, config: XDManLottieModel.Item?) {
        restartLottie(lottie, config, false)
    }

    private fun stopLottie(lottie: LottieAnimationView?) {
        lottie?.run {
            // Clearing the tag means the next startLottie loads its config again, even if the path
            // is the same as before.
            setAnimationFromJson("{}", null) // 载入空动画以清空画面
            cancelAnimation()
            clearAnimation()
            setImageResource(0)
            tag = null
        }
    }

    /**
     * @param isXDWakeUp 是否需要显示小度唤醒图层
     */
    fun onEventChange(data: RGVoiceEvent, needEnter: Boolean, isXDWakeUp: Boolean = true) {
        if (handleFinish(data)) {
            return
        }
        // The model depends on the event, needEnter and the mini-bar flag. A missing view model or
        // a null flag counts as not mini.
        val model = XDManLottieModel.fetchModel(data, needEnter, uiContext.getViewModel(RouteGuideVoiceViewModel::class.java)?.useMiniBar?.value == true)
        // Entrance path: the entrance is reloaded even if it is already shown, and the figure
        // plays once (its end triggers the replay above). Background and wave are cleared during
        // the entrance.
        if (needEnter && model.enter != null) {
            mEnter?.repeatCount = 0
            restartLottie(mEnter, model.enter, true)

            mMan?.repeatCount = 0
            startLottie(mMan, model.man)

            stopLottie(mManBg)
            stopLottie(mWave)
        } else {
            // Steady state: the figure and background loop. With an unchanged path they keep their
            // running playback.
            mMan?.repeatCount = LottieDrawable.INFINITE
            startLottie(mMan, model.man)

            mManBg?.repeatCount = LottieDrawable.INFINITE
            startLottie(mManBg, model.manBg)
        }
        // ball
        mBall?.repeatCount = LottieDrawable.INFINITE
        startLottie(mBall, model.ball)

        // Without the wake-up layer, the wave and caption keep their current state.
        if (!isXDWakeUp) {
            return
        }

        mWave?.repeatCount = LottieDrawable.INFINITE
        val oldSpeed = mWave?.speed
        mWave?.speed = if (data.event == VoiceEventType.PLAY) 1.0f else -1.0f
        restartLottie(mWave, model.wave, oldSpeed != mWave?.speed)
        mBottomTitle?.run { // 底部文字需要变化
            // Events not listed here keep the previous caption image, but the caption is still
            // made visible.
            when (data.event) {
                VoiceEventType.START, VoiceEventType.LISTEN, VoiceEventType.RELISTEN, VoiceEventType.MUTIPLY_PLAY -> setImageDrawable(DimenUtil.getDrawable(R.drawable.bnav_xd_is_listen))
                VoiceEventType.PLAY -> setImageDrawable(DimenUtil.getDrawable(R.drawable.bnav_xd_is_talk))
                VoiceEventType.REJECT -> setImageDrawable(DimenUtil.getDrawable(R.drawable.bnav_xd_is_reject))
                VoiceEventType.RECOGNIZE -> setImageDrawable(DimenUtil.getDrawable(R.drawable.bnav_xd_is_think))
                else -> {}
            }
            visibility = View.VISIBLE
        }
    }
}
