/*
 * An RGMsgHandler used when isAsyncRouteGuideMsg is true: it watches the ids the service listed
 * and hands each non-null message to handleRouteGuideMsg.
 */
package com.baidu.navisdk.pronavi.logic.base

import android.os.Message
import com.baidu.navisdk.pronavi.logic.msg.RGMsgHandler

class RouteGuideMsgObserver constructor(
    private val careMsgList: IntArray,
    private val service: RGBaseLogicService<*>
) : RGMsgHandler() {
    override fun careAbout() {
        observe(careMsgList)
    }

    override fun onMessage(msg: Message?) {
        msg?.also {
            service.handleRouteGuideMsg(it)
        }
    }
}
