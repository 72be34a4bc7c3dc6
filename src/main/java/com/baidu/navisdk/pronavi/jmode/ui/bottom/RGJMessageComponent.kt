/*
 * Shows one-shot text messages in the component's container and reacts to spoken TTS text. execute
 * maps api id 1 to showOneShotMsg and id 2 to removeMsg. showOneShotMsg wraps the text in a
 * TitledMessageBean, builds a view through TextMessageView and hands it to messageManager, which
 * also handles removal by tag. onEnter registers the component as the TTS text listener, and
 * onExit clears all messages and unregisters. TTS start and end callbacks are posted to
 * BNWorkerCenter, which either forwards the action to RGVirtualHumanService or removes the
 * "tts_text" message.
 */
package com.baidu.navisdk.pronavi.jmode.ui.bottom

import android.os.Bundle
import android.view.View
import com.baidu.navisdk.apicenter.Api
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.tts.BNTTSText
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.MessageManager
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.TitledMessageBean
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view.RecommendMessageView
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view.TextMessageView
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideController
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable
import com.baidu.navisdk.util.common.StringUtils

/**
 * 消息展示相关组件：
 * 1. 承接一次性展示消息
 * 2. 承接TTS文本
 */
open class RGJMessageComponent(context: RGUiContext) : RGUiComponent<RGUiContext>(context),
    BNTTSText.TTSTextListener {
    /**
     * Holds every message view added here, keyed by the tag given at creation, so removeMsg and
     * removeTTSText can take one out by tag; onExit empties it.
     */
    private val messageManager = MessageManager()

    init {
        RecommendMessageView()
    }

    override fun getFuncName() = "RGJMessageComponent"

    override fun containerId() = View.NO_ID

    override fun onEnter() {
        super.onEnter()

        // Paired with setTextListener(null) in onExit, so onTextStart and onTextEnd only fire
        // while the component is entered.
        BNTTSText.instance.setTextListener(this)
    }

    override fun onExit() {
        super.onExit()

        messageManager.clearAll()

        BNTTSText.instance.setTextListener(null)
    }

    override fun onEnterFSM(orgState: String?, destState: String?, params: Bundle?) {
        super.onEnterFSM(orgState, destState, params)
    }

    /**
     * action 1：一次性消息展示，paramA 为 tag，paramB 为消息文本
     * action 2：按 tag 移除消息
     */
    override fun execute(api: Api): ApiResult? {
        // Both handled ids return null; any other id falls through to the base component.
        return when (api.id) {
            1 -> {
                val tag = api.getString("paramA")
                val msg = api.getString("paramB")

                // Note the argument order: paramB is the text and goes first, and paramA is the
                // tag and goes second.
                showOneShotMsg(msg, tag)

                null
            }

            2 -> {
                val tag = api.getString("paramA")

                removeMsg(tag)

                null
            }

            else -> super.execute(api)
        }
    }

    private fun removeMsg(tag: String) {
        messageManager.removeAndShow(tag)
    }

    private fun showOneShotMsg(msg: String, tag: String) {
        // Empty text is dropped before any view or bean is built.
        if (msg == null || StringUtils.isEmpty(msg)) {
            return
        }

        val rootView = containerView
        // Without a container there is nowhere to attach the view, so the message is logged and
        // discarded.
        if (rootView == null) {
            if (LogUtil2.JARVIS.isEnable) {
                LogUtil2.JARVIS.log("showOneShotMsg container is null")
            }
            return
        }

        val ctx = uiContext.getActivity()
        if (ctx == null) {
            return
        }

        // The tag stored here is the key that removeMsg and removeTTSText later match, so a
        // message shown with tag "tts_text" is removed when speech ends.
        val messageBean = TitledMessageBean(1000, tag, msg, "", false)
        val msgView = TextMessageView().toViewMessage(ctx, rootView, messageBean)
        messageManager.addAndShow(msgView)
    }

    private fun removeTTSText() {
        messageManager.removeAndShow("tts_text")
    }

    private fun showAction(msg: String?) {
        if (msg == null || StringUtils.isEmpty(msg)) {
            return
        }
        // If no logic context exists, the action is dropped without any error.
        val context = RouteGuideController.getInstance().getLogicContext()
        if (context != null) {
            // Calls action 1 of RGVirtualHumanService with the TTS action text as its first
            // parameter.
            context.callApi(
                "RGVirtualHumanService",
                1,
                msg, null, null
            )
        }
    }

    // TTS 开始播报时展示对应动作
    override fun onTextStart(model: BNTTSText.BNTTSTextModel) {
        // The work is submitted to BNWorkerCenter rather than run inside the TTS callback.
        BNWorkerCenter.submit(object : BNWorkerRunnable("JMessage") {
            override fun run() {
                showAction(model.action)
            }
        })
    }

    // TTS 播报结束时移除TTS文本消息
    override fun onTextEnd(model: BNTTSText.BNTTSTextModel) {
        BNWorkerCenter.submit(object : BNWorkerRunnable("JMessage") {
            override fun run() {
                removeTTSText()
            }
        })
    }
}
