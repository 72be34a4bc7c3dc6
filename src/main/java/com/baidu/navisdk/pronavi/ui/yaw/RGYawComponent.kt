/*
 * Turns yaw events from YawViewModel into prompts. initLiveData subscribes to the transfer-panel
 * data and to the yaw status, and drops null values before handling them. Panel data must pass a
 * check on an already shown panel message and the display type, then a skip check and a
 * bridge-state branch. It ends either in a bridge message with its own sound or in a notification
 * built by showYawMsg. Status changes update the yaw-failed flag on RouteGuideController and the
 * yawing and failed indicators on RGYawControl, and can forward a pending request to the setting
 * page component; all shared state lives in those singletons and ConvoyState, not in this class.
 */
package com.baidu.navisdk.pronavi.ui.yaw

import android.text.TextUtils
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.pronavi.data.YawPanelData
import com.baidu.navisdk.pronavi.data.vm.YawViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.ui.routeguide.RouteGuideController
import com.baidu.navisdk.ui.routeguide.control.RGPanelControl
import com.baidu.navisdk.ui.routeguide.control.RGSoundControl
import com.baidu.navisdk.ui.routeguide.control.RGVoiceControl
import com.baidu.navisdk.ui.routeguide.control.RGYawControl
import com.baidu.navisdk.ui.routeguide.module.convoy.ConvoyState
import com.baidu.navisdk.ui.util.DimenUtil
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic

/**
 * 偏航组件
 */
class RGYawComponent(context: RGUiContext) : RGUiModuleGroup<RGUiContext>(context) {

    override fun getFuncName(): String {
        return "RGYawComponent"
    }
    
    override fun initLiveData() {
        super.initLiveData()
        // If getViewModel returns null, no observer is registered and this component never reacts
        // to yaw events.
        val yawViewModel = context.getViewModel(YawViewModel::class.java)
        yawViewModel?.getYawTransPanelData()?.observe(this) {
            onYawTransPanelData(it)
        }
        yawViewModel?.getYawStatus()?.observe(this) {
            onYawStatusChanged(it)
        }
    }

    // 偏航气泡
    private fun onYawTransPanelData(data: YawPanelData.YawTransPanelInfo?) {
        data?.let {
            // Panel data is handled only while RGPanelControl has not shown message 2 and the
            // display type is 1; any other data is logged and dropped.
            val hasShowLocalMsg = RGPanelControl.getInstance().hasShownMessage(2)
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(tag, "yawTransPanelData : hasShowLocalMsg = $hasShowLocalMsg" + ", data = $it")
            }
            if (!hasShowLocalMsg && it.panelDisplayType == 1) {
                handleYawPanelData(it)
            }
        }
    }

    // 偏航状态
    private fun onYawStatusChanged(status: Int?) {
        status?.let {
            handleYawStatus(it)
        }
    }

    private fun handleYawPanelData(data: YawPanelData.YawTransPanelInfo) {
        // Returns before any sound, message or statistic when RGYawControl asks to skip the yaw
        // panel.
        if (RGYawControl.getInstance().shouldSkipYawPanel()) {
            return
        }

        val routePlanModel = ModelFactory.getInstance()
                .getModel("RoutePlanModel") as RoutePlanModel
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e("handleYawPanelData high," + routePlanModel.isHighRoad() + ", state:" + routePlanModel.getBridgeState())
        }
        // Bridge messages need isHighRoad to be true. With state 3 or 4 the matching string is
        // shown and that same state is passed to playBridgeYawSound. Any other state, or a road
        // that is not high, falls through to showYawMsg.
        val state = routePlanModel.getBridgeState()
        // 3: 桥上, 4: 桥下
        if (routePlanModel.isHighRoad() && state == 3) {
            UserOpStatistic.getInstance()
                    .recordEvent("3.6.4.2")
            val msg = DimenUtil.getString(R.string.nsdk_yawing_success_on_bridge)
            RGSoundControl.getInstance().playBridgeYawSound(3)
            RGPanelControl.getInstance().showMessage(msg, true)
        } else if (routePlanModel.isHighRoad() && state == 4) {
            UserOpStatistic.getInstance()
                    .recordEvent("3.6.4.3")
            val msg = DimenUtil.getString(R.string.nsdk_yawing_success_under_bridge)
            RGSoundControl.getInstance().playBridgeYawSound(4)
            RGPanelControl.getInstance().showMessage(msg, true)
        } else {
            showYawMsg(data)
        }
    }

    private fun showYawMsg(data: YawPanelData.YawTransPanelInfo) {
        // Pattern 1 (a transfer panel) picks the 300 dp yaw icon and keeps the server title and voice text; any
        // other status uses the 100 dp success icon and the local yawing-success string for both.
        val transSuccess = data.yawTransPanelData.panelPattern == 1
        var panelTitle = data.yawTransPanelData.panelContent
        // The subtitle always comes from the server data, whatever the pattern.
        val detailText = data.yawTransPanelData.panelSubContent
        var voiceText = data.yawTransPanelData.panelDisplayContent
        val yawPicSizeDp = if (transSuccess) 300 else 100
        //偏航面板资源改变
        val yawPicResId = if (transSuccess) DimenUtil.getDrawable(R.drawable.nsdk_notification_yaw) else DimenUtil.getDrawable(R.drawable.nsdk_notification_success)
        // Even with pattern 1, an empty server title or voice text is replaced by the local
        // string, so TTS and the title never fall back to an empty server value.
        if (TextUtils.isEmpty(panelTitle) || !transSuccess) {
            panelTitle = DimenUtil.getString(R.string.nsdk_route_result_yawing_success)
        }
        if (TextUtils.isEmpty(voiceText) || !transSuccess) {
            voiceText = DimenUtil.getString(R.string.nsdk_route_result_yawing_success)
        }
        TTSPlayerControl.playTTS(voiceText, 1)
        // Speech starts before the notification is built. Example: a panelDisplayDuration of 5
        // makes the notification hide itself after 5000 ms.
        val noticeBuilder = RGYawControl.getInstance()
                .createNotification(112)
                .setIconSize(yawPicSizeDp)
                .setIcon(yawPicResId)
                .setTitle(panelTitle)
                .setSubTitle(detailText)
        // 展示时长以秒下发，转为毫秒
        noticeBuilder.setAutoHideTime(data.yawTransPanelData.panelDisplayDuration * 1000L)
        noticeBuilder.show()

        // The statistic argument follows the same choice as the icon: "2" for pattern 1 and "1"
        // otherwise.
        UserOpStatistic.getInstance().recordEventArg("11.0.19.1702", if (transSuccess) "2" else "1")
    }

    private fun handleYawStatus(status: Int) {
        // Status values other than 65 and 66 are ignored.
        when (status) {
            // 偏航成功
            65 -> {
                if (LogUtil2.PRO_NAV.isOpen()) {
                    LogUtil2.PRO_NAV.e(tag, "handleYawStatus : YAWING_SUCCESS")
                }
                RGVoiceControl.getInstance().playVoice(10, true)
                RGYawControl.getInstance().showYawFailedState(false)
                // The recovery event is recorded only after the 66 branch has set the failed flag.
                // The flag is cleared first, so repeated 65 updates record it once per failure.
                if (RouteGuideController.getInstance().hasYawFailed()) {
                    RouteGuideController.getInstance().setYawFailed(false)
                    UserOpStatistic.getInstance().recordEventArgs("3.6.4.1", null, "1", null)
                }

                RouteGuideController.getInstance().refreshRouteInfo()
                RGYawControl.getInstance().showYawingState(false)
                // The flag is cleared before message 10001 is sent, so each pending request
                // reaches the setting page component at most once. If the route is not ready yet,
                // the flag stays set and a later 65 can send it.
                if (BNRoutePlaner.getInstance().isNaviRouteReady() && ConvoyState.pendingSettingPage) {
                    ConvoyState.pendingSettingPage = false
                    context.apiHelper.findComponent("RGSettingPageComponent").withWhat(10001).send()
                }
            }
            // 偏航失败
            66 -> {
                if (LogUtil2.PRO_NAV.isOpen()) {
                    LogUtil2.PRO_NAV.e(tag, "handleYawStatus : YAWING_FAILED")
                }
                // Setting the failed flag here lets the next 65 clear the failed indicator and
                // record its recovery event.
                RouteGuideController.getInstance().setYawFailed(true)
                RGYawControl.getInstance().showYawingState(false)
                RGYawControl.getInstance().showYawFailedState(true)
            }
        }
    }
}
