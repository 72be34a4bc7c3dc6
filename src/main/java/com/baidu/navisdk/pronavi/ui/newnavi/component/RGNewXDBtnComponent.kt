/*
 * Manages the left side of the navigation bottom bar, which holds a "more" button and a
 * voice-assistant (XD) button built as an AsrPanel. onCreate first finds the root and the more
 * button, then subscribes to view models and a model. These feeds set the root's visibility,
 * rebuild the XD button whenever a new voice packet arrives, and show or hide the YeYouYou
 * variant. Numeric Api calls to execute can show or hide the root, return this component, or
 * refresh the button. A tap on the root checks the record-audio permission and then asks
 * AsrManager to wake up.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.Manifest
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.navisdk.apicenter.Api
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.asr.AsrSupport
import com.baidu.navisdk.config.CarLifeConfig
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.framework.interfaces.pronavi.hd.IRGHDUiSwitch
import com.baidu.navisdk.module.routeresultbase.framework.utils.RouteResultUtils
import com.baidu.navisdk.pronavi.data.model.VirtualHumanModel
import com.baidu.navisdk.pronavi.data.vm.RGNewMoreBtnViewVM
import com.baidu.navisdk.pronavi.jmode.asr.AsrDisplayState
import com.baidu.navisdk.pronavi.jmode.asr.AsrMode
import com.baidu.navisdk.pronavi.jmode.asr.i.AsrPanel
import com.baidu.navisdk.pronavi.jmode.asr.view.RGJVoiceNormalBtn
import com.baidu.navisdk.pronavi.jmode.asr.view.RGJVoiceYeYouYouBtn
import com.baidu.navisdk.pronavi.jmode.asr.view.RGVoiceDigitalHumanBtn
import com.baidu.navisdk.pronavi.jmode.panel.RGJPanelVM
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.pronavi.util.CarModeUtil
import com.baidu.navisdk.ui.routeguide.RouteGuideController
import com.baidu.navisdk.ui.widget.BNVoiceBtn
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.common.PermissionUtils
import androidx.fragment.app.FragmentActivity
import unnamed.PermissionRequester

/**
 * XDBtn组件
 */
class RGNewXDBtnComponent(context: RGUiContext) : RGUiComponent<RGUiContext>(context), IRGHDUiSwitch {
    /**
     * Assigned in initLeftMoreBtn; reading it before onCreate throws because it is lateinit.
     */
    private lateinit var mRootView: ViewGroup
    private lateinit var mMoreBtn: TextView
    /**
     * Stays null until the first voice packet arrives, and is replaced each time addXDView runs.
     */
    var mXDBtn: AsrPanel? = null
    /**
     * Stays null if the context has no RGNewMoreBtnViewVM, in which case portrait rotation leaves
     * the root's visibility unchanged.
     */
    var mVM: RGNewMoreBtnViewVM? = null
    private val xdVoiceBtnCallback: BNVoiceBtn.XDVoiceBtnCallback = XDVoiceBtnCallbackImpl()

    override fun getFuncName(): String {
        return "RGNewXDBtnComponent"
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before bindLeftMoreBtnViewVM, because the observers registered there write to
        // mRootView.
        initLeftMoreBtn()
        bindLeftMoreBtnViewVM()
    }

    override fun containerId(): Int {
        return R.id.bn_rg_bottombar_new_ly
    }

    override fun initTriggers(): Array<String> {
        return arrayOf("bottom_eta_init")
    }

    /**
     * Ids 9001 and 9002 show or hide the root, 9003 returns this component as the result, and 9004
     * refreshes the XD button. Any other id goes to the superclass.
     */
    override fun execute(api: Api): ApiResult? {
        when (api.id) {
            9001 -> {
                mRootView.visibility = View.VISIBLE
                return null
            }
            9002 -> {
                // INVISIBLE keeps the root's layout space, unlike GONE.
                mRootView.visibility = View.INVISIBLE
                return null
            }
            9003 -> return ApiResult.create().setResult(this)
            9004 -> {
                onBtnStatusChange()
                return null
            }
        }
        return super.execute(api)
    }

    override fun onUpdateStyle(dayStyle: Boolean) {
        super.onUpdateStyle(dayStyle)
        mXDBtn?.setVisible(dayStyle)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Landscape always forces the root visible. Portrait restores the view model's last value.
        // Any other orientation, or a null config, changes nothing.
        if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mRootView.visibility = View.VISIBLE

        } else if (newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val visible = mVM?.visibilityData()?.value

            // 在mVM没有赋值启动的时候，visibility为null
            visible?.let {
                // 恢复底栏
                mRootView.visibility = it
            }

        }
    }

    private fun bindLeftMoreBtnViewVM() {
        val vm = uiContext.getViewModel(RGNewMoreBtnViewVM::class.java)
        mVM = vm
        // Each emission overwrites the root visibility, including a value set earlier through
        // execute.
        vm?.visibilityData()?.observe(this) { visibility ->
            mRootView.visibility = visibility
        }
        // The virtual-human voice packet is observed only when CarLife is off; otherwise no XD
        // button is ever added.
        if (!CarLifeConfig.getInstance().isCarLifeEnabled()) {
            // Every emitted packet rebuilds the XD button, even when its mode has not changed.
            mContext.getModel(VirtualHumanModel::class.java)?.also { model ->
                model.getVoicePacketData()?.observe(this) { voicePacket ->
                    addXDView(voicePacket)
                }
            }
        }
        // Only the YeYouYou variant reacts here: ONLY_ACTION hides it and any other state shows
        // it. The normal and digital-human buttons ignore this state.
        mContext.getViewModel(RGJPanelVM::class.java)?.also { vm ->
            val displayStateData = vm.getUiState()
            displayStateData?.observe(this) { state ->
                val xdBtn = mXDBtn
                if (state == AsrDisplayState.ONLY_ACTION) {
                    if (xdBtn is RGJVoiceYeYouYouBtn) {
                        xdBtn.visibility = View.GONE
                    }
                } else {
                    if (xdBtn is RGJVoiceYeYouYouBtn) {
                        xdBtn.visibility = View.VISIBLE
                    }
                }
            }
        }

    }

    override fun onDisableAnimation(closeAnimation: Boolean) {
        // A false value does nothing, so the button is not shown again here.
        if (closeAnimation) {
            mXDBtn?.hide()
        }
    }

    private fun initLeftMoreBtn() {
        mRootView = containerView.findViewById<View>(R.id.bn_rg_bottombar_new_left_ly) as ViewGroup

        if (LogUtil2.PRO_NAV.enable) {
            LogUtil2.PRO_NAV.debug(tag, "initLeftMoreBtn xdBtn width = ${mRootView.width} ")
        }
        mMoreBtn = mRootView.findViewById(R.id.bnav_rg_bottombar_new_left_btn)

        // The more button is visible only in car mode while the map is not resumed. A null
        // mContext counts as not resumed, because of the != true check.
        if (CarModeUtil.INSTANCE.isCarMode() && mContext?.isMapResumed() != true) {
            mMoreBtn.visibility = View.VISIBLE
        } else {
            mMoreBtn.visibility = View.GONE
        }

        // When car mode and a resumed map hold together, the root's width is set to 1. If
        // layoutParams is null, the width is left alone but a relayout is still requested.
        if (mContext?.isMapResumed() == true && CarModeUtil.INSTANCE.isCarMode()) {
            mRootView.layoutParams?.also {
                it.width = 1
            }
            mRootView.requestLayout()
        }
    }

    private fun onBtnStatusChange() {
        if (LogUtil2.PRO_NAV.enable) {
            LogUtil2.PRO_NAV.debug(tag, "onBtnStatusChange: ")
        }
        // Does nothing while no XD button exists. Otherwise it re-reads the switch state and the
        // latest voice packet, which may be null.
        mXDBtn?.also { asrPanel ->
            val isOn = xdVoiceBtnCallback.isSwitchOn // 当前asr的开关状态
            val asrPlayerModel: VirtualHumanModel? = mContext.getModel(VirtualHumanModel::class.java)
            val voicePacket = asrPlayerModel?.getVoicePacketData()?.value
            asrPanel.setVisibleWithState(isOn, voicePacket)
        }
    }

    private fun wakeUpXD() {
        if (LogUtil2.PRO_NAV.enable) {
            LogUtil2.PRO_NAV.debug(tag, "wakeUpXD: " + Build.VERSION.SDK_INT)
        }
        // The runtime check runs only on API 23 and later; older versions call wakeUpByClick
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasPermission(AppContextHolder.getInstance().context, Manifest.permission.RECORD_AUDIO)) {
                wakeUpByClick()
            } else {
                // On a grant the button state is refreshed, but wake-up is not triggered, so the
                // user must tap again.
                val activity = uiContext.getActivity() as? FragmentActivity ?: return
                // The request is made only when the host activity is a FragmentActivity; otherwise
                // the tap ends with no prompt and no wake-up.
                PermissionRequester(activity).permissions(Manifest.permission.RECORD_AUDIO).onResult { result ->
                    if (LogUtil2.PRO_NAV.enable) {
                        LogUtil2.PRO_NAV.debug(tag, "wakeUpXD: ${result.adapter}")
                    }
                    // Only a true result.adapter refreshes the button; a false value leaves it as
                    // it was.
                    if (result.adapter) {
                        onBtnStatusChange()
                    }
                }
            }
        } else {
            wakeUpByClick()
        }
    }

    private fun wakeUpByClick() {
        if (LogUtil2.PRO_NAV.enable) {
            LogUtil2.PRO_NAV.debug(tag, "wakeUpByClick: ")
        }
        // The wake-up happens only when RouteResultUtils.getState() returns 0; any other state
        // drops the tap.
        if (RouteResultUtils.getState() != 0) {
            return
        }
        AsrManager.getInstance().wakeUp()
    }

    private fun addXDView(voicePacket: VirtualHumanModel.VoicePacket) {
        if (LogUtil2.PRO_NAV.enable) {
            LogUtil2.PRO_NAV.debug(tag, "addXDView: $voicePacket")
        }
        // Removing the previous button first keeps a single XD view in the root across repeated
        // packets.
        mRootView.removeView(mXDBtn?.view)
        // Any mode other than YE_YOU_YOU or DIGITAL_HUMAN falls back to the normal button.
        val panel: AsrPanel = when (voicePacket.mode) {
            AsrMode.YE_YOU_YOU -> RGJVoiceYeYouYouBtn(uiContext.context)
            AsrMode.DIGITAL_HUMAN -> RGVoiceDigitalHumanBtn(uiContext.context)
            else -> RGJVoiceNormalBtn(uiContext.context)
        }
        mXDBtn = panel
        panel.setVisibleWithState(xdVoiceBtnCallback.isSwitchOn, voicePacket)
        // Index 0 puts the XD view ahead of the root's existing children, such as the more button.
        mRootView.addView(mXDBtn?.view, 0)
        // The listener is set on the root, not the button, so a tap anywhere in the left area
        // starts wakeUpXD.
        mRootView.setOnClickListener { wakeUpXD() }
    }

    /**
     * Reports the wake-up switch as on only when the assistant is enabled, ASR is supported, ASR
     * switches 1 and 9 are both on, and ASR is not busy; any one failing turns it off.
     */
    private class XDVoiceBtnCallbackImpl : BNVoiceBtn.XDVoiceBtnCallback {
        override fun isSwitchOn(): Boolean {
            // The && chain is evaluated left to right and stops early, so later AsrManager queries
            // run only when the earlier checks pass.
            return AsrManager.getInstance().isVoiceEnabled &&
                    AsrSupport.isSupported() &&
                    AsrManager.getInstance().isSwitchOn(1)
                    && AsrManager.getInstance().isSwitchOn(9)
                    && !AsrManager.getInstance().isActive // asr是否占用
        }

        override fun isAllowedBtnShow(): Boolean {
            // Always returns true, so this callback never blocks the button from being shown.
            return true
        }
    }

}
