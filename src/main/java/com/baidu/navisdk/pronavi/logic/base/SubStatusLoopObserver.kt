/*
 * A LooperMsgHandler sub-status observer for the non-async path: it watches the given ids (4098
 * and 4474 from the service) and routes each non-null message through dispatchSubStatusMsg.
 */
package com.baidu.navisdk.pronavi.logic.base

import android.os.Message
import com.baidu.navisdk.util.worker.loop.LooperMsgHandler

class SubStatusLoopObserver constructor(
    private val list: List<Int>,
    private val service: RGBaseLogicService<*>,
    tag: String
) : LooperMsgHandler(tag) {
    override fun careAbout() {
        observe(list)
    }

    override fun onMessage(msg: Message?) {
        msg?.also {
            RGBaseLogicService.dispatchSubStatusMsg(service, it)
        }
    }
}
