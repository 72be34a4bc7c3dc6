/*
 * A LooperMsgHandler used when isAsyncRouteGuideMsg is false: it observes the service's chosen ids
 * and passes each non-null message to handleRouteGuideMsg.
 */
package com.baidu.navisdk.pronavi.logic.base

import android.os.Message
import com.baidu.navisdk.util.worker.loop.LooperMsgHandler

class RouteGuideLoopObserver constructor(
    private val careMsgList: IntArray,
    private val service: RGBaseLogicService<*>,
    tag: String
) : LooperMsgHandler(tag) {
    override fun careAbout() {
        observe(careMsgList)
    }

    override fun onMessage(msg: Message?) {
        msg?.also {
            service.handleRouteGuideMsg(it)
        }
    }
}
