/*
 * Base for route-guide logic services. In onCreate, subclass hooks choose the dispatcher message
 * ids to watch, a route-plan result listener and a sub-status listener, and the base registers
 * them with MsgDispatcher and BNRoutePlaner; onDestroy removes the same instances. Watched
 * route-guide messages reach handleRouteGuideMsg. Messages 4098 and 4474 come back through
 * dispatchSubStatusMsg, are split by what and arg1, and go to an RGLogicMessageForwarder wrapping
 * the subclass listener. isAsyncRouteGuideMsg picks RGMsgHandler-based or LooperMsgHandler-based
 * observers for both channels.
 */
package com.baidu.navisdk.pronavi.logic.base

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.comapi.base.MsgHandler
import com.baidu.navisdk.comapi.routeguide.AbsOnRGSubStatusListener
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.BNRoutePlanListenerV2
import com.baidu.navisdk.pageframe.logic.BNLogicService
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.vi.MsgDispatcher

abstract class RGBaseLogicService<C : RGBaseLogicContext> : BNLogicService<C> {

    constructor(context: C) : super(context)


    // Handler
    private var msgHandler: MsgHandler? = null
    /**
     * Kept so onDestroy removes exactly the listener that onCreate added.
     */
    private var rpListenerV2: BNRoutePlanListenerV2? = null
    private var rgSubStatusListener: RGRouteSubStatusListener? = null
    /**
     * Wraps rgSubStatusListener, and every sub-status callback goes through it; while it is null,
     * the calls in handleNaviStatusChange do nothing.
     */
    private var innerRGSubStatusListener: AbsOnRGSubStatusListener? = null
    /**
     * Built only when getRGSubStatusListener returns a listener; otherwise ids 4098 and 4474 are
     * never observed.
     */
    private var subStatusHandler: MsgHandler? = null

    open fun careRouteGuideMsgId(): IntArray? {
        return null
    }

    open fun getRoutePlanListener(): BNRoutePlanListenerV2? {
        return null
    }

    open fun getRGSubStatusListener(): RGRouteSubStatusListener? {
        return null
    }

    /**
     * 子类可重写，返回 true 表示消息处理异步回调
     */
    open fun isAsyncRouteGuideMsg(): Boolean = true

    /**
     * Returns msg.obj only when it is a Bundle; a null message or any other payload gives null.
     */
    fun getMsgData(msg: Message?): Bundle? {
        if (msg != null && msg.obj is Bundle) {
            return msg.obj as Bundle
        }
        return null
    }

    override fun onCreate() {
        if (LogUtil2.F_BASE.isEnabled()) {
            LogUtil2.F_BASE.e(tag, "onCreate")
        }
        // 注册消息监听
        registerRouteGuideMsgListener(careRouteGuideMsgId())
        // 监听算路
        rpListenerV2 = getRoutePlanListener()
        rpListenerV2?.also {
            BNRoutePlaner.getInstance().addRouteResultListener(it, true)
        }
        // 监听导航状态
        rgSubStatusListener = getRGSubStatusListener()?.also {
            // The forwarder gets funcName along with the subclass listener.
            innerRGSubStatusListener =
                RGLogicMessageForwarder(it, funcName)
            listenerRGSubStatus()
        }
    }

    override fun onDestroy() {
        if (LogUtil2.F_BASE.isEnabled()) {
            LogUtil2.F_BASE.e(tag, "onDestroy")
        }
        // Unregistering first stops new deliveries, then clearing the queue drops messages already
        // posted to this handler.
        msgHandler?.also {
            MsgDispatcher.unregisterMsgHandler(it)
            it.removeCallbacksAndMessages(null)
        }
        rpListenerV2?.also {
            BNRoutePlaner.getInstance().removeRouteResultListener(it)
        }
        subStatusHandler?.also {
            MsgDispatcher.unregisterMsgHandler(it)
            it.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 注册消息监听
     * @param careMsgList 感兴趣的消息列表
     */
    private fun registerRouteGuideMsgListener(careMsgList: IntArray?) {
        // A null or empty id list registers nothing, so msgHandler stays null and onDestroy skips
        // it.
        if (careMsgList == null || careMsgList.isEmpty()) {
            return
        }
        // An existing handler is reused, so the async-or-loop choice is fixed when it is first
        // built.
        if (msgHandler == null) {
            msgHandler = if (isAsyncRouteGuideMsg()) {
                RouteGuideMsgObserver(careMsgList, this)
            } else {
                RouteGuideLoopObserver(careMsgList, this, tag)
            }
        }
        MsgDispatcher.registerMsgHandler(msgHandler)
    }

    /**
     * 监听导航状态
     */
    private fun listenerRGSubStatus() {
        // Only these two ids reach handleSubStatusMsg.
        val list = listOf(4098, 4474)
        if (subStatusHandler == null) {
            if (isAsyncRouteGuideMsg()) {
                subStatusHandler = SubStatusMsgObserver(list, this)
            } else {
                subStatusHandler = SubStatusLoopObserver(list, this, tag)
            }
        }
        MsgDispatcher.registerMsgHandler(subStatusHandler)
    }

    fun isICar(): Boolean {
        return context.isICar()
    }

    /**
     * The default only logs; both route-guide observers call this for every message they receive,
     * so subclasses override it to act on their ids.
     */
    open fun handleRouteGuideMsg(msg: Message) {
        if (LogUtil2.F_BASE.isEnabled()) {
            LogUtil2.F_BASE.e(tag, "handleRouteGuideMsg:${msg.what},${msg.arg1},${msg.arg2},${msg.obj}")
        }
    }

    private fun handleSubStatusMsg(msg: Message) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(
                tag,
                "handleSubStatusMsg:${msg.what},${msg.arg1},${msg.arg2},${msg.obj}"
            )
        }
        // Ids other than 4098 and 4474 are ignored.
        when (msg.what) {
            4098 -> {
                handleNaviStatusChange(msg)
            }

            4474 -> {
                innerRGSubStatusListener?.onSubStatusMsg(msg)
            }
        }
    }

    // 导航过程中状态变化的方法
    private fun handleNaviStatusChange(msg: Message) {
        // Example: arg1 = 3 calls onRouteGuideAbnormal and then afterSubStatusChange; an unlisted
        // value such as 7 calls only afterSubStatusChange.
        when (msg.arg1) {
            1 -> {
                innerRGSubStatusListener?.onRouteGuideNormal(msg)
            }

            2 -> {
                innerRGSubStatusListener?.onRouteGuideInterrupt(msg)
            }

            3 -> {
                innerRGSubStatusListener?.onRouteGuideAbnormal(msg)
            }

            4 -> {
                innerRGSubStatusListener?.onRouteGuideHoliday(msg)
            }

            5 -> {
                innerRGSubStatusListener?.onRouteGuideBackground(msg)
            }

            6 -> {
                if (LogUtil2.ROUTE_GUIDE.isOpen()) {
                    LogUtil2.ROUTE_GUIDE.log(
                        "From enginee: receive end guide command:msg.what = " + msg.what + ", nMsgType=" + msg.arg1
                    )
                }
                innerRGSubStatusListener?.onRouteGuideEnd(msg)
            }

            12 -> {
                innerRGSubStatusListener?.onTopView(msg)
            }
        }
        // Runs for every 4098 message, after any matching callback above.
        innerRGSubStatusListener?.afterSubStatusChange(msg)
    }

    companion object {
        /**
         * The companion can reach the private handleSubStatusMsg, which gives the observer classes
         * a static entry point without exposing that method.
         */
        @JvmStatic
        fun dispatchSubStatusMsg(
            service: RGBaseLogicService<*>,
            msg: Message
        ) {
            service.handleSubStatusMsg(msg)
        }
    }

}
