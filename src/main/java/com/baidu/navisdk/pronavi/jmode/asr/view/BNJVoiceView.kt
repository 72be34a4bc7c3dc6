/*
 * Shows the route-guidance voice assistant card and redraws it from a shared voice view model held
 * by the RGUiContext. Construction inflates the layout, caches its child views and subscribes to
 * the model's uiState and orientation. Each state passes through newStatus, which hides the text
 * and card sections, shows the one for the display type, then sets the left icon, the card height
 * and the text placement in that order. The close button goes to a static handler that records
 * statistics and then stops or cancels speech recognition.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.bumptech.glide.Glide
import com.baidu.navisdk.module.asr.AsrStatModule
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.pronavi.util.CarModeUtil
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.RouteGuideVoiceViewModel
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.BNVoiceViewModel
import com.baidu.navisdk.ui.routeguide.control.RGPanelControl
import com.baidu.navisdk.ui.util.DimenUtil
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic

/**
 * Voice card overlay for route guidance. Built once in init, it follows RouteGuideVoiceViewModel: each
 * voiceStatus emission redraws the card, and each orientation emission recomputes only its height.
 */
class BNJVoiceView(
    val lifecycleOwner: LifecycleOwner,
    context: Context,
    val uiContext: RGUiContext? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    //closeBtn
    private var closeBtn: View? = null

    //整体卡片内容
    private var content: ViewGroup? = null

    //文字语音布局
    private var voiceTextContainer: LinearLayout? = null

    //语音视图布局
    private var voiceCard: ViewGroup? = null

    //asr文字
    private var voiceText: TextView? = null
    private var voiceIcon: ImageView? = null
    private var voiceHintText: TextView? = null

    //全双工文字
    private var duplexContainer: LinearLayout? = null
    private var duplexLeftIcon: ImageView? = null
    private var duplexTitleText: TextView? = null

    /**
     * Assigned in bindVM during construction; isLand and isMiniStatus read it, so they only work
     * after bindVM has run, which init ensures.
     */
    private lateinit var mVM: RouteGuideVoiceViewModel

    private var isInit = false

    /**
     * initView runs before bindVM so the cached child views exist before any observer callback can
     * touch them.
     */
    init {
        if (!isInit) {
            isInit = true
            initView()
            bindVM()
        }
    }

    private fun initView() {
        // Inflates with the application context from AppContextHolder, not this view's context,
        // and attaches the layout to this view as its parent.
        JarUtils.inflate(AppContextHolder.getInstance().context, R.layout.nsdk_virtual_main_voice_view, this)
        // These casts throw if a lookup returns null or a view of another type; content must be a
        // RelativeLayout and voiceCard a FrameLayout.
        content = findViewById<View>(R.id.fl_voice_content) as RelativeLayout
        voiceText = findViewById<View>(R.id.tv_voice_text) as TextView
        voiceIcon = findViewById(R.id.voice_text_left_icon)
        voiceHintText = findViewById<View>(R.id.tv_voice_hint) as TextView
        voiceCard = findViewById<View>(R.id.fl_voice_card) as FrameLayout
        voiceTextContainer = findViewById<View>(R.id.ll_voice_text) as LinearLayout
        closeBtn = findViewById(R.id.ll_voice_close)
        duplexContainer = findViewById<View>(R.id.ll_duplex_feedback_title_content) as LinearLayout
        duplexLeftIcon = findViewById(R.id.duplex_text_left_icon)
        duplexTitleText = findViewById<View>(R.id.tv_duplex_feedback_text) as TextView
        closeBtn?.setOnClickListener(::onCloseClick)
        // Setting a listener makes the card clickable, so taps on it are taken by the card and do
        // not reach views beneath it.
        content!!.setOnClickListener(::onContentClick)
    }

    private fun bindVM() {
        // The view cannot work without a uiContext that supplies RouteGuideVoiceViewModel. A null uiContext or a
        // missing view model throws here, during construction.
        val vm = uiContext?.getViewModel(RouteGuideVoiceViewModel::class.java)!!
        mVM = vm

        // Every emission, null included, goes to newStatus, which ignores null.
        vm.uiState.observe(lifecycleOwner) {
            newStatus(it)
        }

        // The emitted value is unused; setBase reads the orientation again through isLand.
        vm.orientation.observe(lifecycleOwner) {
            setBase()
        }
    }

    /**
     * Shows the duplex title row. With no views in RGPanelControl the row drops its vertical
     * centering and sits 6dp from the top.
     */
    private fun onMiniText(model: BNVoiceViewModel) {
        duplexContainer?.visibility = VISIBLE
        duplexTitleText?.visibility = VISIBLE
        duplexTitleText?.text = model.text
        duplexTitleText?.setTextColor(model.textColor)
        // LayoutParams here is RelativeLayout.LayoutParams, because this class extends
        // RelativeLayout; the cast throws if the container is null or has other params.
        val layoutParams = duplexContainer?.layoutParams as LayoutParams
        if (RGPanelControl.getInstance()
                .addedViews
                .size > 0
        ) {// centered vertically while the panel control holds views
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.topMargin = 0;
        } else {
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.navi_dimens_6dp)
        }
        // Reassigning the params makes the container lay out again with the changed rule and
        // margin.
        duplexContainer?.layoutParams = layoutParams
    }

    /**
     * Bold follows model.isBold here, while onTwolineRecommend always uses bold.
     */
    private fun onNormalText(model: BNVoiceViewModel) {
        voiceTextContainer?.visibility = VISIBLE
        voiceText?.visibility = VISIBLE
        voiceText?.text = model.text
        voiceText?.setTextColor(model.textColor)
        voiceText?.typeface = Typeface.defaultFromStyle(if (model.isBold) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * A null or non-landscape orientation counts as portrait.
     */
    private fun isLand() = mVM.orientation.value == Configuration.ORIENTATION_LANDSCAPE

    private fun isMiniStatus(): Boolean {
        // A null useMiniBar counts as not mini.
        return mVM.useMiniBar.value == true
    }

    /**
     * Height is chosen by priority: mini bar, then landscape, then portrait. For example,
     * landscape without mini bar on a large layout gives 165dp, and portrait without mini bar
     * gives 130dp whether or not the layout is large. Mini bar state is only read here, so a
     * change to it shows at the next uiState or orientation emission.
     */
    private fun setBase() {
        val layoutParams = content?.layoutParams as LayoutParams
        var height: Int
        if (isMiniStatus()) {
            height = if (CarModeUtil.INSTANCE.isLargeLayout()) {
                DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_65dp)
            } else {
                DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_46dp)
            }
        } else if (isLand()) {
            height = if (CarModeUtil.INSTANCE.isLargeLayout()) {
                DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_165dp)
            } else {
                DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_115dp)
            }
        } else {
            height = DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_130dp)
        }
        layoutParams.height = height
        content?.layoutParams = layoutParams
    }

    /**
     * The same animation goes into both icons, though only one text row is shown for a given type.
     * IconType.NORMAL picks listenGifUrl and any other type picks rejectGifUrl.
     */
    private fun setLeftIcon(model: BNVoiceViewModel) {
        if (model.isShowLeftIcon) {
            voiceIcon?.visibility = VISIBLE
            duplexLeftIcon?.visibility = VISIBLE
            val url = if (model.iconType == BNVoiceViewModel.IconType.NORMAL) {
                listenGifUrl
            } else {
                rejectGifUrl
            }
            // Glide.with(context) ties the image requests to this view's context.
            Glide.with(context).load(url).into(duplexLeftIcon)
            Glide.with(context).load(url).into(voiceIcon)
        } else {
            voiceIcon?.visibility = GONE
            duplexLeftIcon?.visibility = GONE
        }
    }

    /**
     * Runs after setBase. Left-aligned normal text gets a 23dp left margin with left and
     * vertical-center gravity; otherwise it gets no margin and full centering. Mini text only
     * changes the duplex row's gravity, and other types change nothing.
     */
    private fun setTextPosition(model: BNVoiceViewModel) {
        when (model.displayType) {
            BNVoiceViewModel.DisplayType.TWO_LINE_RECOMMEND -> {
                setTextContainerPosition(0, 0, Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            }
            BNVoiceViewModel.DisplayType.NORMAL_TEXT -> {
                setTextContainerPosition(
                    if (model.isLeftAlign) DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_23dp) else 0,
                    0,
                    if (model.isLeftAlign) (Gravity.LEFT or Gravity.CENTER_VERTICAL) else Gravity.CENTER
                )
            }
            BNVoiceViewModel.DisplayType.MINI_TEXT -> {
                duplexContainer?.gravity = Gravity.LEFT
            }
            else -> {

            }
        }
    }

    /**
     * Gravity places the children inside the container; the margins place the container within
     * this RelativeLayout.
     */
    private fun setTextContainerPosition(leftMargin: Int, topMargin: Int, gravity: Int) {
        val layoutParams = voiceTextContainer?.layoutParams as LayoutParams
        layoutParams.topMargin = topMargin
        layoutParams.leftMargin = leftMargin
        voiceTextContainer?.gravity = gravity
    }

    /**
     * Only the listed display types change which sections are visible; any other type keeps the
     * previous sections but still updates the icon, height and position.
     */
    private fun newStatus(model: BNVoiceViewModel?) {
        if (LogUtil2.ASR.isEnabled) {
            LogUtil2.ASR.e("BNJVoiceView", "newStatus, model = $model, isMini = ${isMiniStatus()}")
        }
        // A null model returns before any view changes, so the card keeps its previous state.
        if (model == null) {
            return
        }
        when (model.displayType) {
            BNVoiceViewModel.DisplayType.TWO_LINE_RECOMMEND -> {
                // 文本展示
                hideAllView()
                onTwolineRecommend(model)
            }
            BNVoiceViewModel.DisplayType.NORMAL_TEXT -> {
                // 文本展示
                hideAllView()
                onNormalText(model)
            }
            BNVoiceViewModel.DisplayType.MINI_TEXT -> {
                hideAllView()
                onMiniText(model)
            }
            BNVoiceViewModel.DisplayType.EMPTY -> {
                hideAllView()
            }
            BNVoiceViewModel.DisplayType.PLAY_WITH_VIEW -> {
                hideAllView()
                onPlayWithView(model)
            }
            else -> {

            }
        }
        // Runs after the switch because hideAllView hides duplexLeftIcon but not voiceIcon, and
        // this call then sets both from the model.
        setLeftIcon(model)

        //根据不同的类型来区分高度
        setBase()

        //根据不同的类型来区分位置
        setTextPosition(model)
    }

    /**
     * The text is wrapped in curly quotes; a null text skips the wrapping and is set as null. The
     * hint text is set as it is.
     */
    private fun onTwolineRecommend(model: BNVoiceViewModel) {
        voiceTextContainer?.visibility = VISIBLE
        voiceHintText?.visibility = VISIBLE
        voiceText?.visibility = VISIBLE
        voiceText?.text = model.text
            ?.let { "\u201c" + it + "\u201d" }
        voiceHintText?.text = model.hintText
        voiceText?.setTextColor(model.textColor)
        voiceText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    /**
     * The previous card is removed first so only the model's view is shown; addView throws
     * IllegalStateException if that view already has another parent.
     */
    private fun onPlayWithView(model: BNVoiceViewModel) {
        voiceCard?.visibility = VISIBLE
        voiceCard!!.removeAllViews()
        voiceCard!!.addView(model.cardView)
    }

    /**
     * Leaves content and voiceIcon alone; content keeps its size and setLeftIcon sets the icons
     * afterwards.
     */
    private fun hideAllView() {
        voiceTextContainer?.visibility = GONE
        voiceCard?.visibility = GONE
        voiceText?.visibility = GONE
        voiceHintText?.visibility = GONE
        duplexContainer?.visibility = GONE
        duplexTitleText?.visibility = GONE
        duplexLeftIcon?.visibility = GONE
    }

    companion object {
        private val listenGifUrl = "https://cdn.example/base/online/20221230155402/listen.gif"
        private val rejectGifUrl = "https://cdn.example/base/online/20221230155411/reject.gif"

        /**
         * If ASR is running, closing stops it. Otherwise closing cancels it. The statistics are
         * recorded before the assistant is told.
         */
        @JvmStatic
        fun onCloseClick(view: View) {
            LogUtil2.ASR.e("BNJVoiceView", "closeBtn clicked")
            UserOpStatistic.getInstance().addOp("3.c.z.5", null, null, "0")
            // An empty Bundle goes out with the close event.
            val bundle = Bundle()
            AsrStatModule.dispatch("voiceRobotClick.close", bundle)
            val asrListener = AsrManager.getInstance()
            // isActive is read once, and exactly one of stop or cancel(true) is called.
            if (AsrManager.getInstance().isActive) {
                asrListener.stop()
            } else {
                asrListener.cancel(true)
            }
        }

        @JvmStatic
        fun onContentClick(view: View) {

        }
    }

}
